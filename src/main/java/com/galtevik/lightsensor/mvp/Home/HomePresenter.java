/*
 * Supplies the home screen with saved records and the spectrum meter's connection and battery
 * state. Record loading and battery reading run as use cases through UseCaseHandler and report
 * back by callback. Connection status and the cached battery level are read directly from
 * ASSpectrumMeterCenter.currentMeter. Each callback checks getView(), because the view may have
 * detached before the result arrives.
 */
package com.galtevik.lightsensor.mvp.Home;

import android.content.Context;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.GetAllRecord;
import com.galtevik.lightsensor.domain.interactor.usecase.RetrieveBattery;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class HomePresenter extends MvpBasePresenter<HomeView> {

    public void loadRecord() {
        UseCaseHandler.INSTANCE.execute(new GetAllRecord(), new GetAllRecord.RequestValues(),
                new UseCase.UseCaseCallback<GetAllRecord.ResponseValue>() {
                    @Override public void onSuccess(GetAllRecord.ResponseValue response) {
                        if (getView() != null) {
                            // An empty list and an error both lead to the logo, so the pager is
                            // built only when there is at least one record.
                            if (response.getRecordList().isEmpty()) {
                                getView().showLogo();
                            } else {
                                getView().showPager(response.getRecordList());
                            }
                        }
                    }

                    @Override public void onError() {
                        if (getView() != null) getView().showLogo();
                    }
                });
    }

    int getMeterBattery() {
        // Returns 0 when no meter is connected; the controller checks the connection before
        // calling, so that 0 is not drawn.
        return (isMeterConnected()) ? ASSpectrumMeterCenter.currentMeter.getBattery() : 0;
    }

    void retrieveBattery(Context context) {
        if (isMeterConnected()) {
            UseCaseHandler.INSTANCE.execute(new RetrieveBattery(context), new RetrieveBattery.RequestValues(),
                    new UseCase.UseCaseCallback<RetrieveBattery.ResponseValue>() {
                        @Override public void onSuccess(RetrieveBattery.ResponseValue response) {
                            if (getView() != null) getView().invalidateBattery(response.getBattery());
                        }

                        // Failures are ignored, leaving whatever icon the cached value produced.
                        @Override public void onError() {

                        }
                    });
        }
    }

    boolean isMeterConnected() {
        // The null check runs first and short-circuits, so getConnectStatus is never called on a
        // missing meter.
        return (ASSpectrumMeterCenter.currentMeter != null) &&
                (ASSpectrumMeterCenter.currentMeter.getConnectStatus() == ASSpectrumMeter.ConnectStatus.Connected);
    }

}
