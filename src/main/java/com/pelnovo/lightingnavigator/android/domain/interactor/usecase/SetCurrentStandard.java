/*
 * Saves the chosen standard's id to Hawk under the CurrentStandardID key and reports success; the
 * work is done synchronously inside executeUseCase and uses no event bus.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

public class SetCurrentStandard extends UseCase<SetCurrentStandard.RequestValues, SetCurrentStandard.ResponseValue> {

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        Hawk.put(PreferenceKey.CurrentStandardID.name(), requestValues.getId());
        Logger.d("Set Current Standard is " + requestValues.getId());
        // Success is posted whatever id was given, since the result of Hawk.put is not checked.
        MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new SetCurrentStandard.ResponseValue()));
    }

    public static final class RequestValues implements UseCase.RequestValues {

        /**
         * Id of the standard to store, passed unchanged to Hawk.put.
         */
        private final String mId;

        public RequestValues(String id) {
            mId = id;
        }

        public String getId() {
            return mId;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
