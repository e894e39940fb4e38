/*
 * Stores a standard ID at the front of a list persisted through Hawk, then reports success through
 * MainThread. There is no error path.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class AddFrequentlyUsedStandard extends
        UseCase<AddFrequentlyUsedStandard.RequestValues, AddFrequentlyUsedStandard.ResponseValue> {


    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Hawk.get yields an empty list when nothing is stored. New IDs go to index 0, so the list
        // runs newest first, and an ID already present keeps its place: with [A, B] stored, adding
        // C stores [C, A, B], while adding A writes nothing.
        List<String> idList = Hawk.get(PreferenceKey.FrequentlyUsedStandardIDList.name(),
                new ArrayList<>());
        if (!idList.contains(requestValues.getId())) {
            idList.add(0, requestValues.getId());
            Hawk.put(PreferenceKey.FrequentlyUsedStandardIDList.name(), idList);
        }
        // Success is posted whether or not the list changed.
        MainThread.INSTANCE.post(
                () -> getUseCaseCallback().onSuccess(new ResponseValue()));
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
