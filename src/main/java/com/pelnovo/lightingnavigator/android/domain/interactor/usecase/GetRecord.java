/*
 * Fetches the RecordModel objects for a list of UUIDs. executeUseCase hands the list to
 * RecordRepository, and the reply comes back as a LOCAL QUERY_RECORD_VIA_UUID DataEvent on the
 * default EventBus. onDataLayerCallBack passes the data on unmapped through MainThread to the use
 * case callback and then unregisters, so each instance answers once at most.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.data.RecordRepository;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.event.DataEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetRecord extends UseCase<GetRecord.RequestValues,GetRecord.ResponseValue> {



    public GetRecord(){
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {

        // The event is not compared with the requested UUIDs, so every instance registered at that
        // moment takes it, and events that don't match keep the instance registered.
        if(dataEvent.getRepoType() == DataEvent.RepoType.LOCAL
                && dataEvent.getRepoAction() == DataEvent.RepoAction.QUERY_RECORD_VIA_UUID){
            // The cast to List<RecordModel> checks only for a List; the elements are not checked,
            // and a payload that is not a List throws ClassCastException.
            final GetRecord.ResponseValue responseValue = new GetRecord.ResponseValue((List<RecordModel>)dataEvent.getData());

            MainThread.INSTANCE.post(() ->
                getUseCaseCallback().onSuccess(responseValue)
            );
            EventBus.getDefault().unregister(this);

        }
    }

    @Override
    protected void executeUseCase(GetRecord.RequestValues requestValues) {
        // The UUID list is forwarded as given; a null or empty list is left for the repository to
        // handle.
        RecordRepository.getInstance().getRecords(requestValues.getUUIDList());
    }

    public static final class RequestValues implements UseCase.RequestValues{

        /**
         * Stores the caller's list reference as it is, so changes the caller makes before the
         * query runs are seen by the repository.
         */
        private final List<String> mUUIDList;

        public RequestValues(List<String> uuidList){
            mUUIDList = uuidList;
        }

        public List<String> getUUIDList(){
            return mUUIDList;
        }

    }

    public static final class ResponseValue implements UseCase.ResponseValue{

        private final List<RecordModel> mRecordList;

        public ResponseValue(List<RecordModel> recordList) {
            mRecordList = recordList;
        }

        public List<RecordModel> getRecordList(){
            return mRecordList;
        }

    }
}
