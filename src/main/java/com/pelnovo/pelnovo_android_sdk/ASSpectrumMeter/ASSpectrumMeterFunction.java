/*
 * Declares a meter's connection lifecycle: connect, disconnect, close, and running one action
 * queue.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Actions.Custom.ASQueue;

public interface ASSpectrumMeterFunction {

    public void connect();

    public void disconnect();

    public void close();

    public void run(ASQueue action);
}
