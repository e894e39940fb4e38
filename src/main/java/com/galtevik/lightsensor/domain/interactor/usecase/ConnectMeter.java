/*
 * Connects to a spectrum meter chosen by name and reports the result from the SDK's state events
 * on EventBus. The constructor sets the SDK's shared meter manager and makes this the only
 * subscribed instance; executeUseCase stores the looked-up meter in the shared currentMeter,
 * applies any saved profile and starts connecting. A state of inited with no error saves the
 * profile and reports success; Disconnect or an inited error reports failure. The instance stays
 * subscribed after reporting, so later Disconnect events call onError again until a newer
 * ConnectMeter replaces it.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import android.content.Context;
import android.widget.Toast;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterManager;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeterStateEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;
import com.galtevik.lightsensor.MainActivity;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.util.Meter.MeterProfileManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectMeter extends UseCase<ConnectMeter.RequestValues, ConnectMeter.ResponseValue> {

    private final Context mContext;

    /**
     * The one instance currently subscribed; read and replaced only under the class lock.
     */
    private static ConnectMeter sRegistered;

    public ConnectMeter(Context context) {
        mContext = context;
        // Replaced on every construction; executeUseCase and startConnect read the manager back
        // from this shared field.
        ASSpectrumMeterCenter.meterManager = ASSpectrumMeterManager.getInstance(mContext);
        // Replaces the previously registered instance, so only the latest one receives meter state events.
        synchronized (ConnectMeter.class) {
            if (sRegistered != null && EventBus.getDefault().isRegistered(sRegistered)) {
                EventBus.getDefault().unregister(sRegistered);
            }
            sRegistered = this;
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // A null meter is allowed here: findMeterProfile returns early and startConnect only shows
        // a toast.
        ASSpectrumMeterCenter.currentMeter = (ASSpectrumMeterCenter.meterManager).getMeter(requestValues.getMeterName());
        this.findMeterProfile(ASSpectrumMeterCenter.currentMeter);
        startConnect();
    }

    /**
     * With a profile saved under this meter's name, the meter gets it and is marked initialized;
     * otherwise it is left unchanged.
     */
    private void findMeterProfile(ASSpectrumMeter asSpectrumMeter) {
        if (asSpectrumMeter == null)
            return;

        MeterProfileManager meterProfileManager = MeterProfileManager.getInstance(mContext);

        ASMeterProfile meterProfile = meterProfileManager.getMeterProfile(asSpectrumMeter.getName());
        if (meterProfile != null) {
            asSpectrumMeter.setMeterProfile(meterProfile);
            asSpectrumMeter.setInitialized(true);
        }
    }

    /**
     * No use case callback is made for a missing or already connected meter; only an unconnected
     * one stops scanning and connects.
     */
    private void startConnect(){
        if (ASSpectrumMeterCenter.currentMeter == null) {
            MainThread.INSTANCE.post(() -> {
                if (MainActivity.isForeground() ) {
                    Toast.makeText(mContext, "Please select a device first....", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (!ASSpectrumMeterCenter.currentMeter.isConnected()){
            ASSpectrumMeterCenter.meterManager.stopScanning();
            ASSpectrumMeterCenter.currentMeter.connect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onASMeterState(ASMeterStateEvent event) {
        // States other than Disconnect and inited are ignored.
        switch (event.getNewState()) {
            case Disconnect:
                connectMeterError();
                break;
            case inited:
                if (event.getError() != null) {
                    // Exact text match: if still connected after this timeout, the profile is
                    // saved, yet failure is still reported.
                    if (ASSpectrumMeterCenter.currentMeter.isConnected() && event.getError().equals("ASTriggerGetIrradiance chunk time out")) {
                        saveMeterProfile();
                    }
                    connectMeterError();
                } else {
                    connectMeterSuccess();
                }
                break;
        }
    }

    private void connectMeterSuccess() {
        saveMeterProfile();
        MainThread.INSTANCE.post(() -> {
            getUseCaseCallback().onSuccess(new ResponseValue());
            if (MainActivity.isForeground() ) {
                Toast.makeText(mContext, R.string.WARNING_METER_CONNECTED, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Toasts show only while MainActivity reports being in the foreground; the callback runs
     * either way.
     */
    private void connectMeterError() {
        MainThread.INSTANCE.post(() -> {
            getUseCaseCallback().onError();
            if (MainActivity.isForeground()) {
                Toast.makeText(mContext, R.string.WARNING_METER_DISCONNECTED, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stores a profile only when none exists for the name, so the first saved profile is kept.
     */
    private void saveMeterProfile() {
        MeterProfileManager meterProfileManager = MeterProfileManager.getInstance(mContext);
        if( meterProfileManager.getMeterProfile(ASSpectrumMeterCenter.currentMeter.getName()) == null ) {
            meterProfileManager.addMeterProfile(ASSpectrumMeterCenter.currentMeter.getName(), ASSpectrumMeterCenter.currentMeter.getMeterProfile());
        }
    }


    public static final class RequestValues implements UseCase.RequestValues {

        private final String mMeterName;

        public RequestValues(String meterName) {
            mMeterName = meterName;
        }

        public String getMeterName() {
            return mMeterName;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
