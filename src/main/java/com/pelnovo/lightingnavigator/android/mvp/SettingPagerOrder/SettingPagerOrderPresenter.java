/*
 * Presenter for the pager order screen that adds nothing to MvpBasePresenter; the controller does
 * all the work.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingPagerOrder;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class SettingPagerOrderPresenter extends MvpBasePresenter<SettingPagerOrderView> {

    public SettingPagerOrderPresenter() {
    }
}
