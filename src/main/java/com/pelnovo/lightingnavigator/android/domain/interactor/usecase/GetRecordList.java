/*
 * Requests all records from the RecordRepository singleton and returns them as list-item models.
 * The reply arrives asynchronously as a DataEvent on the default EventBus. The subscriber,
 * registered at construction, converts the event's data with RecordListItemModelMapper and passes
 * a ResponseValue to the use-case callback.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.data.RecordRepository;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.event.DataEvent;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.RecordListItemModelMapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetRecordList extends UseCase<GetRecordList.RequestValues, GetRecordList.ResponseValue> {


    /**
     * Subscribing here puts the listener in place before executeUseCase starts the query. After
     * the first matching reply it unsubscribes, so a second run of the same instance gets no
     * callback.
     */
    public GetRecordList() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(final DataEvent dataEvent) {
        // Other DataEvents are ignored and leave the instance subscribed.
        if(dataEvent.getRepoType() == DataEvent.RepoType.LOCAL &&
           dataEvent.getRepoAction() == DataEvent.RepoAction.QUERY_ALL_RECORD) {
            // The payload is cast to a raw List for the mapper, so its element type is not checked
            // here.
            List<RecordListItemModel> requestList = RecordListItemModelMapper.convert((List) dataEvent.getData());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new GetRecordList.ResponseValue(requestList)));
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        RecordRepository.getInstance().getAllRecords();
    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private final List<RecordListItemModel> mRecordItemList;

        public ResponseValue(List<RecordListItemModel> recordItemMList) {
            mRecordItemList = recordItemMList;
        }

        public List<RecordListItemModel> getRecordItemList() {
            return mRecordItemList;
        }
    }
}
