/*
 * Reads the battery level of the connected spectrum meter. The constructor registers on the
 * default EventBus, and executeUseCase runs an ASReadBattery task on the manager's current meter.
 * The meter's answer arrives as an ASMeasureEvent in onMeasure. Each ending path (no meter, an
 * error event, a BATTERY result) posts one callback through MainThread and unregisters, so an
 * instance handles one reading.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import android.content.Context;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterManager;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASReadBattery;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeasureEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RetrieveBattery extends UseCase<RetrieveBattery.RequestValues, RetrieveBattery.ResponseValue> {

    private final Context mContext;
    private final ASSpectrumMeterManager mMeterManager;

    public RetrieveBattery(Context context) {
        mContext = context;
        mMeterManager = ASSpectrumMeterManager.getInstance(mContext);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        startMeasure();
    }

    private void startMeasure(){
        // With no meter connected nothing is sent, and the caller gets onError right away while
        // the instance stops listening.
        if (mMeterManager.currentMeter() != null) {
            mMeterManager.currentMeter().run(new ASReadBattery());

        }else {
            MainThread.INSTANCE.post(() -> {
                getUseCaseCallback().onError();
            });
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeasure(ASMeasureEvent event) {
        // Error events are logged, reported to the caller, and the instance stops listening.
        if (event.getError() != null) {
            Logger.d(event.getError());
            MainThread.INSTANCE.post(() -> {
                getUseCaseCallback().onError();
            });
            EventBus.getDefault().unregister(this);
            return;
        }
        // Because the error check returns first, the result is read only from events that carry no
        // error.
        ASResult result = event.getResult();

        // Results of other types fall to default and are ignored, leaving the instance registered
        // for the battery reply.
        switch (result.getType()) {
            case BATTERY:
                MainThread.INSTANCE.post(() -> {
                    // The untyped result is cast to Integer and unboxed into ResponseValue's int
                    // field.
                    getUseCaseCallback().onSuccess(new ResponseValue((Integer) result.getResult()));
                });
                EventBus.getDefault().unregister(this);
                break;
            default:
                break;
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final int mBattery;

        public ResponseValue(int battery){
            mBattery = battery;
        }

        public int getBattery(){
            return mBattery;
        }
    }
}
