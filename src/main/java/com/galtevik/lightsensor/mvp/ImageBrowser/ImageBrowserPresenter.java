/*
 * Presenter whose showImage forwards straight to the attached view's showImage.
 */
package com.galtevik.lightsensor.mvp.ImageBrowser;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class ImageBrowserPresenter extends MvpBasePresenter<ImageBrowserView> {
    void showImage() {
        getView().showImage();
    }
}
