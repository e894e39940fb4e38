/*
 * Presenter for the image screen that forwards showImage to its attached view.
 */
package com.pelnovo.lightingnavigator.android.mvp.ImageBrowser;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class ImageBrowserPresenter extends MvpBasePresenter<ImageBrowserView> {
    void showImage() {
        getView().showImage();
    }
}
