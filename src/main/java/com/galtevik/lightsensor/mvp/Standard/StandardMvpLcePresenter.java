/*
 * Presenter that, on load, switches its attached view straight to content.
 */
package com.galtevik.lightsensor.mvp.Standard;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class StandardMvpLcePresenter extends MvpBasePresenter<StandardMvpLceView> {

    void loadData() {
        getView().showContent();
    }
}
