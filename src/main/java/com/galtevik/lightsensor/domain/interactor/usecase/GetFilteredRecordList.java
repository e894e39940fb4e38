/*
 * Fetches the records matching a filter string and returns them as list-item models built by
 * RecordListItemModelMapper. Construction subscribes the instance to the default EventBus, and
 * executeUseCase forwards the filter to RecordRepository. onDataLayerCallBack handles the first
 * LOCAL QUERY_ALL_RECORD event, posts the success callback and unsubscribes.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import android.support.annotation.NonNull;

import com.galtevik.lightsensor.data.RecordRepository;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.event.DataEvent;
import com.galtevik.lightsensor.model.entity.RecordListItemModel;
import com.galtevik.lightsensor.model.entity.mapper.RecordListItemModelMapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetFilteredRecordList extends UseCase<GetFilteredRecordList.RequestValues, GetFilteredRecordList.ResponseValue> {

    /**
     * The subscription starts here, so an instance that is built but never executed still takes
     * and answers the next matching event.
     */
    public GetFilteredRecordList() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(final GetFilteredRecordList.RequestValues requestValues) {
        RecordRepository.getInstance().getFilteredRecords(requestValues.getFilter());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent event) {

        // QUERY_ALL_RECORD is the same action that GetAllRecord and GetRecordInProject wait on.
        // The event is accepted no matter which query produced it.
        if (event.getRepoType() == DataEvent.RepoType.LOCAL && event.getRepoAction() == DataEvent.RepoAction.QUERY_ALL_RECORD) {
            // The raw List cast leaves checking of the element types to the mapper.
            final List<RecordListItemModel> recordList = RecordListItemModelMapper.convert((List) event.getData());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(recordList)));
            EventBus.getDefault().unregister(this);
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {

        private final String mFilter;

        public RequestValues(String filter) {
            mFilter = filter;
        }

        public String getFilter() {
            return mFilter;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<RecordListItemModel> mRecordItemList;

        public ResponseValue(@NonNull List<RecordListItemModel> recordItemList) {
            mRecordItemList = recordItemList;
        }

        public List<RecordListItemModel> getRecordItemList() {
            return mRecordItemList;
        }
    }
}
