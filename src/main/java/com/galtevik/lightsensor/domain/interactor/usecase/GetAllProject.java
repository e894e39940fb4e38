/*
 * Loads every stored project for the caller as list-item models. The constructor subscribes the
 * instance to the default EventBus. executeUseCase only asks RecordRepository for all projects.
 * onDataLayerCallBack then turns the matching DataEvent into the response and unsubscribes. The
 * use case callback is reached only from that handler, so each instance answers at most once.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import android.support.annotation.NonNull;

import com.galtevik.lightsensor.data.RecordRepository;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.event.DataEvent;
import com.galtevik.lightsensor.model.entity.ProjectListItemModel;
import com.galtevik.lightsensor.model.entity.mapper.ProjectListItemModelMapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetAllProject extends UseCase<GetAllProject.RequestValues, GetAllProject.ResponseValue> {

    /**
     * The subscription starts here rather than in executeUseCase. Any matching event posted after
     * construction is therefore taken, even one from a query this instance did not start.
     */
    public GetAllProject() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(final GetAllProject.RequestValues requestValues) {
        RecordRepository.getInstance().getAllProjects();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent event) {

        // Other DataEvents are ignored and leave the subscription open. Only a LOCAL
        // QUERY_ALL_PROJECT event ends it.
        if (event.getRepoType() == DataEvent.RepoType.LOCAL && event.getRepoAction() == DataEvent.RepoAction.QUERY_ALL_PROJECT) {
            final List<ProjectListItemModel> projectList = ProjectListItemModelMapper.convert((List) event.getData());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(projectList)));
            EventBus.getDefault().unregister(this);
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<ProjectListItemModel> mProjectList;

        public ResponseValue(@NonNull List<ProjectListItemModel> projectList) {
            mProjectList = projectList;
        }

        public List<ProjectListItemModel> getProjectList() {
            return mProjectList;
        }
    }
}
