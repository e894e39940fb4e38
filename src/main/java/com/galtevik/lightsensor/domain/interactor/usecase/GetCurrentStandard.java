/*
 * Looks up the standard whose id is saved in Hawk under CurrentStandardID and reads it as a
 * StandardModel from the default Realm. The work is done synchronously in executeUseCase. Both the
 * no-id case and the not-found case still succeed, with a null model in the response.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

public class GetCurrentStandard extends UseCase<GetCurrentStandard.RequestValues, GetCurrentStandard.ResponseValue> {

    @Override
    protected void executeUseCase(final GetCurrentStandard.RequestValues requestValues) {
        String currentStandardID = Hawk.get(PreferenceKey.CurrentStandardID.name(), "");
        // Hawk returns the empty default when the key was never stored, so a missing id skips the
        // Realm query entirely.
        if(currentStandardID.isEmpty()){
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(null)));
        }
        else{
            Realm realm = Realm.getDefaultInstance();
            StandardModel found = realm.where(StandardModel.class).equalTo("_id", currentStandardID).findFirst();
            // copyFromRealm gives a detached copy. That copy stays readable after the Realm is
            // closed on the next line, and on the thread that runs the callback.
            StandardModel standard = found == null ? null : realm.copyFromRealm(found);
            realm.close();
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(standard)));
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final StandardModel mStandardModel;

        public ResponseValue(StandardModel standardModel) {
            mStandardModel= standardModel;
        }

        public StandardModel getStandardModel() {
            return mStandardModel;
        }
    }
}
