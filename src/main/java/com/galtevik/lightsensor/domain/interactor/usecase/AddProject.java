/*
 * Adds a project through RecordRepository and learns the outcome from a DataEvent on EventBus
 * rather than from a return value. The instance subscribes in its constructor, starts the add in
 * executeUseCase, turns the first LOCAL ADD event into onSuccess or onError, then unsubscribes, so
 * each instance serves one add.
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

public class AddProject extends UseCase<AddProject.RequestValues, AddProject.ResponseValue> {

    /**
     * Subscribing here, before executeUseCase runs, means a reply that arrives quickly is not
     * missed.
     */
    public AddProject(){
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        RecordRepository.getInstance().addProject(requestValues.getProject());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {

        // Only the repository type and action are checked, nothing about which project was added.
        if (dataEvent.getRepoType() == DataEvent.RepoType.LOCAL && dataEvent.getRepoAction() == DataEvent.RepoAction.ADD) {
            if (!dataEvent.isFailed()) {
                MainThread.INSTANCE.post(() -> {
                    getUseCaseCallback().onSuccess(new ResponseValue());
                });
            } else {
                MainThread.INSTANCE.post(() -> {
                    getUseCaseCallback().onError();
                });
            }
            // Non-matching events leave the instance subscribed; the first matching one ends it.
            EventBus.getDefault().unregister(this);
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {

        private final Project mProject;

        public RequestValues(Project project) {
            mProject = project;
        }

        public Project getProject() {
            return mProject;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
