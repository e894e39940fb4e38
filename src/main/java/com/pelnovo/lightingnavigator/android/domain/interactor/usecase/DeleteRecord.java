/*
 * Deletes records by a list of UUIDs through RecordRepository and reports a single success or
 * error once the matching DataEvent arrives. Registration happens in the constructor; the
 * subscriber handles only LOCAL DELETE events, posts through MainThread and then unregisters.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.data.RecordRepository;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.event.DataEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeleteRecord extends UseCase<DeleteRecord.RequestValues, DeleteRecord.ResponseValue>{

    public DeleteRecord() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {
        if (dataEvent.getRepoType() != DataEvent.RepoType.LOCAL ||
                dataEvent.getRepoAction() != DataEvent.RepoAction.DELETE) {
            return;
        }
        if (dataEvent.isFailed()) {
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
        } else {
            MainThread.INSTANCE.post(
                    () -> getUseCaseCallback().onSuccess(new ResponseValue()));
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // The whole list goes to the repository in one call, and one DELETE event finishes the use
        // case however many UUIDs the list holds.
        RecordRepository.getInstance().deleteRecord(
                requestValues.getUUID());
    }

    public static final class RequestValues implements UseCase.RequestValues {
        private final List<String> mUUIDs;

        public RequestValues(List<String> uuids) {
            // The list is stored as passed, not copied, so changes the caller makes before
            // executeUseCase runs reach the repository.
            mUUIDs = uuids;
        }

        public List<String> getUUID() {
            return mUUIDs;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
