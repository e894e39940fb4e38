/*
 * Loads one Measurement by its UUID. The constructor subscribes the instance to the default
 * EventBus, and executeUseCase asks RecordRepository for the measurement. onDataLayerCallBack
 * answers once, on the first LOCAL QUERY_MEASUREMENT event, and then unsubscribes.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import com.galtevik.lightsensor.data.RecordRepository;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.event.DataEvent;
import com.galtevik.lightsensor.model.entity.Measurement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetMeasurement extends UseCase<GetMeasurement.RequestValues, GetMeasurement.ResponseValue> {

    public GetMeasurement() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(final GetMeasurement.RequestValues requestValues) {
        // The UUID is forwarded without any check. Whatever a null or unknown id yields comes back
        // only through the event payload.
        RecordRepository.getInstance().getMeasurement(requestValues.getUUID());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent event) {

        if (event.getRepoType() == DataEvent.RepoType.LOCAL && event.getRepoAction() == DataEvent.RepoAction.QUERY_MEASUREMENT) {
            // A null payload passes the cast and reaches the caller as a response holding null. A
            // payload of another type throws ClassCastException on the main thread.
            final Measurement measurement = ((Measurement) event.getData());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(measurement)));
            // Unsubscribing makes the instance single-use. A later execute would still query the
            // repository but would never call back.
            EventBus.getDefault().unregister(this);
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {

        private final String mUUID;

        public RequestValues(String UUID) {
            mUUID = UUID;
        }

        public String getUUID() {
            return mUUID;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final Measurement mMeasurement;

        public ResponseValue(Measurement measurement) {
            mMeasurement = measurement;
        }

        public Measurement getMeasurement() {
            return mMeasurement;
        }
    }
}
