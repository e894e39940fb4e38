/*
 * Takes one spectrum measurement from the currently connected meter and delivers it as a
 * MeasurementModel. startMeasure builds trigger options from stored preferences and runs either an
 * automatic task or a fixed-integration-time task. The meter's answer comes back as an
 * ASMeasureEvent on the default EventBus. onMeasure maps a MEASUREMENT result with
 * MeasurementModelMapper inside a task posted through MainThread and then calls onSuccess. An
 * error event, a mapping failure or a missing meter each end in onError, and the instance
 * unsubscribes after reporting, so it answers a single request.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import android.content.Context;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterManager;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASAutoMeasurement;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASDesignatedMeasurement;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASMeterTask;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeasureEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.MeasurementModelMapper;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASColormetricNullException;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASCriBeanNullException;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASMeasurementDataNullException;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASMeasurementResultNullException;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASResultNullException;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.exception.ASSpectrumBeanNullException;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RetrieveMeasurement extends UseCase<RetrieveMeasurement.RequestValues, RetrieveMeasurement.ResponseValue> {

    private final Context mContext;
    private final ASSpectrumMeterManager mMeterManager;

    public RetrieveMeasurement(Context context) {
        mContext = context;
        mMeterManager = ASSpectrumMeterManager.getInstance(mContext);
        // Registered at construction so the measurement event is received. It is unregistered once
        // a MEASUREMENT result or a measurement error arrives, or no meter is present.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        startMeasure();
    }

    private void startMeasure() {
        if (mMeterManager.currentMeter() != null) {
            // Temperature/humidity, flicker and background measurement are switched off for every
            // run. Slow mode is first cleared here and then replaced by the stored preference
            // below.
            ASTriggerSpectrumOption options = new ASTriggerSpectrumOption();
            options.setTemHum(false);
            options.setSlowMode(false);
            options.setFlicker(false);
            options.setBackgroundMeasure(false);


            // Hawk returns the default false when PRECISELY_MODE has never been saved, so slow
            // mode is used only when that key holds true.
            options.setSlowMode(Hawk.get(PreferenceKey.PRECISELY_MODE.name(), false));

            // A missing INTEGRATION_TIME preference reads as 0 and therefore selects automatic
            // measurement. A stored value such as 200 is passed unchanged to
            // ASDesignatedMeasurement.
            int integrationTime = Hawk.get(PreferenceKey.INTEGRATION_TIME.name(), 0);

            ASMeterTask meterTask;

            // An integration time of 0 lets the meter choose it automatically
            if(integrationTime == 0) {
                meterTask = new ASAutoMeasurement(options, null);
            }
            else {
                meterTask = new ASDesignatedMeasurement(options, integrationTime, null);
            }

            // run only starts the task; the result is picked up later by onMeasure, not returned
            // here.
            mMeterManager.currentMeter().run(meterTask);
        } else {
            // With no meter no event will ever arrive, so failure is reported immediately.
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeasure(ASMeasureEvent event) {
        // Any ASMeasureEvent that carries an error ends this instance, whichever task raised it.
        if(event.getError() != null){
            // Errors are logged and reported, and the instance stops listening.
            Logger.d(event.getError());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
            EventBus.getDefault().unregister(this);
        }
        else {
            final ASResult result = event.getResult();
            // Non-MEASUREMENT results, for example a BATTERY reading, are ignored and the instance
            // keeps listening.
            switch (result.getType()) {
                case MEASUREMENT:
                    // Mapping runs inside the posted task, so any of the listed mapper exceptions
                    // is caught there and reported as onError instead of onSuccess.
                    MainThread.INSTANCE.post(() -> {
                        try {
                            getUseCaseCallback().onSuccess(new RetrieveMeasurement.ResponseValue(new MeasurementModelMapper().convertAsResultToMeasurementModel(result)));
                        } catch (ASResultNullException | ASMeasurementResultNullException | ASMeasurementDataNullException | ASSpectrumBeanNullException | ASColormetricNullException | ASCriBeanNullException e) {
                            Logger.d(e.getMessage());
                            getUseCaseCallback().onError();
                        }
                    });
                    // Unsubscribing happens right after posting, without waiting for the mapping,
                    // so later events are ignored whatever the mapping outcome.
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

        private final MeasurementModel mModel;

        public ResponseValue(MeasurementModel model) {
            mModel = model;
        }

        public MeasurementModel getModel() {
            return mModel;
        }
    }
}
