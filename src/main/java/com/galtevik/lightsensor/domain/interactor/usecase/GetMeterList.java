/*
 * Produces meter names from the spectrum meter SDK: either the one meter already connected, or the
 * names found by a fresh scan. The constructor sets the shared meter manager and registers a local
 * broadcast receiver. executeUseCase either answers at once or starts a scan, and each later
 * NOTIF_MANAGER_METERS_UPDATED broadcast delivers the scanned list through that receiver. The
 * callback can therefore fire several times for one execute.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterManager;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;

import java.util.ArrayList;
import java.util.List;

public class GetMeterList extends UseCase<GetMeterList.RequestValues, GetMeterList.ResponseValue> {

    /**
     * Both paths rebuild this list in place, and every ResponseValue receives this same object. A
     * response the caller keeps therefore changes when a later broadcast or execute clears and
     * refills the list.
     */
    private final List<String> mMeterList = new ArrayList<String>();

    /**
     * The receiver of the last instance built. The next instance unregisters it, so only one stays
     * registered.
     */
    private static BroadcastReceiver sMeterListReceiver;

    public GetMeterList(Context context) {
        // This overwrites the static meterManager that startScan and the receiver read, so
        // construction must come before executeUseCase.
        ASSpectrumMeterCenter.meterManager = ASSpectrumMeterManager.getInstance(context);

        if (sMeterListReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(sMeterListReceiver);
        }
        sMeterListReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                mMeterList.clear();
                for (ASSpectrumMeter meter : ASSpectrumMeterCenter.meterManager.getMeters()) {
                    mMeterList.add(meter.getName());
                }
                // The callback fires once per broadcast with the full list, also when no meters
                // are reported.
                MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(mMeterList)));
            }
        };
        // Registration is with LocalBroadcastManager. Only broadcasts sent through it in this
        // process with this exact action string are received.
        LocalBroadcastManager.getInstance(context).registerReceiver(sMeterListReceiver,
                new IntentFilter("NOTIF_MANAGER_METERS_UPDATED"));
    }

    @Override
    protected void executeUseCase(final GetMeterList.RequestValues requestValues) {
        // A connected meter skips scanning entirely and yields a one-element list holding its
        // name.
        if (ASSpectrumMeterCenter.currentMeter != null && ASSpectrumMeterCenter.currentMeter.isConnected()) {
            mMeterList.clear();
            mMeterList.add(ASSpectrumMeterCenter.currentMeter.getName());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(mMeterList)));
        } else {
            startScan();
        }
    }
    private void startScan(){
        // The connected meter is disconnected and cleared first, so currentMeter stays null after
        // the scan starts.
        if(ASSpectrumMeterCenter.currentMeter != null && ASSpectrumMeterCenter.currentMeter.isConnected()){
            ASSpectrumMeterCenter.currentMeter.disconnect();
        }
        ASSpectrumMeterCenter.currentMeter = null;

        ASSpectrumMeterCenter.meterManager.resetMeters();

        // Stopping before starting restarts any scan already running, instead of relying on
        // startScanning alone.
        ASSpectrumMeterCenter.meterManager.stopScanning();
        ASSpectrumMeterCenter.meterManager.startScanning();
    }

    public static final class RequestValues implements UseCase.RequestValues {
        public RequestValues() {
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<String> mMeterList = new ArrayList<>();

        public ResponseValue(@NonNull List<String> meterList) {
            mMeterList = meterList;
        }

        public List<String> getMeterList() {
            return mMeterList;
        }
    }
}
