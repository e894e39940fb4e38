/*
 * Presenter for the map screen; both methods call straight through to getView() with no null
 * check, so a view must be attached.
 */
package com.galtevik.lightsensor.mvp.Map;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class MapMvpLcePresenter extends MvpBasePresenter<MapMvpLceView> {

    void loadData() {
        getView().showContent();
    }

    void doSomething() {
        getView().showSomething();
    }
}
