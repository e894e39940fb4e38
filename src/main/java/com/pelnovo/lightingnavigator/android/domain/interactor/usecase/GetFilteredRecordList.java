/*
 * Asks RecordRepository for records that match a filter string and returns them as
 * RecordListItemModel entries. executeUseCase forwards the filter. The reply arrives as a LOCAL
 * QUERY_FILTERED_RECORD DataEvent on the default EventBus, and onDataLayerCallBack converts it
 * through RecordListItemModelMapper and posts it to the use case callback through MainThread.
 * Registration happens in the constructor and ends after the first matching event, so each
 * instance delivers a single result at most.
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

public class GetFilteredRecordList extends UseCase<GetFilteredRecordList.RequestValues, GetFilteredRecordList.ResponseValue> {


    public GetFilteredRecordList() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {

        // A matching event is accepted without comparing it with this instance's filter, and every
        // registered instance receives it. Events that don't match leave the registration
        // untouched.
        if (dataEvent.getRepoType() == DataEvent.RepoType.LOCAL
                && dataEvent.getRepoAction() == DataEvent.RepoAction.QUERY_FILTERED_RECORD) {
            // The raw List cast checks nothing about the elements; the mapper gets whatever the
            // data layer put in the event.
            List<RecordListItemModel> recordListItemModels = RecordListItemModelMapper.convert((List) dataEvent.getData());
            
            final ResponseValue responseValue = new GetFilteredRecordList.ResponseValue(recordListItemModels);
            
            MainThread.INSTANCE.post(() ->
                getUseCaseCallback().onSuccess(responseValue)
            );
            
            EventBus.getDefault().unregister(this);

        }
    }

    @Override
    protected void executeUseCase(GetFilteredRecordList.RequestValues requestValues) {
        // The filter string is passed as given, null included; the repository decides how it
        // matches.
        RecordRepository.getInstance().getFilteredRecords(requestValues.getFilter());

    }

    public static final class RequestValues implements UseCase.RequestValues {

        /**
         * Immutable after construction, read only by executeUseCase.
         */
        private final String mFilter;

        public RequestValues(String filter){
            mFilter = filter;
        }

        public String getFilter(){
            return mFilter;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<RecordListItemModel> mRecordItemList;

        public ResponseValue(List<RecordListItemModel> itemModels) {
            mRecordItemList = itemModels;
        }

        public List<RecordListItemModel> getRecordItemList(){
            return mRecordItemList;
        }

    }

}
