/*
 * Contract VersionController implements so the presenter can trigger navigation.
 */
package com.galtevik.lightsensor.mvp.SettingVersion;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface VersionView extends MvpView {

    void showSomething();
}
