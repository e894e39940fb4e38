/*
 * Presenter for the time setting view; it adds nothing to MvpBasePresenter.
 */
package com.galtevik.lightsensor.mvp.SettingTime;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class SettingTimePresenter extends MvpBasePresenter<SettingTimeView> {

}
