/*
 * Reports the name of the meter held in ASSpectrumMeterCenter.currentMeter, or an error when there
 * is none. The answer is decided synchronously inside executeUseCase and only delivered through
 * MainThread, so no subscription or cleanup is needed.
 */
package com.galtevik.lightsensor.domain.interactor.usecase;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;

public class GetCurrentConnectedMeterName extends UseCase<GetCurrentConnectedMeterName.RequestValues, GetCurrentConnectedMeterName.ResponseValue> {

    @Override
    protected void executeUseCase(final GetCurrentConnectedMeterName.RequestValues requestValues) {

        // A null meter and a meter that exists but is not connected both lead to onError, with no
        // response value.
        if (ASSpectrumMeterCenter.currentMeter == null || !ASSpectrumMeterCenter.currentMeter.isConnected()) {
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onError());
        } else {
            // The name is read before posting, so it is taken when the check passes.
            final String meterName = ASSpectrumMeterCenter.currentMeter.getName();
            MainThread.INSTANCE.post(() -> getUseCaseCallback().onSuccess(new ResponseValue(meterName)));
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {

        public RequestValues() {
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * The constructor always replaces this empty default with its argument, which may itself
         * be null.
         */
        private String mMeterName = "";

        public ResponseValue(String meterName) {
            mMeterName = meterName;
        }

        public String getMeterName() {
            return mMeterName;
        }
    }
}
