/*
 * Saves a record through RecordRepository and turns the resulting DataEvent into one callback. The
 * instance subscribes to EventBus on construction, and executeUseCase triggers the add.
 * onDataLayerCallBack then posts success or error through MainThread for the first LOCAL ADD event
 * and unregisters.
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

public class AddRecord extends UseCase<AddRecord.RequestValues, AddRecord.ResponseValue>{

    public AddRecord() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLayerCallBack(DataEvent dataEvent) {
        // AddProject waits for the same LOCAL and ADD pair, so when both are registered, a single
        // ADD event completes each of them, whatever was added.
        if (dataEvent.getRepoType() != DataEvent.RepoType.LOCAL ||
                dataEvent.getRepoAction() != DataEvent.RepoAction.ADD) {
            return;
        }
        if (dataEvent.isFailed()) {
            MainThread.INSTANCE.post(
                    () -> getUseCaseCallback().onError());
        } else {
            MainThread.INSTANCE.post(
                    () -> getUseCaseCallback().onSuccess(new AddRecord.ResponseValue()));
        }
        // Unregistering makes the instance single-use, so later ADD events never trigger a second
        // callback.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void executeUseCase(AddRecord.RequestValues requestValues) {
        RecordRepository.getInstance().addRecord(requestValues.getRecord());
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
    }
}
