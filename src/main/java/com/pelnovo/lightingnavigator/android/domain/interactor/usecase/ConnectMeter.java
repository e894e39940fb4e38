/*
 * Connects to a spectrum meter chosen by name and reports the outcome once through the use case
 * callback, with a toast when MainActivity is in the foreground. The constructor puts the meter
 * manager into the static ASSpectrumMeterCenter and registers on EventBus. executeUseCase stores
 * the looked-up meter in ASSpectrumMeterCenter.currentMeter, attaches any saved profile and calls
 * connect. The result arrives later as an ASMeterStateEvent: inited without an error means success
 * and a profile save, while inited with an error, or Disconnect, means failure. DisconnectMeter
 * reads the same static manager and clears currentMeter.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import android.content.Context;
import android.widget.Toast;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterManager;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeterStateEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.util.Meter.MeterProfileManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectMeter extends UseCase<ConnectMeter.RequestValues, ConnectMeter.ResponseValue> {

    /**
     * Used for the profile manager lookup and for the toasts, which may run long after the
     * constructor returns.
     */
    private final Context mContext;

    public ConnectMeter(Context context) {
        mContext = context;
        // Assigned here so that executeUseCase and startConnect find a manager; the field is
        // static, so DisconnectMeter later uses the same one.
        ASSpectrumMeterCenter.meterManager = ASSpectrumMeterManager.getInstance(context);
        // Registered before connect is called, so the state event produced by the connection
        // attempt reaches onASMeterState.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void executeUseCase(RequestValues requestValues) {

        // A null result here is tolerated: findMeterProfile returns early and startConnect reports
        // an error.
        ASSpectrumMeterCenter.currentMeter = ASSpectrumMeterCenter.meterManager.getMeter(requestValues.getMeterName());
        findMeterProfile(ASSpectrumMeterCenter.currentMeter);
        startConnect();
    }

    /**
     * If a profile is stored under the meter's name, it is attached and the meter is marked
     * initialized; otherwise the meter keeps its own profile, which connectMeterSuccess stores
     * later.
     */
    private void findMeterProfile(ASSpectrumMeter ASSpectrumMeter) {
        if (ASSpectrumMeter == null) {
            return ;
        }
        ASMeterProfile meterProfile = MeterProfileManager.getInstance(mContext).getMeterProfile(ASSpectrumMeter.getName());
        if (meterProfile != null) {
            ASSpectrumMeter.setMeterProfile(meterProfile);
            ASSpectrumMeter.setInitialized(true);
        }
    }

    private void startConnect() {
        // Scanning stops before connecting. If the meter is already connected, the instance
        // unregisters and no callback fires.
        if (ASSpectrumMeterCenter.currentMeter != null && !ASSpectrumMeterCenter.currentMeter.isConnected()){
            ASSpectrumMeterCenter.meterManager.stopScanning();//Stop scanning new meters.
            ASSpectrumMeterCenter.currentMeter.connect();
        } else if (ASSpectrumMeterCenter.currentMeter == null) {
            EventBus.getDefault().unregister(this);
            MainThread.INSTANCE.post(() -> {
                // Toasts appear only while MainActivity is in the foreground. The error callback
                // is sent in this case.
                getUseCaseCallback().onError();
                if (MainActivity.isForeground()) {
                    Toast.makeText(mContext, "Please select a device first....", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The instance unregisters after the first inited or Disconnect event, so it reports one
     * connect only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onASMeterState(ASMeterStateEvent stateEvent) {
        // States other than inited and Disconnect are ignored and leave the instance registered.
        switch (stateEvent.getNewState()) {
            case inited:
                if (stateEvent.getError() != null) {
                    // Skipped when currentMeter is unset. The error text must match the SDK message
                    // exactly for the profile to be kept.
                    if (ASSpectrumMeterCenter.currentMeter != null && ASSpectrumMeterCenter.currentMeter.isConnected()) {
                        if (stateEvent.getError().equals("ASTriggerGetIrradiance chunk time out")) {
                            saveMeterProfile();
                        }
                    }
                    // Failure is reported even when the profile was just saved.
                    connectMeterError();
                } else {
                    connectMeterSuccess();
                }
                EventBus.getDefault().unregister(this);
                break;
            case Disconnect:
                connectMeterError();
                EventBus.getDefault().unregister(this);
                break;
        }
    }

    /**
     * The profile is saved before success is posted, so a meter connected for the first time has
     * its profile stored before the callback is queued.
     */
    private void connectMeterSuccess() {
        saveMeterProfile();

        MainThread.INSTANCE.post(() -> {
            getUseCaseCallback().onSuccess(new ConnectMeter.ResponseValue());
            if (MainActivity.isForeground()) {
                Toast.makeText(mContext, R.string.WARNING_METER_CONNECTED,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void connectMeterError() {
        MainThread.INSTANCE.post(() -> {
            getUseCaseCallback().onError();
            if (MainActivity.isForeground()) {
                Toast.makeText(mContext, R.string.WARNING_METER_DISCONNECTED,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adds the current meter's profile only when none is stored under its name, so an existing
     * entry is never replaced. It reads currentMeter directly, so it relies on that field being
     * set when called.
     */
    private void saveMeterProfile() {
        MeterProfileManager profileManager = MeterProfileManager.getInstance(mContext);
        if (profileManager.getMeterProfile(
                ASSpectrumMeterCenter.currentMeter.getName())
                == null) {
            profileManager.addMeterProfile(
                    ASSpectrumMeterCenter.currentMeter.getName(),
                    ASSpectrumMeterCenter.currentMeter.getMeterProfile()
            );
        }
    }

    /**
     * Carries the name that is passed to meterManager.getMeter.
     */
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
