/*
 * View contract for the settings screen; it declares no methods of its own.
 */
package com.galtevik.lightsensor.mvp.Setting;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface SettingView extends MvpView {
}
