/*
 * Reads the battery level of the currently connected spectrum meter. Executing runs an
 * ASReadBattery task on the meter from ASSpectrumMeterManager, and the reply arrives as an
 * ASMeasureEvent on the default EventBus. onMeasure turns a BATTERY result into a ResponseValue,
 * or an error into onError. The instance subscribes at construction and unsubscribes once it has
 * reported either outcome, so each instance answers one request.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import android.content.Context;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterManager;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASReadBattery;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeasureEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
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

    /**
     * With no current meter nothing is run and no event will come, so the error is reported right
     * away and the subscription is dropped here.
     */
    private void startMeasure() {
        if(mMeterManager.currentMeter() != null) {
            mMeterManager.currentMeter().run(new ASReadBattery());
        }
        else {
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeasure(ASMeasureEvent event) {
        if(event.getError()!= null){
            // Errors are logged and reported, and the instance stops listening.
            Logger.d(event.getError());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
            EventBus.getDefault().unregister(this);
        }
        else {
            final ASResult result = event.getResult();
            // Results of other types fall to default and are ignored, for example a measurement
            // result. The instance stays registered until a BATTERY result or an error arrives.
            switch (result.getType()) {
                case BATTERY:
                    // The payload is cast to Integer and unboxed into the int field, so a BATTERY
                    // result must carry a non-null Integer.
                    MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new RetrieveBattery.ResponseValue((Integer) result.getResult())));
                    EventBus.getDefault().unregister(this);
                    break;
                default:
                    break;
            }
        }

    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final int mBattery;

        public ResponseValue(int battery) {
            mBattery = battery;
        }

        public int getBattery() {
            return mBattery;
        }
    }
}
