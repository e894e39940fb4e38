/*
 * Holds process-wide static references to the current meter and manager, plus the measurement
 * modes.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter;

public class ASSpectrumMeterCenter {

    public static ASSpectrumMeter currentMeter = null;

    public static ASSpectrumMeterManager meterManager = null;

    public enum MeasurementMode{
        NORMAL,
        CONTINUOUS,
        BACKGROUND
    }

}
