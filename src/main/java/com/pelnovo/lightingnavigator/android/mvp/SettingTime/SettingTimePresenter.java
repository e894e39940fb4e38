package com.pelnovo.lightingnavigator.android.mvp.SettingTime;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

/**
 * handle interaction between SettingTimeController and Model
 */
public class SettingTimePresenter extends MvpBasePresenter<SettingTimeView> {
}
