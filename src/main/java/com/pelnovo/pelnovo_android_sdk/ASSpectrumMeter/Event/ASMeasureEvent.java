package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASResult;

/**
 * Posted on the EventBus when a meter task ends: a result with a null error, or an error message
 * with a result that may be null.
 */
public class ASMeasureEvent {
    private final ASResult result;
    private final String error;

    public ASMeasureEvent(ASResult result, String error) {
        this.result = result;
        this.error = error;
    }

    public ASResult getResult() {
        return result;
    }

    public String getError() {
        return error;
    }
}
