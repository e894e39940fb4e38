/*
 * Presenter for the pager-order screen; it adds nothing to the Mosby base presenter.
 */
package com.galtevik.lightsensor.mvp.SettingPagerOrder;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class SettingPagerOrderPresenter extends MvpBasePresenter<SettingPagerOrderView> {

    public SettingPagerOrderPresenter() {
        super();
    }
}
