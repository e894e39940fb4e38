package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeter;

/**
 * Posted on the EventBus when a meter's connection state changes. A non-null error means the step
 * named by newState failed.
 */
public class ASMeterStateEvent {
    private final ASSpectrumMeter.ConnectStatus newState;
    private final String error;

    public ASMeterStateEvent(ASSpectrumMeter.ConnectStatus newState, String error) {
        this.newState = newState;
        this.error = error;
    }

    public ASSpectrumMeter.ConnectStatus getNewState() {
        return newState;
    }

    public String getError() {
        return error;
    }
}
