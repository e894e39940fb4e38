package com.galtevik.lightsensor.mvp.SettingTime;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * View contract for the time setting controller, declaring nothing beyond MvpView.
 */
interface SettingTimeView extends MvpView {

}
