/*
 * Deletes a project by UUID through RecordRepository and reports the outcome once, when the
 * repository's DataEvent arrives. The constructor registers on EventBus before executeUseCase
 * starts the delete. The subscriber accepts only a LOCAL DELETE_PROJECT event, posts success or
 * error through MainThread and unregisters.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.data.RecordRepository;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.event.DataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeleteProject extends UseCase<DeleteProject.RequestValues, DeleteProject.ResponseValue>{

    public DeleteProject() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {
        // Matching uses only type and action, so a delete of any project completes this instance,
        // while DELETE events, the action DeleteRecord waits for, are ignored.
        if (dataEvent.getRepoType() != DataEvent.RepoType.LOCAL ||
                dataEvent.getRepoAction() != DataEvent.RepoAction.DELETE_PROJECT) {
            return;
        }
        if (dataEvent.isFailed()) {
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
        } else {
            MainThread.INSTANCE.post(
                    () -> getUseCaseCallback().onSuccess(new ResponseValue()));
        }
        // Unregistering after the first match stops this single-use instance from firing its
        // callback again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        RecordRepository.getInstance().deleteProject(
                requestValues.getUUID());
    }

    public static final class RequestValues implements UseCase.RequestValues {
        private final String mUUID;

        public RequestValues(String uuid) {
            mUUID = uuid;
        }

        public String getUUID() {
            return mUUID;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
