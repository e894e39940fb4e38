/*
 * Presenter whose one action forwards to the attached view's showSomething, leaving navigation to
 * the view.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingVersion;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class VersionPresenter extends MvpBasePresenter<VersionView> {
    void doSomething() {
        getView().showSomething();
    }
}
