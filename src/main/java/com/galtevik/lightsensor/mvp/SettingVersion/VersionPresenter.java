/*
 * Presenter whose only action forwards straight to the attached view's showSomething.
 */
package com.galtevik.lightsensor.mvp.SettingVersion;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class VersionPresenter extends MvpBasePresenter<VersionView> {

    void doSomething() {
        getView().showSomething();
    }
}
