/*
 * Asks RecordRepository for projects that match a filter string and returns them as
 * ProjectListItemModel entries. executeUseCase passes the filter on. The result comes back as a
 * LOCAL QUERY_FILTERED_PROJECT DataEvent on the default EventBus, and onDataLayerCallBack maps it,
 * wraps it and posts it to the use case callback through MainThread. The constructor registers the
 * instance and the handler unregisters it after the first matching event, so each instance returns
 * one result at most.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.data.RecordRepository;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.event.DataEvent;
import com.pelnovo.lightingnavigator.android.model.entity.ProjectListItemModel;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.ProjectListItemModelMapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetFilteredProjectList extends UseCase<GetFilteredProjectList.RequestValues, GetFilteredProjectList.ResponseValue> {


    public GetFilteredProjectList() {
        EventBus.getDefault().register(this);
    }

    /**
     * The event is not checked against this instance's filter, so when two instances are
     * registered at once, both take the answer to whichever query arrives first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {

        if (dataEvent.getRepoType() == DataEvent.RepoType.LOCAL
                && dataEvent.getRepoAction() == DataEvent.RepoAction.QUERY_FILTERED_PROJECT) {
            // The payload is cast to a raw List with no element check, and the mapper turns it
            // into list-item models.
            List<ProjectListItemModel> projectListItemModels = ProjectListItemModelMapper.convert((List) dataEvent.getData());
            
            final ResponseValue responseValue = new GetFilteredProjectList.ResponseValue(projectListItemModels);
            
            MainThread.INSTANCE.post(() ->
                getUseCaseCallback().onSuccess(responseValue)
            );
            
            EventBus.getDefault().unregister(this);

        }
    }

    @Override
    protected void executeUseCase(GetFilteredProjectList.RequestValues requestValues) {
        // The filter is forwarded unchanged; how a null or empty filter matches is decided inside
        // the repository.
        RecordRepository.getInstance().getFilteredProjects(requestValues.getFilter());

    }

    public static final class RequestValues implements UseCase.RequestValues {

        /**
         * Set once in the constructor and read by executeUseCase.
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

        private final List<ProjectListItemModel> mProjectItemList;

        public ResponseValue(List<ProjectListItemModel> itemModels) {
            mProjectItemList = itemModels;
        }

        public List<ProjectListItemModel> getProjectItemList(){
            return mProjectItemList;
        }

    }

}
