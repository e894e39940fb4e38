/*
 * Returns the standard whose id Hawk stores under CurrentStandardID, read from the default Realm.
 * It always answers with onSuccess, and the model is null either when no id is stored or when no
 * StandardModel has that "_id".
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

public class GetCurrentStandard extends UseCase<GetCurrentStandard.RequestValues, GetCurrentStandard.ResponseValue> {
    @Override
    protected void executeUseCase(final GetCurrentStandard.RequestValues requestValues) {
        String standardId = Hawk.get(PreferenceKey.CurrentStandardID.name(), "");
        // If the key is absent, Hawk gives the default empty id, and this branch answers without
        // opening Realm.
        if (standardId.isEmpty()) {
            MainThread.INSTANCE.post(() ->
                    getUseCaseCallback().onSuccess(new ResponseValue(null)));
        } else {
            final Realm realm = Realm.getDefaultInstance();
            final StandardModel found = realm.where(StandardModel.class).equalTo("_id", standardId).findFirst();
            // copyFromRealm gives an unmanaged copy that stays readable after realm.close(), while
            // a managed object would become invalid once the instance closes. For example, a
            // stored id that matches no row leaves found null, and the response carries null.
            final StandardModel standard = found == null ? null : realm.copyFromRealm(found);
            // Realm is closed before the post, so the callback only ever sees the detached copy or
            // null.
            realm.close();
            MainThread.INSTANCE.post(() ->
                    getUseCaseCallback().onSuccess(new ResponseValue(standard)));
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {
        //nothing needed
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private final StandardModel mStandardModel;

        public ResponseValue(StandardModel standardModel) {
            mStandardModel = standardModel;
        }

        public StandardModel getStandardModel(){
            return mStandardModel;
        }

    }

}
