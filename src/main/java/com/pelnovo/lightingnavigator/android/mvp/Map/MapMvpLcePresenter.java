/*
 * Presenter for the map screen: loadData shows content and doSomething asks the view to navigate.
 */
package com.pelnovo.lightingnavigator.android.mvp.Map;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class MapMvpLcePresenter extends MvpBasePresenter<MapMvpLceView> {

    void loadData() {
        getView().showContent();
    }

    void doSomething() {
        getView().showSomething();
    }

}
