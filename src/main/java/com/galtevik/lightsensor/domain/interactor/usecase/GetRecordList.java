/*
 * Loads every stored record and hands them to the caller as list-item models. The constructor
 * registers the instance on the default EventBus, and executeUseCase asks RecordRepository for all
 * records. The reply comes back as a DataEvent, which onDataLayerCallBack converts with
 * RecordListItemModelMapper before posting onSuccess through MainThread. After delivering one
 * result the instance unregisters, so each instance answers a single request.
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

public class GetRecordList extends UseCase<GetRecordList.RequestValues, GetRecordList.ResponseValue> {

    public GetRecordList() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent event){
        // Only LOCAL QUERY_ALL_RECORD events count; any other DataEvent on the bus is ignored and
        // the instance stays registered.
        if (event.getRepoType() == DataEvent.RepoType.LOCAL &&
                event.getRepoAction() == DataEvent.RepoAction.QUERY_ALL_RECORD){

            // The payload arrives untyped, so it is cast to a raw List before mapping.
            List records = (List) event.getData();
            final List<RecordListItemModel> recordListItemModelList = RecordListItemModelMapper.convert(records);

            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(recordListItemModelList)));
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

        public ResponseValue(@NonNull List<RecordListItemModel> recordItemList){
            mRecordItemList = recordItemList;
        }

        public List<RecordListItemModel> getRecordItemList(){
            return mRecordItemList;
        }
    }
}
