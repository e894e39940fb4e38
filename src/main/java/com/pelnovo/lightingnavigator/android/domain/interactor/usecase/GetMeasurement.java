/*
 * Loads a single Measurement by UUID. executeUseCase asks RecordRepository for it, and the answer
 * returns as a LOCAL QUERY_MEASUREMENT DataEvent on the default EventBus. onDataLayerCallBack
 * wraps that answer, posts it to the use case callback through MainThread and unregisters, so each
 * instance answers once at most; the constructor's registration must come before the query.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.data.RecordRepository;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.event.DataEvent;
import com.pelnovo.lightingnavigator.android.model.entity.Measurement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetMeasurement extends UseCase<GetMeasurement.RequestValues, GetMeasurement.ResponseValue> {


    public GetMeasurement() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {

        // The event is not compared with the requested UUID, so any matching event completes every
        // instance registered at that moment.
        if(dataEvent.getRepoType() == DataEvent.RepoType.LOCAL
                && dataEvent.getRepoAction() == DataEvent.RepoAction.QUERY_MEASUREMENT){
            // The cast throws ClassCastException for a payload of another class. A null payload
            // passes the cast and yields a response whose measurement is null.
            final ResponseValue responseValue = new ResponseValue((Measurement)dataEvent.getData());
            MainThread.INSTANCE.post(() ->
                getUseCaseCallback().onSuccess(responseValue)
            );
            EventBus.getDefault().unregister(this);

        }
    }

    @Override
    protected void executeUseCase(final RequestValues requestValues) {
        // The UUID is forwarded unchanged; a null or unknown UUID is handled by the repository.
        RecordRepository.getInstance().getMeasurement(requestValues.getUUID());
    }


    public static final class RequestValues implements UseCase.RequestValues {

        private final String mUUID;

        public RequestValues(String uuid){
            mUUID = uuid;
        }

        public String getUUID(){
            return mUUID;
        }

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final Measurement mMeasurement;

        public ResponseValue(Measurement measurement) {
            mMeasurement = measurement;
        }

        public Measurement getMeasurement(){
            return mMeasurement;
        }

    }
}
