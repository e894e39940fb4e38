/*
 * Loads every project from the local repository and returns it as a list of ProjectListItemModel
 * entries. executeUseCase only asks RecordRepository to run the query. The reply comes back as a
 * DataEvent on the default EventBus, and onDataLayerCallBack filters it by repository type and
 * action, maps it, and hands it to the use case callback through MainThread. The constructor
 * registers the instance and the handler unregisters it after the first matching event, so one
 * instance delivers one result at most.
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

public class GetAllProject extends UseCase<GetAllProject.RequestValues,GetAllProject.ResponseValue> {


    public GetAllProject(){
        EventBus.getDefault().register(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus run this on the main thread. Every registered instance gets a
     * matching event, not only the one whose query raised it. Events with another type or action
     * are ignored and leave the registration in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {

        if(dataEvent.getRepoType() == DataEvent.RepoType.LOCAL
                && dataEvent.getRepoAction() == DataEvent.RepoAction.QUERY_ALL_PROJECT){
            // The payload is cast to a raw List without checking its element type, and the mapper
            // converts it into list-item models.
            List<ProjectListItemModel> projectListItemModels = ProjectListItemModelMapper.convert((List) dataEvent.getData());
            
            final GetAllProject.ResponseValue responseValue = new GetAllProject.ResponseValue(projectListItemModels);
            
            MainThread.INSTANCE.post(() ->
                getUseCaseCallback().onSuccess(responseValue)
            );
            
            // From here on this instance receives no DataEvents, so running it again would bring
            // no reply through this handler.
            EventBus.getDefault().unregister(this);

        }
    }

    @Override
    protected void executeUseCase(GetAllProject.RequestValues requestValues) {
        RecordRepository.getInstance().getAllProjects();
    }

    public static final class RequestValues implements UseCase.RequestValues {
        //nothing needed
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final List<ProjectListItemModel> mProjectList;

        public ResponseValue(List<ProjectListItemModel> projectList ) {
            mProjectList = projectList;
        }

        public List<ProjectListItemModel> getProjectList(){
            return mProjectList;
        }

    }

}
