/*
 * Adds a connect/disconnect overlay toggle and the presenter-reported connected meter name to
 * Mosby's LCE view.
 */
package com.galtevik.lightsensor.mvp.ConnectDevice;

import com.galtevik.lightsensor.model.entity.MeterListItem;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

interface ConnectDeviceMvpLceView extends MvpLceView<List<MeterListItem>> {

    void launchLoading();

    void dismissLoading();

    void setConnectedMeterName(String meterName);
}
