/*
 * Loads all stored records and hands them to the use case callback unchanged, as RecordModel
 * objects. The instance subscribes to the default EventBus when built, and executeUseCase only
 * starts the repository query. onDataLayerCallBack answers on the first LOCAL QUERY_ALL_RECORD
 * event and then unsubscribes, so a second execute on the same instance gets no reply.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import android.support.annotation.NonNull;

import com.galtevik.lightsensor.data.RecordRepository;
import com.galtevik.lightsensor.data.local.model.RecordModel;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.event.DataEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetAllRecord extends UseCase<GetAllRecord.RequestValues, GetAllRecord.ResponseValue> {

    public GetAllRecord() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(final GetAllRecord.RequestValues requestValues) {
        RecordRepository.getInstance().getAllRecords();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent event) {

        if (event.getRepoType() == DataEvent.RepoType.LOCAL && event.getRepoAction() == DataEvent.RepoAction.QUERY_ALL_RECORD) {
            // The unchecked cast takes the event data as it is, with no mapping. Only the List
            // type is checked at run time, so data that is not a List throws ClassCastException
            // here.
            final List<RecordModel> recordList = ((List<RecordModel>) event.getData());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(recordList)));
            EventBus.getDefault().unregister(this);
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<RecordModel> mRecordList;

        public ResponseValue(@NonNull List<RecordModel> recordList) {
            mRecordList = recordList;
        }

        public List<RecordModel> getRecordList() {
            return mRecordList;
        }
    }
}
