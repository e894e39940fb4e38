package com.pelnovo.lightingnavigator.android.mvp.SettingTag;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * The View in the MVP-Pattern
 */
interface SettingTagView extends MvpView {
}
