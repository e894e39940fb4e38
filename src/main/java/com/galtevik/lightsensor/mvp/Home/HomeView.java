/*
 * Callbacks the presenter uses to switch between the records pager and the logo, and to redraw the
 * battery.
 */
package com.galtevik.lightsensor.mvp.Home;

import com.galtevik.lightsensor.data.local.model.RecordModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

interface HomeView extends MvpView {

    void showPager(List<RecordModel> list);

    void showLogo();

    void invalidateBattery(int battery);

}
