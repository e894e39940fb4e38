/*
 * Loads the records that belong to one project and returns them as RecordListItemModel entries.
 * executeUseCase passes the project UUID to RecordRepository. The answer comes back as a LOCAL
 * QUERY_RECORD_IN_PROJECT DataEvent on the default EventBus, and onDataLayerCallBack converts it
 * with RecordListItemModelMapper, posts it to the use case callback through MainThread and
 * unregisters. Since registration happens only in the constructor, each instance yields one result
 * at most.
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

public class GetRecordInProject extends UseCase<GetRecordInProject.RequestValues,GetRecordInProject.ResponseValue> {



    public GetRecordInProject(){
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {

        // The event carries no project check here, so any registered instance takes the first
        // matching event, even one raised by a query for another project.
        if(dataEvent.getRepoType() == DataEvent.RepoType.LOCAL
                && dataEvent.getRepoAction() == DataEvent.RepoAction.QUERY_RECORD_IN_PROJECT){
            // The payload is cast to a raw List without checking its elements before the mapper
            // converts it.
            List<RecordListItemModel> recordListItemModels = RecordListItemModelMapper.convert((List) dataEvent.getData());

            final GetRecordInProject.ResponseValue responseValue = new GetRecordInProject.ResponseValue(recordListItemModels);

            MainThread.INSTANCE.post(() ->
                getUseCaseCallback().onSuccess(responseValue)
            );
            EventBus.getDefault().unregister(this);

        }
    }

    @Override
    protected void executeUseCase(final GetRecordInProject.RequestValues requestValues) {
        // The project UUID is forwarded unchanged, null included; matching is decided by the
        // repository.
        RecordRepository.getInstance().getRecordInProject(requestValues.getProjectUuid());
    }

    public static final class RequestValues implements UseCase.RequestValues{

        /**
         * Set once in the constructor and read only when the use case executes.
         */
        private final String mProjectUuid;

        public RequestValues(final String projectUuid){
            mProjectUuid = projectUuid;
        }

        public String getProjectUuid(){
            return mProjectUuid;
        }

    }

    public static final class ResponseValue implements UseCase.ResponseValue{

        private final List<RecordListItemModel> mRecordItemList;

        public ResponseValue(List<RecordListItemModel> recordItemList) {
            mRecordItemList = recordItemList;
        }

        public List<RecordListItemModel> getRecordItemList(){
            return mRecordItemList;
        }

    }

}
