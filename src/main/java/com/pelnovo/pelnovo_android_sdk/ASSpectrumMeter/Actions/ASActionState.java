package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions;

/**
 * The constructor sets ready, start sets running and onComplete sets done.
 */
public enum ASActionState {
    unknown,        //Doing nothing
    ready,          //waiting
    running,        //perform action
    done            //complete action
}
