/*
 * Fetches the records whose UUIDs are given and returns them as RecordModel objects, without
 * mapping. The instance subscribes to the default EventBus on construction, and executeUseCase
 * passes the UUID list to RecordRepository. onDataLayerCallBack answers on the first LOCAL
 * QUERY_RECORD_VIA_UUID event, then unsubscribes.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import com.galtevik.lightsensor.data.RecordRepository;
import com.galtevik.lightsensor.data.local.model.RecordModel;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.event.DataEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetRecord extends UseCase<GetRecord.RequestValues, GetRecord.ResponseValue> {

    public GetRecord() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(final GetRecord.RequestValues requestValues) {
        // The UUID list is handed on as given. Its order, its duplicates and an empty list are all
        // left to the repository.
        RecordRepository.getInstance().getRecords(requestValues.getUUIDList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent event) {

        if (event.getRepoType() == DataEvent.RepoType.LOCAL && event.getRepoAction() == DataEvent.RepoAction.QUERY_RECORD_VIA_UUID) {
            // Only the cast to List is checked at run time, and the elements are assumed to be
            // RecordModel. A null payload gives a response holding a null list.
            final List<RecordModel> recordList = ((List<RecordModel>) event.getData());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(recordList)));
            EventBus.getDefault().unregister(this);
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {

        private final List<String> mUUIDList;

        public RequestValues(List<String> UUIDList) {
            mUUIDList = UUIDList;
        }

        public List<String> getUUIDList() {
            return mUUIDList;
        }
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
