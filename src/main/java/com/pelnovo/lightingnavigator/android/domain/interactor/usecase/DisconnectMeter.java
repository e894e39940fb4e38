/*
 * Disconnects the meter held by the shared ASSpectrumMeterCenter manager and reports one result.
 * The constructor registers on EventBus. executeUseCase either calls disconnect or, when no
 * manager is set, posts an error and unregisters at once. Success is reported only when a
 * Disconnect state event arrives, which also clears the shared currentMeter that ConnectMeter set.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import android.content.Context;
import android.widget.Toast;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeterStateEvent;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisconnectMeter extends
        UseCase<DisconnectMeter.RequestValues, DisconnectMeter.ResponseValue> {

    private final Context mContext;

    public DisconnectMeter(Context context) {
        mContext = context;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {

        startDisconnect();
    }

    private void startDisconnect() {
        // meterManager is assigned by ConnectMeter's constructor. While it is null, no state event
        // will come, so the instance unregisters and fails here.
        if (ASSpectrumMeterCenter.meterManager !=null) {
            ASSpectrumMeterCenter.meterManager.currentMeter().disconnect();
        } else {
            EventBus.getDefault().unregister(this);
            MainThread.INSTANCE.post(
                    () -> getUseCaseCallback().onError());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onASMeterState(ASMeterStateEvent stateEvent) {
        // Only Disconnect is handled; any other state leaves the instance registered and waiting.
        switch (stateEvent.getNewState()) {
            case Disconnect:
                // Cleared before the callback is posted, so code that reads
                // ASSpectrumMeterCenter.currentMeter afterwards sees no meter.
                ASSpectrumMeterCenter.currentMeter = null;
                MainThread.INSTANCE.post(() -> {
                    getUseCaseCallback().onSuccess(new ResponseValue());
                    if (MainActivity.isForeground()) {
                        Toast.makeText(mContext, R.string.WARNING_METER_DISCONNECTED,
                                Toast.LENGTH_SHORT).show();
                    }
                });
                EventBus.getDefault().unregister(this);
                break;
        }
    }

    public static final class RequestValues implements UseCase.RequestValues { }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
