/*
 * View contract with no methods, used only to type the settings presenter.
 */
package com.pelnovo.lightingnavigator.android.mvp.Setting;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface SettingView extends MvpView {

}
