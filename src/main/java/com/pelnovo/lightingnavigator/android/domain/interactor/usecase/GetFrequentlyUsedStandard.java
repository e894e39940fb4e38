/*
 * Returns the ids of frequently used standards that Hawk stores under
 * FrequentlyUsedStandardIDList, with no query or event.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class GetFrequentlyUsedStandard extends UseCase<GetFrequentlyUsedStandard.RequestValues,GetFrequentlyUsedStandard.ResponseValue> {


    @Override
    protected void executeUseCase(final RequestValues requestValues) {
        // Hawk is read inside the posted task, so the list reflects storage at the moment that
        // task runs. A missing key gives a new empty ArrayList.
        MainThread.INSTANCE.post(
                () -> getUseCaseCallback().onSuccess(new ResponseValue(Hawk.get(PreferenceKey.FrequentlyUsedStandardIDList.name(), new ArrayList<>())))
        );
    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * The field is neither final nor private, and the constructor replaces the empty default
         * with its argument, which may be null.
         */
        List<String>  mFrequentlyUsedStandardList = new ArrayList<>();

        public ResponseValue(List<String> frequentlyUsedStandardList){
            mFrequentlyUsedStandardList = frequentlyUsedStandardList;
        }

        public List<String> getFrequentlyUsedStandardList(){
            return mFrequentlyUsedStandardList;
        }

    }

}
