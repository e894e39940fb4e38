/*
 * Disconnects the current meter and reports success once the SDK's Disconnect state event arrives
 * on EventBus. Without a meter manager it unsubscribes and reports an error at once; otherwise it
 * waits, clears the shared currentMeter, posts success with a toast, and unsubscribes.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import android.content.Context;
import android.widget.Toast;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeterStateEvent;
import com.galtevik.lightsensor.MainActivity;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisconnectMeter extends UseCase<DisconnectMeter.RequestValues, DisconnectMeter.ResponseValue> {

    private final Context mContext;

    /**
     * Subscribed before executeUseCase so the Disconnect event is not missed.
     */
    public DisconnectMeter(Context context) {
        mContext = context;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        startDisconnect();
    }

    private void startDisconnect() {
        if (ASSpectrumMeterCenter.meterManager != null) {
            // Disconnects whatever the manager reports as current, not the shared currentMeter
            // field.
            ASSpectrumMeterCenter.meterManager.currentMeter().disconnect();
        } else {
            EventBus.getDefault().unregister(this);
            MainThread.INSTANCE.post(() -> {
                getUseCaseCallback().onError();
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onASMeterState(ASMeterStateEvent event) {
        // Any ConnectMeter still subscribed gets the same Disconnect event and reports it as its
        // error; other states are ignored here and keep this instance listening.
        switch (event.getNewState()) {
            case Disconnect:
                // Cleared so code reading the shared field sees no meter selected.
                ASSpectrumMeterCenter.currentMeter = null;
                MainThread.INSTANCE.post(() -> {
                    getUseCaseCallback().onSuccess(new ResponseValue());
                    if (MainActivity.isForeground()) {
                        Toast.makeText(mContext, R.string.WARNING_METER_DISCONNECTED, Toast.LENGTH_SHORT).show();
                    }
                });
                EventBus.getDefault().unregister(this);
                break;
        }
    }

    /**
     * Disconnect needs no input, so this carries no fields.
     */
    public static final class RequestValues implements UseCase.RequestValues {


    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
