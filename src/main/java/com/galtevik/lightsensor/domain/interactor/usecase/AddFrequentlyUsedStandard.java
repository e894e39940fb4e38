/*
 * Records a standard ID as frequently used by placing it at the front of a list stored in Hawk,
 * then posts success through MainThread; onError is never called.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class AddFrequentlyUsedStandard extends UseCase<AddFrequentlyUsedStandard.RequestValues, AddFrequentlyUsedStandard.ResponseValue> {

    @Override
    protected void executeUseCase(AddFrequentlyUsedStandard.RequestValues requestValues) {

        // Falls back to an empty list when nothing is stored yet, so the first ID creates the
        // list.
        List<String> frequentlyUsedStandardIDList = Hawk.get(PreferenceKey.FrequentlyUsedStandardIDList.name(), new ArrayList<String>());

        //prevent duplicated element in favorite list
        if (!frequentlyUsedStandardIDList.contains(requestValues.getId())) {
            // Index 0 keeps the newest first: adding B to [A] stores [B, A]; an ID already listed
            // keeps its place instead of moving up.
            frequentlyUsedStandardIDList.add(0, requestValues.getId());
            Hawk.put(PreferenceKey.FrequentlyUsedStandardIDList.name(), frequentlyUsedStandardIDList);
        }

        // Success is posted even when the ID was a duplicate and nothing was written.
        MainThread.INSTANCE.post(() -> {
            getUseCaseCallback().onSuccess(new ResponseValue());
        });
    }

    public static final class RequestValues implements UseCase.RequestValues {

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
