/*
 * Presenter for SettingTagView with no behaviour beyond Mosby's base attach and detach.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingTag;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class SettingTagPresenter extends MvpBasePresenter<SettingTagView> {

    public SettingTagPresenter() {
    }
}
