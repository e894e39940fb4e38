/*
 * Holds a list of wavelengths with start and end indices for the wavelength span and the baseline
 * span, and parcels all of them. The list is stored boxed so it can go through Parcel.writeList,
 * and getWavelengthArray hands it out as a primitive float array copy.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Store the wavelength array and its index and baseline ranges. Held by
 * {@link ASMeterProfile#getWlCoef()}.
 */
public class ASWavelength implements Parcelable {
    private int wlIndexStart;
    private int wlIndexEnd;
    private int baselineStart;
    private int baselineEnd;

    /**
     * Null until setWavelengthArray runs or the Parcel constructor fills it, and
     * getWavelengthArray needs it to be set.
     */
    private List<Float> wavelengthArray;

    public ASWavelength() {
    }

    public int getWlIndexStart() {
        return wlIndexStart;
    }

    public void setWlIndexStart(int wlIndexStart) {
        this.wlIndexStart = wlIndexStart;
    }

    public int getWlIndexEnd() {
        return wlIndexEnd;
    }

    public void setWlIndexEnd(int wlIndexEnd) {
        this.wlIndexEnd = wlIndexEnd;
    }

    public int getBaselineStart() {
        return baselineStart;
    }

    public void setBaselineStart(int baselineStart) {
        this.baselineStart = baselineStart;
    }

    public int getBaselineEnd() {
        return baselineEnd;
    }

    public void setBaselineEnd(int baselineEnd) {
        this.baselineEnd = baselineEnd;
    }

    /**
     * Builds a new array on each call: a list holding 400.5 and 401.0 yields {400.5f, 401.0f}.
     * Writing into the result does not touch the stored list.
     */
    public float[] getWavelengthArray() {
        int nItem = wavelengthArray.size();
        float[] floatArray = new float[nItem];
        for (int i = 0; i < nItem; i++)
            floatArray[i] = wavelengthArray.get(i);

        return floatArray;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setWavelengthArray(List<Float> wavelengthArray) {
        this.wavelengthArray = wavelengthArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.wlIndexStart);
        dest.writeInt(this.wlIndexEnd);
        dest.writeInt(this.baselineStart);
        dest.writeInt(this.baselineEnd);
        // Written last, after the four ints, because the Parcel constructor reads the fields back
        // in this same order.
        dest.writeList(this.wavelengthArray);
    }

    public static final Parcelable.Creator<ASWavelength> CREATOR = new Parcelable.Creator<ASWavelength>() {
        @Override
        public ASWavelength createFromParcel(Parcel source) {
            return new ASWavelength(source);
        }

        @Override
        public ASWavelength[] newArray(int size) {
            return new ASWavelength[size];
        }
    };

    protected ASWavelength(Parcel in) {
        this.wlIndexStart = in.readInt();
        this.wlIndexEnd = in.readInt();
        this.baselineStart = in.readInt();
        this.baselineEnd = in.readInt();
        // readList adds into the list it is given, so a new empty list is created before the read.
        this.wavelengthArray = new ArrayList<>();
        in.readList(this.wavelengthArray, Float.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "ASWavelength{" +
                "wlIndexStart=" + wlIndexStart +
                ", wlIndexEnd=" + wlIndexEnd +
                ", baselineStart=" + baselineStart +
                ", baselineEnd=" + baselineEnd +
                ", wavelengthArray=" + wavelengthArray +
                '}';
    }
}
