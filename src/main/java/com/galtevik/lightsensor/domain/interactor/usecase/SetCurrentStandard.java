/*
 * Stores the chosen standard's id under the CurrentStandardID preference key in Hawk and reports
 * success. The write happens directly in executeUseCase with no EventBus round trip, so onSuccess
 * is posted through MainThread right after the put and carries an empty ResponseValue.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

public class SetCurrentStandard extends UseCase<SetCurrentStandard.RequestValues, SetCurrentStandard.ResponseValue> {


    @Override
    protected void executeUseCase(RequestValues requestValues) {
        Hawk.put(PreferenceKey.CurrentStandardID.name(), requestValues.getId());
        Logger.d("Set Current Standard is " + requestValues.getId());
        MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue()));
    }

    public static final class RequestValues implements UseCase.RequestValues {

        /**
         * The id is stored and logged exactly as given.
         */
        private final String id;

        public RequestValues(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

    }
}
