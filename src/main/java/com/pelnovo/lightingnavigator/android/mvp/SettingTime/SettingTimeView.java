package com.pelnovo.lightingnavigator.android.mvp.SettingTime;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * The View in the MVP-Pattern
 */
interface SettingTimeView extends MvpView {
}
