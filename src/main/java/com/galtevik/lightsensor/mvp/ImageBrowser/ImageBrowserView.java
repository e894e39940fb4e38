/*
 * View contract for the image browser: one call that puts the held image on screen.
 */
package com.galtevik.lightsensor.mvp.ImageBrowser;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface ImageBrowserView extends MvpView {
    void showImage();
}
