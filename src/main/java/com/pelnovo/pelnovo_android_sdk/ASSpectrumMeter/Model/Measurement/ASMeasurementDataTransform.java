/*
 * Converts spectrum data between a bean, Gson's JSON text and fixed 401-element float arrays
 * covering the integer wavelengths 380 to 780. Both array readers look up the keys "380" to "780"
 * one by one, so output index i holds the value for wavelength i + 380, matching getWavelength.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ASMeasurementDataTransform {
    static public float[] FloutArrayOf(ASSpectrumBean mSpectrumBean){
        float[] intensity = new float[401];
        Gson json = new Gson();
        String json_str = json.toJson(mSpectrumBean);
        JsonObject intensityObject = new JsonParser().parse(json_str).getAsJsonObject();

        // JSON keys are the wavelengths 380..780
        for(int i=0;i<intensity.length;i++){
            String mstr = String.valueOf(i+380);
            // A missing key makes get return null and the getAsFloat call then throws
            // NullPointerException, so every key from 380 to 780 must be present.
            intensity[i] = intensityObject.get(mstr).getAsFloat();
        }
        return intensity;
    }

    static public float[] FloatArrayOf(String json_str) {
        float[] intensity = new float[401];
        JsonObject intensityObject = new JsonParser().parse(json_str).getAsJsonObject();

        for (int i = 0; i < intensity.length; i++) {
            String mstr = String.valueOf(i + 380);
            intensity[i] = intensityObject.get(mstr).getAsFloat();
        }
        return intensity;
    }

    static public String StringValueOf(ASSpectrumBean mSpectrumBean){
        Gson json = new Gson();
        String json_str = json.toJson(mSpectrumBean);
        return json_str;
    }

    static public JSONObject JSONObjectOf(ASSpectrumBean mSpectrumBean){
        JSONObject object = null;
        try {
            Gson json = new Gson();
            String json_str = json.toJson(mSpectrumBean);
            object = new JSONObject(json_str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns null when org.json cannot parse the Gson output, after printing the stack trace.
        return object;
    }

    /**
     * Generate the wavelengths 380~780
     */
    static public float[] getWavelength(){
        float[] mWavelength = new float[401];
        for(int i=0;i<mWavelength.length;i++){
            // Index 0 holds 380 and index 400 holds 780, giving 401 entries in 1 nm steps.
            mWavelength[i] = i + 380;
        }
        return mWavelength;
    }
}
