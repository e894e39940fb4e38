package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model;

/**
 * ASDevice
 * This class is the common model of device.
 *
 */
public class ASDdevice {

    /**
     * enum FILITER
     * Includes the available filter names for the application.
     */
    public enum FILITER {

        /**
         * Declaration order fixes each constant's ordinal(), so reordering changes any
         * ordinal-based use.
         */
        ALP,
        LPE,
        LPP,
        LPH;
    }
}
