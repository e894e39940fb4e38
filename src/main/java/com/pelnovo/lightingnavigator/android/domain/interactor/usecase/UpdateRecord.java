/*
 * Saves changes to a single Record through RecordRepository.updateRecord and reports the outcome
 * when a LOCAL MODIFY DataEvent comes back on the default EventBus. The instance registers when
 * built and unregisters after the first such event, so it serves one update. The event's failed
 * flag picks onError or onSuccess.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.data.RecordRepository;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.model.Record;
import com.pelnovo.lightingnavigator.android.event.DataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateRecord extends UseCase<UpdateRecord.RequestValues, UpdateRecord.ResponseValue> {

    public UpdateRecord() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(final DataEvent dataEvent) {
        // Project updates use MODIFY_PROJECT, so their events pass this check without ending the
        // instance.
        if(dataEvent.getRepoType() == DataEvent.RepoType.LOCAL &&
                dataEvent.getRepoAction() == DataEvent.RepoAction.MODIFY) {

            if(dataEvent.isFailed()) {
                MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
            }
            else {
                MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new UpdateRecord.ResponseValue()));
            }
            // Unregistered whichever branch ran, so one instance never reports twice.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Only starts the update; the result arrives later through onDataLayerCallBack.
        RecordRepository.getInstance().updateRecord(requestValues.getRecord());
    }

    public static final class RequestValues implements UseCase.RequestValues {

        private final Record mRecord;

        public RequestValues(Record record) {
            mRecord = record;
        }

        public Record getRecord() {
            return mRecord;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        public ResponseValue() {}
    }
}
