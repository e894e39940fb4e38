/*
 * View contract for the pager-order screen; it adds no methods to MvpView.
 */
package com.galtevik.lightsensor.mvp.SettingPagerOrder;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface SettingPagerOrderView extends MvpView {
}
