/*
 * Executing hands the project in RequestValues to RecordRepository.updateProject and returns. The
 * result is read in onDataLayerCallBack, which maps the event's failed flag to onError or
 * onSuccess. Registration at construction and removal after the first MODIFY_PROJECT event make
 * each instance good for one update.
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

/**
 * Saves changes to a project through the repository. The outcome comes back as a LOCAL
 * MODIFY_PROJECT DataEvent on the bus.
 */
public class UpdateProject extends UseCase<UpdateProject.RequestValues, UpdateProject.ResponseValue> {

    public UpdateProject() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(final DataEvent dataEvent) {
        // Record updates use MODIFY, so their events do not end this instance.
        if(dataEvent.getRepoType() == DataEvent.RepoType.LOCAL &&
                dataEvent.getRepoAction() == DataEvent.RepoAction.MODIFY_PROJECT) {

            // isFailed decides the outcome; a successful response carries no data.
            if(dataEvent.isFailed()) {
                MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
            }
            else {
                MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new UpdateProject.ResponseValue()));
            }
            // Unregistered on both outcomes after the callback has been posted, so any later
            // MODIFY_PROJECT event is ignored by this instance.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Returns at once; completion is signalled only through the bus event.
        RecordRepository.getInstance().updateProject(requestValues.getProject());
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

        public ResponseValue() {}
    }
}
