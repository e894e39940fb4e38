/*
 * Asks RecordRepository for the projects matching a filter string and returns them as list-item
 * models. The instance subscribes to the default EventBus in its constructor, and executeUseCase
 * passes the filter on. onDataLayerCallBack maps the first matching event, delivers it and
 * unsubscribes. The handler matches LOCAL and QUERY_ALL_PROJECT, the same pair GetAllProject waits
 * for, so the reply carries no trace of which filter was sent.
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

public class GetFilteredProjectList extends UseCase<GetFilteredProjectList.RequestValues, GetFilteredProjectList.ResponseValue> {

    public GetFilteredProjectList() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(final GetFilteredProjectList.RequestValues requestValues) {
        // requestValues must be non-null. The filter itself is passed on as is, null or empty
        // included.
        RecordRepository.getInstance().getFilteredProjects(requestValues.getFilter());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent event) {

        // Every subscriber waiting on this action gets the same event. Two such queries running at
        // once therefore each answer with whichever result is posted first.
        if (event.getRepoType() == DataEvent.RepoType.LOCAL && event.getRepoAction() == DataEvent.RepoAction.QUERY_ALL_PROJECT) {
            final List<ProjectListItemModel> projectList = ProjectListItemModelMapper.convert((List) event.getData());
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(projectList)));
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

        private final List<ProjectListItemModel> mProjectItemList;

        public ResponseValue(@NonNull List<ProjectListItemModel> projectItemList) {
            mProjectItemList = projectItemList;
        }

        public List<ProjectListItemModel> getProjectItemList() {
            return mProjectItemList;
        }
    }
}
