/*
 * Reports the name of the meter held in ASSpectrumMeterCenter.currentMeter and answers at once,
 * without any scan, broadcast or event.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.usecase;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;

public class GetCurrentConnectedMeterName extends UseCase<GetCurrentConnectedMeterName.RequestValues, GetCurrentConnectedMeterName.ResponseValue> {
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Success needs a current meter that is both non-null and connected. A null meter or a
        // disconnected one leads to onError, which carries no detail.
        if(ASSpectrumMeterCenter.currentMeter != null && ASSpectrumMeterCenter.currentMeter.isConnected()) {
            // The name is read before posting, so the response keeps the name from call time even
            // if currentMeter changes before the posted task runs.
            final String meterName = ASSpectrumMeterCenter.currentMeter.getName();
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(meterName)));
        } else {
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {
        //nothing needed
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * The constructor always replaces this empty default with its argument, which may be null.
         */
        private String mMeterName = "";

        public ResponseValue(String meterName) {
            mMeterName = meterName;
        }

        public String getMeterName(){
            return mMeterName;
        }

    }
}
