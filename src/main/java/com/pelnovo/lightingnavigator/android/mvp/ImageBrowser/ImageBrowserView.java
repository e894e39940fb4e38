/*
 * View contract for the image screen: one method that displays the image.
 */
package com.pelnovo.lightingnavigator.android.mvp.ImageBrowser;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface ImageBrowserView extends MvpView {
    void showImage();
}
