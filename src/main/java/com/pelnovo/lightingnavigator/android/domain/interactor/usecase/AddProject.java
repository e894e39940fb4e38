/*
 * Adds a project through RecordRepository and turns the repository's later DataEvent into a single
 * success or error callback. The instance registers with EventBus in its constructor, and
 * executeUseCase starts the add. The subscriber then waits for a LOCAL ADD event, posts the result
 * through MainThread and unregisters.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.data.RecordRepository;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.model.Project;
import com.pelnovo.lightingnavigator.android.event.DataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddProject extends UseCase<AddProject.RequestValues, AddProject.ResponseValue>{

    /**
     * Registering here, before executeUseCase can run, means the repository's event cannot arrive
     * before this instance is listening.
     */
    public AddProject() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {
        // Only the repository type and action are checked, not which item was added, so the first
        // LOCAL ADD event after registration completes this instance.
        if (dataEvent.getRepoType() != DataEvent.RepoType.LOCAL ||
                dataEvent.getRepoAction() != DataEvent.RepoAction.ADD) {
            return;
        }
        if (dataEvent.isFailed()) {
            MainThread.INSTANCE.post(
                    () -> getUseCaseCallback().onError());
        } else {
            MainThread.INSTANCE.post(
                    () -> getUseCaseCallback().onSuccess(new ResponseValue()));
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        RecordRepository.getInstance().addProject(requestValues.getProject());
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
