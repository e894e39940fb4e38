/*
 * Takes one spectrum measurement from the connected meter and returns it as a MeasurementModel.
 * The constructor registers on the default EventBus, and executeUseCase builds trigger options
 * from stored preferences and runs either an automatic or a fixed-time measurement task on the
 * current meter. The meter's reply arrives as an ASMeasureEvent in onMeasure, where a MEASUREMENT
 * result is mapped and posted as onSuccess through MainThread. Each ending path posts one callback
 * and unregisters, so an instance serves a single request.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterManager;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASAutoMeasurement;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASDesignatedMeasurement;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASMeterTask;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeasureEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.galtevik.lightsensor.model.entity.mapper.MeasurementModelMapper;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASColormetricNullException;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASCriBeanNullException;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASMeasurementDataNullException;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASMeasurementResultNullException;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASResultNullException;
import com.galtevik.lightsensor.model.entity.mapper.exception.ASSpectrumBeanNullException;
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
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        startMeasure();
    }

    private void startMeasure(){
        if (mMeterManager.currentMeter() != null) {
            ASMeterTask task;
            // Temperature and humidity, flicker and background measurement are all switched off
            // for this trigger.
            ASTriggerSpectrumOption option = new ASTriggerSpectrumOption();
            option.setTemHum(false);
            option.setSlowMode(false);
            option.setFlicker(false);

            option.setBackgroundMeasure(false);
            // This call overrides the setSlowMode(false) above, so slow mode follows the stored
            // PRECISELY_MODE flag, which is false when unset.
            option.setSlowMode(Hawk.get(PreferenceKey.PRECISELY_MODE.name(), false));
            // A missing INTEGRATION_TIME preference reads as 0 and so selects the automatic task.
            final int time = Hawk.get(PreferenceKey.INTEGRATION_TIME.name(), 0);

            // An integration time of 0 means the meter picks it automatically
            if (time == 0) {
                task = new ASAutoMeasurement(option, null);
            } else {
                // Any non-zero stored value is passed on as the fixed integration time; for
                // example, a stored 100 gives ASDesignatedMeasurement(option, 100, null).
                task = new ASDesignatedMeasurement(option, time, null);
            }

            mMeterManager.currentMeter().run(task);


        }else {
            // With no meter connected no task is run; onError is posted and the instance stops
            // listening.
            MainThread.INSTANCE.post(() -> {
                getUseCaseCallback().onError();
            });

            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeasure(ASMeasureEvent event) {
        // Error events are logged and end the request with onError.
        if (event.getError() != null) {
            Logger.d(event.getError());
            MainThread.INSTANCE.post(() -> {
                getUseCaseCallback().onError();
            });
            EventBus.getDefault().unregister(this);
            return;
        }
        ASResult result = event.getResult();

        // Only MEASUREMENT results end the request; other result types are ignored and the
        // instance keeps listening.
        switch (result.getType()) {
            case MEASUREMENT:
                MainThread.INSTANCE.post(() -> {
                    try {
                        // Mapping runs inside the posted runnable, so any of the mapper's
                        // null-part exceptions surfaces there and is turned into onError instead
                        // of a result.
                        getUseCaseCallback().onSuccess(new ResponseValue(new MeasurementModelMapper().convertAsResultToMeasurementModel(result)));
                    } catch (ASResultNullException | ASMeasurementResultNullException | ASMeasurementDataNullException
                            | ASSpectrumBeanNullException | ASColormetricNullException | ASCriBeanNullException e) {
                        Logger.d(e.getMessage());
                        getUseCaseCallback().onError();
                    }
                });
                // Unregistering right after posting stops further events reaching this instance;
                // the posted runnable needs only the captured result, not the bus.
                EventBus.getDefault().unregister(this);
                break;
            default:
                break;
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final MeasurementModel mModel;

        public ResponseValue(@NonNull MeasurementModel model){
            mModel = model;
        }

        public MeasurementModel getModel(){
            return mModel;
        }
    }
}
