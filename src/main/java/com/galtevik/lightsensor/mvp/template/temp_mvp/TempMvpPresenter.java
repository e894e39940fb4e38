/*
 * Presenter that forwards doSomething to its attached view's showSomething callback.
 */
package com.galtevik.lightsensor.mvp.template.temp_mvp;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class TempMvpPresenter extends MvpBasePresenter<tempMvpView> {

    void doSomething() {
        getView().showSomething();
    }
}
