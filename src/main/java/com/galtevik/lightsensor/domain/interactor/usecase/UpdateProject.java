/*
 * Saves changes to a project through RecordRepository and reports whether the save succeeded. The
 * constructor registers on the default EventBus, and executeUseCase passes the project to
 * updateProject. The outcome returns as a DataEvent handled in onDataLayerCallBack, which posts
 * onError or onSuccess through MainThread and then unregisters.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import com.galtevik.lightsensor.data.RecordRepository;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.model.Project;
import com.galtevik.lightsensor.event.DataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateProject extends UseCase<UpdateProject.RequestValues, UpdateProject.ResponseValue> {

    public UpdateProject(){
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent event){
        // Any LOCAL MODIFY event is taken as this update's answer, because the filter does not
        // check which object was modified. A modify event raised for another update, such as one
        // from UpdateRecord, would also end this request.
        if (event.getRepoType() == DataEvent.RepoType.LOCAL
                && event.getRepoAction() == DataEvent.RepoAction.MODIFY ){

            if (event.isFailed()){
                MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
            }else{
                MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue()));
            }

            EventBus.getDefault().unregister(this);

        }
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        RecordRepository.getInstance().updateProject(requestValues.getProject());
    }

    public static final class RequestValues implements UseCase.RequestValues {

        private final Project mProject;

        public RequestValues(Project project){ mProject = project; }

        public Project getProject(){
            return mProject;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

    }
}
