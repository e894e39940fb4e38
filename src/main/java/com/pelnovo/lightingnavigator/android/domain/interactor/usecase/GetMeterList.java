/*
 * Lists spectrum meter names. If a meter is already connected, executeUseCase answers at once with
 * its name; otherwise it drops the current meter and restarts scanning, and names then arrive
 * through a LocalBroadcastManager receiver for NOTIF_MANAGER_METERS_UPDATED. The receiver and
 * executeUseCase share mMeterList. The constructor must run first, because it sets
 * ASSpectrumMeterCenter.meterManager, which both the receiver and startScan use.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterManager;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;

import java.util.ArrayList;
import java.util.List;

public class GetMeterList extends UseCase<GetMeterList.RequestValues, GetMeterList.ResponseValue> {

    /**
     * A single list object is reused. Each answer clears and refills it, and each ResponseValue
     * wraps this same object, not a copy, so a response given out earlier shows whatever the list
     * holds later.
     */
    private final List<String> mMeterList = new ArrayList<>();

    /**
     * The receiver of the last instance built. The next instance unregisters it, so only one stays
     * registered.
     */
    private static BroadcastReceiver sMeterListReceiver;

    /**
     * Overwrites the shared ASSpectrumMeterCenter.meterManager with the manager for this context,
     * then swaps in a fresh receiver.
     */
    public GetMeterList(Context context) {
        ASSpectrumMeterCenter.meterManager = ASSpectrumMeterManager.getInstance(context);

        if (sMeterListReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(sMeterListReceiver);
        }
        // The anonymous receiver keeps a reference to this instance, so each broadcast refills
        // this instance's list and goes to its callback.
        sMeterListReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mMeterList.clear();
                // Names are added in the order getMeters returns them, with no de-duplication; two
                // meters with the same name appear twice.
                for (ASSpectrumMeter meter : ASSpectrumMeterCenter.meterManager.getMeters()) {
                    mMeterList.add(meter.getName());
                }
                // The callback is posted once after the loop, also when the meter list is empty.
                MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(mMeterList)));
            }
        };
        LocalBroadcastManager.getInstance(context).registerReceiver(sMeterListReceiver,
                new IntentFilter("NOTIF_MANAGER_METERS_UPDATED"));
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        if (ASSpectrumMeterCenter.currentMeter != null && ASSpectrumMeterCenter.currentMeter.isConnected()) {
            // The list is cleared first, so it holds only the connected meter's name.
            mMeterList.clear();
            mMeterList.add(ASSpectrumMeterCenter.currentMeter.getName());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(mMeterList)));
        } else {
            // This branch posts no callback itself; the caller hears back only when the receiver
            // gets a matching broadcast.
            startScan();
        }
    }

    private void startScan() {
        // The connected meter, if any, is disconnected before the reference is cleared.
        if (ASSpectrumMeterCenter.currentMeter != null && ASSpectrumMeterCenter.currentMeter.isConnected()) {
            ASSpectrumMeterCenter.currentMeter.disconnect();
        }

        // After this, GetCurrentConnectedMeterName reports onError until some other code sets a
        // new current meter.
        ASSpectrumMeterCenter.currentMeter = null;
        ASSpectrumMeterCenter.meterManager.resetMeters();
        ASSpectrumMeterCenter.meterManager.stopScanning();
        // The manager's meters are reset and its scanning is stopped, both before scanning starts
        // again.
        ASSpectrumMeterCenter.meterManager.startScanning();

    }


    public static final class RequestValues implements UseCase.RequestValues {
        //nothing needed
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<String> mMeterList = new ArrayList<>();

        public ResponseValue(List<String> meterList) {
            mMeterList = meterList;
        }

        public List<String> getMeterList() {
            return mMeterList;
        }

    }


}
