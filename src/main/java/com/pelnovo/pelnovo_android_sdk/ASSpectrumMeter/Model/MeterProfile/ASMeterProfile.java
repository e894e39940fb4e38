/*
 * Groups one spectrometer's irradiance values, pixel range, coefficient array and wavelength data
 * into a single Parcelable. Each nested object parcels itself through writeParcelable, and the
 * Parcel constructor reads the four parts back in the same order they were written.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Profile of a spectrometer: its irradiance values, pixel range, nl coefficients and wavelength
 * data.
 */
public class ASMeterProfile implements Parcelable {
    private ASMeterIrradianceValues irradianceValues;
    private ASPixelRange pixelRange;
    private float[] nlCoef;
    private ASWavelength wlCoef;

    /**
     * Starts with new nested objects and nlCoef as eight zeros, so no getter returns null until a
     * setter replaces a part; the lists inside the nested irradiance and wavelength objects are
     * still null.
     */
    public ASMeterProfile() {
        this.irradianceValues = new ASMeterIrradianceValues();
        this.pixelRange = new ASPixelRange();
        this.nlCoef = new float[8];
        this.wlCoef = new ASWavelength();
    }

    public ASMeterIrradianceValues getIrradianceValues() {
        return irradianceValues;
    }

    public void setIrradianceValues(ASMeterIrradianceValues irradianceValues) {
        this.irradianceValues = irradianceValues;
    }

    public ASPixelRange getPixelRange() {
        return pixelRange;
    }

    public void setPixelRange(ASPixelRange pixelRange) {
        this.pixelRange = pixelRange;
    }

    /**
     * Returns the stored array, not a copy, so writing into it changes this profile.
     */
    public float[] getNlCoef() {
        return nlCoef;
    }

    public void setNlCoef(float[] nlCoef) {
        this.nlCoef = nlCoef;
    }

    public ASWavelength getWlCoef() {
        return wlCoef;
    }

    public void setWlCoef(ASWavelength wlCoef) {
        this.wlCoef = wlCoef;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records each object's class name, which readParcelable uses with
        // the given class loader to find the matching CREATOR.
        dest.writeParcelable(this.irradianceValues, flags);
        dest.writeParcelable(this.pixelRange, flags);
        dest.writeFloatArray(this.nlCoef);
        dest.writeParcelable(this.wlCoef, flags);
    }

    public static final Parcelable.Creator<ASMeterProfile> CREATOR = new Parcelable.Creator<ASMeterProfile>() {
        @Override
        public ASMeterProfile createFromParcel(Parcel source) {
            return new ASMeterProfile(source);
        }

        @Override
        public ASMeterProfile[] newArray(int size) {
            return new ASMeterProfile[size];
        }
    };

    protected ASMeterProfile(Parcel in) {
        this.irradianceValues = in.readParcelable(ASMeterIrradianceValues.class.getClassLoader());
        this.pixelRange = in.readParcelable(ASPixelRange.class.getClassLoader());
        // createFloatArray pairs with writeFloatArray and allocates an array of the written
        // length, so an array of any length set through setNlCoef survives, not just eight
        // entries.
        this.nlCoef = in.createFloatArray();
        this.wlCoef = in.readParcelable(ASWavelength.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "ASMeterProfile{" +
                "irradianceValues=" + irradianceValues +
                ", pixelRange=" + pixelRange +
                ", nlCoef=" + Arrays.toString(nlCoef) +
                ", wlCoef=" + wlCoef +
                '}';
    }
}
