/*
 * Extends the LCE view with a loading overlay for connect and disconnect requests and with the
 * connected meter's name.
 */
package com.pelnovo.lightingnavigator.android.mvp.ConnectDevice;

import com.pelnovo.lightingnavigator.android.model.entity.MeterListItem;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

interface ConnectDeviceMvpLceView extends MvpLceView<List<MeterListItem>> {

    void launchLoading();

    void dismissLoading();

    void setConnectedMeterName(String connectedMeterName);
}
