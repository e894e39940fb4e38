/*
 * Saves changes to a record through RecordRepository and reports whether the save succeeded. The
 * constructor registers on the default EventBus, and executeUseCase passes the record to
 * updateRecord. The outcome comes back as a DataEvent handled in onDataLayerCallBack, which posts
 * onError or onSuccess through MainThread and then unregisters.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import com.galtevik.lightsensor.data.RecordRepository;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.model.Record;
import com.galtevik.lightsensor.event.DataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateRecord extends UseCase<UpdateRecord.RequestValues, UpdateRecord.ResponseValue> {

    public UpdateRecord(){
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent event){
        // The filter matches any LOCAL MODIFY event, the same one UpdateProject waits for. The
        // first such event after registering therefore decides this request's outcome, whichever
        // update produced it.
        if (event.getRepoType() == DataEvent.RepoType.LOCAL
                && event.getRepoAction() == DataEvent.RepoAction.MODIFY ){

            if (event.isFailed()){
                MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
            }else{
                MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue()));
            }

            EventBus.getDefault().unregister(this);

        }
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        RecordRepository.getInstance().updateRecord(requestValues.getRecord());
    }

    public static final class RequestValues implements UseCase.RequestValues {

        private final Record mRecord;

        public RequestValues(Record record){ mRecord = record; }

        public Record getRecord(){
            return mRecord;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

    }
}
