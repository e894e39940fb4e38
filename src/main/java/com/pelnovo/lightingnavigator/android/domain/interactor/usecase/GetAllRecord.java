/*
 * Queries all records through RecordRepository and returns the RecordModel list exactly as the
 * data layer delivers it, with no mapping. The answer arrives as a DataEvent on the default
 * EventBus. The constructor registers the instance, and onDataLayerCallBack accepts only LOCAL
 * QUERY_ALL_RECORD events, posts the response through MainThread and then unregisters, so one
 * instance yields one result at most.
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

public class GetAllRecord extends UseCase<GetAllRecord.RequestValues, GetAllRecord.ResponseValue> {


    public GetAllRecord() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {

        // Any registered instance takes a matching event, whichever instance sent the query, and
        // events that don't match keep the instance registered.
        if (dataEvent.getRepoType() == DataEvent.RepoType.LOCAL
                && dataEvent.getRepoAction() == DataEvent.RepoAction.QUERY_ALL_RECORD) {
            // The cast to List<RecordModel> checks only that the payload is a List; element types
            // go unverified, and a payload of another class throws ClassCastException here.
            final GetAllRecord.ResponseValue responseValue = new GetAllRecord.ResponseValue((List<RecordModel>) dataEvent.getData());
            MainThread.INSTANCE.post(() ->
                getUseCaseCallback().onSuccess(responseValue)
            );
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void executeUseCase(GetAllRecord.RequestValues requestValues) {
        RecordRepository.getInstance().getAllRecords();
    }


    public static final class RequestValues implements UseCase.RequestValues {
        //nothing needed
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<RecordModel> mRecordList;

        public ResponseValue(List<RecordModel> recordList) {
            mRecordList = recordList;
        }

        public List<RecordModel> getRecordList() {
            return mRecordList;
        }

    }


}
