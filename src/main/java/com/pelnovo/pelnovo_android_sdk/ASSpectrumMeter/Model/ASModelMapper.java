/*
 * Turns JSON text into ASMeasurementData or ASWavelength objects with Gson, creating a new Gson on
 * each call. Both methods catch any exception from parsing, print its stack trace and return null,
 * so callers must check for null instead of catching errors.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASMeasurementData;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASWavelength;
import com.google.gson.Gson;

/**
 * ASModelMapper
 * This class provides a way to use GSON with ASSpectrum model objects.
 *
 */
public class ASModelMapper {
    public static ASMeasurementData getASSpectrumDataObject(String jsonString){
        ASMeasurementData data = null;
        try {
            data = new Gson().fromJson(jsonString, ASMeasurementData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static ASWavelength getASWavelengthObject(String jsonString){
        ASWavelength data = null;
        try {
            data = new Gson().fromJson(jsonString, ASWavelength.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
