/*
 * Runs the meter use cases for the connect screen and reports their results to the attached view.
 * Each request goes through the shared UseCaseHandler with a callback, and every callback checks
 * getView() for null so a result arriving after the view detached is dropped. A loaded list is
 * converted to list items and passed through setData before showContent. Connect and disconnect
 * show the overlay first and dismiss it in both outcomes.
 */
package com.pelnovo.lightingnavigator.android.mvp.ConnectDevice;

import android.content.Context;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.lightingnavigator.android.domain.exception.GetMeterListFailedException;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.ConnectMeter;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.DisconnectMeter;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetCurrentConnectedMeterName;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetMeterList;
import com.pelnovo.lightingnavigator.android.model.entity.MeterListItem;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.MeterListItemMapper;
import com.pelnovo.lightingnavigator.android.util.Meter.MeterProfileManager;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.List;

class ConnectDeviceMvpLcePresenter extends MvpBasePresenter<ConnectDeviceMvpLceView> {
    void loadData(final Context context) {
        UseCaseHandler.INSTANCE.execute(new GetMeterList(context),
                new GetMeterList.RequestValues(),
                new UseCase.UseCaseCallback<GetMeterList.ResponseValue>() {
                    @Override
                    public void onSuccess(final GetMeterList.ResponseValue response) {
                        // The view receives the list through setData before showContent, because
                        // showContent reads the data that setData stored.
                        if (getView() != null) {
                            final List<MeterListItem> connectMeterListItemList =
                                    MeterListItemMapper.convert(response.getMeterList());
                            getView().setData(connectMeterListItemList);
                            getView().showContent();
                        }
                    }

                    @Override
                    public void onError() {
                        if (getView() != null) {
                            // false marks the error as not coming from a pull-to-refresh.
                            getView().showError(new GetMeterListFailedException(), false);
                        }
                    }
                });
    }

    void connectMeter(final Context context, final String meterName) {
        // getView() is used here without a null check, so a view must be attached when this is
        // called.
        getView().launchLoading();
        UseCaseHandler.INSTANCE.execute(new ConnectMeter(context),
                new ConnectMeter.RequestValues(meterName),
                new UseCase.UseCaseCallback<ConnectMeter.ResponseValue>() {
                    @Override
                    public void onSuccess(final ConnectMeter.ResponseValue response) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            // meterName is the argument this call was given, not a value read from
                            // the response.
                            getView().setConnectedMeterName(meterName);
                        }
                    }

                    @Override
                    public void onError() {
                        if (getView() != null) {
                            getView().dismissLoading();
                            // After a failed connect, an empty name unticks every row.
                            getView().setConnectedMeterName("");
                        }
                    }
                });
    }

    void disconnectMeter(final Context context) {
        getView().launchLoading();
        UseCaseHandler.INSTANCE.execute(new DisconnectMeter(context),
                new DisconnectMeter.RequestValues(),
                new UseCase.UseCaseCallback<DisconnectMeter.ResponseValue>() {
                    @Override
                    public void onSuccess(final DisconnectMeter.ResponseValue response) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().setConnectedMeterName("");
                        }
                    }

                    @Override
                    public void onError() {
                        if (getView() != null) {
                            // On failure the connected name is left as it was.
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Decides by the SDK's static current meter. With none connected, it connects the tapped one.
     * Tapping the connected one disconnects it. Tapping another one starts a disconnect and then,
     * without waiting for its callback, a connect.
     */
    void checkMeterSelected(final Context context, final String selectedMeterName) {
        if (ASSpectrumMeterCenter.currentMeter == null) {
            connectMeter(context, selectedMeterName);
        } else if (ASSpectrumMeterCenter.currentMeter.getName().equals(selectedMeterName)) {
            disconnectMeter(context);
        } else {
            disconnectMeter(context);
            connectMeter(context, selectedMeterName);
        }
    }

    void checkMeterProfileVersion(final Context context) {
        final MeterProfileManager meterProfileManager = MeterProfileManager.getInstance(context);
        final int meterProfileVersion = meterProfileManager.getMeterProfileVersion();
        // At version 0, every stored profile is removed and the version becomes 1, so the wipe
        // runs only once. Any other version is left alone.
        if (meterProfileVersion == 0) {
            MeterProfileManager.getInstance(context).removeAll();
            meterProfileManager.setMeterProfileVersion(1);
        }
    }

    void getCurrentConnectedMeter() {
        UseCaseHandler.INSTANCE.execute(new GetCurrentConnectedMeterName(),
                new GetCurrentConnectedMeterName.RequestValues(),
                new UseCase.UseCaseCallback<GetCurrentConnectedMeterName.ResponseValue>() {
                    @Override
                    public void onSuccess(final GetCurrentConnectedMeterName.ResponseValue response) {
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
