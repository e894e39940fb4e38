/*
 * Marker view interface for the pager order screen, with no methods beyond MvpView.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingPagerOrder;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface SettingPagerOrderView extends MvpView {
}
