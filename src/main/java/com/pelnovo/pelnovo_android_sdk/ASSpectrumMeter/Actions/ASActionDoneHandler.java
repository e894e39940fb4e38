/*
 * Callback receiving an action's result and error message on completion.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions;

public interface ASActionDoneHandler <T, K> {
    void onComplete(T result, K errorMsg);
}
