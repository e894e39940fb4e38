/*
 * Presenter for SettingTagView; adds nothing to the base presenter.
 */
package com.galtevik.lightsensor.mvp.SettingTag;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class SettingTagPresenter extends MvpBasePresenter<SettingTagView> {
}
