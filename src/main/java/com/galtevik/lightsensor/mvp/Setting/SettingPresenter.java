/*
 * Presenter for the settings screen; adds no behaviour to the Mosby base presenter.
 */
package com.galtevik.lightsensor.mvp.Setting;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class SettingPresenter extends MvpBasePresenter<SettingView> {
}
