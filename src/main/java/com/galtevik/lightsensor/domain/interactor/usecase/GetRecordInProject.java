/*
 * Lists the records belonging to one project, identified by its UUID, as list-item models. The
 * instance subscribes to the default EventBus when constructed, and executeUseCase asks
 * RecordRepository for that project's records. onDataLayerCallBack maps the first LOCAL
 * QUERY_ALL_RECORD event, posts the success callback and unsubscribes.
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

public class GetRecordInProject extends UseCase<GetRecordInProject.RequestValues, GetRecordInProject.ResponseValue> {

    public GetRecordInProject() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(final GetRecordInProject.RequestValues requestValues) {
        // A null project UUID is forwarded unchanged, but requestValues itself must not be null.
        RecordRepository.getInstance().getRecordInProject(requestValues.getProjectUuid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent event) {

        // Matching is on the general QUERY_ALL_RECORD action, not on anything tied to the project.
        // Any LOCAL record-query result posted on the bus is therefore taken as this project's
        // list.
        if (event.getRepoType() == DataEvent.RepoType.LOCAL && event.getRepoAction() == DataEvent.RepoAction.QUERY_ALL_RECORD) {
            // RecordListItemModelMapper turns the raw payload list into the RecordListItemModel
            // entries carried by the response.
            final List<RecordListItemModel> recordItemList = RecordListItemModelMapper.convert((List) event.getData());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(recordItemList)));
            EventBus.getDefault().unregister(this);
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {

        private final String mProjectUuid;

        public RequestValues(String projectUuid) {
            mProjectUuid = projectUuid;
        }

        public String getProjectUuid() {
            return mProjectUuid;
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
