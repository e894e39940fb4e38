/*
 * Runs the connect-screen use cases through the shared UseCaseHandler and passes their results to
 * the attached view. Each callback checks getView(), so a result that arrives while no view is
 * attached is dropped. A list load ends in setData plus showContent, or in showError. Connect and
 * disconnect sit between launchLoading and dismissLoading and update the connected name. A row tap
 * goes through checkMeterSelected, which picks among them by comparing the tapped name with the
 * static currentMeter.
 */
package com.galtevik.lightsensor.mvp.ConnectDevice;

import android.content.Context;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.galtevik.lightsensor.domain.exception.GetMeterListFailedException;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.ConnectMeter;
import com.galtevik.lightsensor.domain.interactor.usecase.DisconnectMeter;
import com.galtevik.lightsensor.domain.interactor.usecase.GetCurrentConnectedMeterName;
import com.galtevik.lightsensor.domain.interactor.usecase.GetMeterList;
import com.galtevik.lightsensor.model.entity.mapper.MeterListItemMapper;
import com.galtevik.lightsensor.util.Meter.MeterProfileManager;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

class ConnectDeviceMvpLcePresenter extends MvpBasePresenter<ConnectDeviceMvpLceView> {

    void loadData(Context context) {
        UseCaseHandler.INSTANCE.execute(new GetMeterList(context), new GetMeterList.RequestValues(),
                new UseCase.UseCaseCallback<GetMeterList.ResponseValue>() {
                    @Override
                    public void onSuccess(GetMeterList.ResponseValue response) {
                        if (getView() != null) {
                            // The domain meter list is mapped to row items before the view stores
                            // it.
                            getView().setData(MeterListItemMapper.convert(response.getMeterList()));
                            getView().showContent();
                        }
                    }

                    @Override
                    public void onError() {
                        if (getView() != null) {
                            // The callback carries no cause, so the view receives a new
                            // GetMeterListFailedException on every failure.
                            getView().showError(new GetMeterListFailedException(), false);
                        }
                    }
                });
    }

    void connectMeter(Context context, final String meterName) {
        // The overlay is shown before the use case starts, and both callbacks hide it again.
        getView().launchLoading();
        UseCaseHandler.INSTANCE.execute(new ConnectMeter(context),
                new ConnectMeter.RequestValues(meterName),
                new UseCase.UseCaseCallback<ConnectMeter.ResponseValue>() {
                    @Override
                    public void onSuccess(ConnectMeter.ResponseValue response) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            // The name passed in, not a value from the response, becomes the
                            // connected name.
                            getView().setConnectedMeterName(meterName);
                        }
                    }

                    @Override
                    public void onError() {
                        if (getView() != null) {
                            getView().dismissLoading();
                            // After a failed connect the connected name is reset to empty rather
                            // than left at its previous value.
                            getView().setConnectedMeterName("");
                        }
                    }
                });
    }

    void disconnectMeter(Context context) {
        getView().launchLoading();
        UseCaseHandler.INSTANCE.execute(new DisconnectMeter(context),
                new DisconnectMeter.RequestValues(),
                new UseCase.UseCaseCallback<DisconnectMeter.ResponseValue>() {
                    @Override
                    public void onSuccess(DisconnectMeter.ResponseValue response) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().setConnectedMeterName("");
                        }
                    }

                    @Override
                    public void onError() {
                        if (getView() != null) {
                            // On failure only the overlay is hidden; the connected name stays as
                            // it was.
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * With no meter connected, the tapped meter is connected. Tapping the connected meter
     * disconnects it. Tapping another meter starts a disconnect and then requests the connect
     * straight after.
     */
    void checkMeterSelected(Context context, String deviceName) {
        if (ASSpectrumMeterCenter.currentMeter == null) {
            connectMeter(context, deviceName);
        } else if (ASSpectrumMeterCenter.currentMeter.getName().equals(deviceName)) {
            disconnectMeter(context);
        } else {
            disconnectMeter(context);
            connectMeter(context, deviceName);
        }
    }

    void checkMeterProfileVersion(Context context) {
        MeterProfileManager profileManager = MeterProfileManager.getInstance(context);
        // After the first run the stored version is 1, so later attaches skip this branch.
        if (profileManager.getMeterProfileVersion() == 0) {
            // Version 0: clear the stored profiles and mark them as version 1
            MeterProfileManager.getInstance(context).removeAll();
            profileManager.setMeterProfileVersion(1);
        }
    }

    /**
     * Asks for the connected meter's name; on error the view is left unchanged.
     */
    void getCurrentConnectedMeter() {
        UseCaseHandler.INSTANCE.execute(new GetCurrentConnectedMeterName(),
                new GetCurrentConnectedMeterName.RequestValues(),
                new UseCase.UseCaseCallback<GetCurrentConnectedMeterName.ResponseValue>() {
                    @Override
                    public void onSuccess(GetCurrentConnectedMeterName.ResponseValue response) {
                        if (getView() != null) {
                            getView().setConnectedMeterName(response.getMeterName());
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

}
