/*
 * Deletes records by a list of UUIDs in one repository call and, like DeleteProject, treats the
 * first LOCAL DELETE DataEvent on EventBus as completion before unsubscribing.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import com.galtevik.lightsensor.data.RecordRepository;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.event.DataEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeleteRecord extends UseCase<DeleteRecord.RequestValues, DeleteRecord.ResponseValue> {


    /**
     * Subscribes at construction, ahead of executeUseCase, so no reply is missed.
     */
    public DeleteRecord(){
        EventBus.getDefault().register(this);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // The whole list goes in one call, and the first matching event completes it.
        RecordRepository.getInstance().deleteRecord(requestValues.getUUID());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {
        // The event's failure flag is not checked; DeleteProject waits for the same type and
        // action.
        if (dataEvent.getRepoType() == DataEvent.RepoType.LOCAL && dataEvent.getRepoAction() == DataEvent.RepoAction.DELETE) {
            MainThread.INSTANCE.post(() -> {
                getUseCaseCallback().onSuccess(new ResponseValue());
            });
            EventBus.getDefault().unregister(this);
        }
    }


    public static final class RequestValues implements UseCase.RequestValues {

        private final List<String> mUUIDs;

        /**
         * Keeps the caller's list reference as given.
         */
        public RequestValues(List<String> uuids) {
            mUUIDs = uuids;
        }

        public List<String> getUUID() {
            return mUUIDs;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
