/*
 * Returns the list of standard ids saved in Hawk under FrequentlyUsedStandardIDList, or an empty
 * list when none is stored.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class GetFrequentlyUsedStandard extends UseCase<GetFrequentlyUsedStandard.RequestValues, GetFrequentlyUsedStandard.ResponseValue> {

    @Override
    protected void executeUseCase(final GetFrequentlyUsedStandard.RequestValues requestValues) {
        // Hawk.get sits inside the lambda, so the preference is read when the posted task runs,
        // not when executeUseCase is called.
        MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(Hawk.get(PreferenceKey.FrequentlyUsedStandardIDList.name(), new ArrayList<String>()))));
    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        /**
         * The constructor keeps the list object it is given, so this empty default is never
         * returned.
         */
        List<String> mFrequentlyUsedStandardList = new ArrayList<String>();
        public ResponseValue(List<String> frequentlyUsedStandardList) {
            mFrequentlyUsedStandardList  = frequentlyUsedStandardList;
        }

        public List<String> getFrequentlyUsedStandardList() {
            return mFrequentlyUsedStandardList;
        }
    }
}
