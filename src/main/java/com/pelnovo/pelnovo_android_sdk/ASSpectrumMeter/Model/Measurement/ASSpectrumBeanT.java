/*
 * Holds a spectrum as two parallel float arrays, wavelength and intensity, either passed in
 * directly or built from JSON whose keys are the integer wavelengths 380 to 780. The arrays are
 * stored and returned by reference. They are parcelled as whole arrays in
 * wavelength-then-intensity order.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;

public class ASSpectrumBeanT implements Parcelable {

    float[] wavelength;
    float[] intensity;

    public ASSpectrumBeanT() {
    }

    public ASSpectrumBeanT(float[] wavelength, float[] intensity) {
        this.wavelength = wavelength;
        this.intensity = intensity;
    }

    public  ASSpectrumBeanT(String json_str){
        // A null or empty string leaves both arrays null; any other input gets two 401-element
        // arrays.
        if((json_str != null) && (!json_str.isEmpty())) {
            this.wavelength = new float[401];
            this.intensity = new float[401];

            JsonObject intensityObject = new JsonParser().parse(json_str).getAsJsonObject();
            if (intensityObject == null) {
                return;
            }

            // Stops at the first wavelength missing from the JSON
            for (int i = 0; i < this.wavelength.length; i++) {
                // Wavelength i is filled before its key is checked, so a gap stops the loop with
                // one extra wavelength set: JSON with keys 380 to 500 fills intensity[0..120] and
                // wavelength[0..121], ending at 501, and every later entry stays 0.
                int temp = i + 380;
                String mstr = String.valueOf(temp);
                this.wavelength[i] = Float.valueOf(temp);
                if (intensityObject.get(mstr) == null) {
                    return;
                } else {
                    this.intensity[i] = intensityObject.get(mstr).getAsFloat();
                }
            }
        }
    }

    public float[] getWavelength() {
        return wavelength;
    }

    public float[] getIntensity() {
        return intensity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(this.wavelength);
        dest.writeFloatArray(this.intensity);
    }

    protected ASSpectrumBeanT(Parcel in) {
        // createFloatArray returns null when a null array was written, so a bean built from a null
        // or empty string round-trips with both arrays null.
        this.wavelength = in.createFloatArray();
        this.intensity = in.createFloatArray();
    }

    public static final Parcelable.Creator<ASSpectrumBeanT> CREATOR = new Parcelable.Creator<ASSpectrumBeanT>() {
        @Override
        public ASSpectrumBeanT createFromParcel(Parcel source) {
            return new ASSpectrumBeanT(source);
        }

        @Override
        public ASSpectrumBeanT[] newArray(int size) {
            return new ASSpectrumBeanT[size];
        }
    };

    @Override
    public String toString() {
        return "ASSpectrumBean{" +
                "wavelength=" + Arrays.toString(wavelength) +
                ", intensity=" + Arrays.toString(intensity) +
                '}';
    }
}
