/*
 * Carries one chromaticity pair through Android parcels as two floats. writeToParcel writes x
 * before y and the Parcel constructor reads them back in that same order, so changing one side
 * alone would swap the coordinates.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the CIE 1931 chromaticity coordinates, filled by Gson from the keys "x" and "y".
 */
public class ASCie1931Bean implements Parcelable {
    /**
     * A key missing from the JSON leaves its field at Java's default of 0.
     */
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
    }

    public ASCie1931Bean() {
    }

    protected ASCie1931Bean(Parcel in) {
        this.x = in.readFloat();
        this.y = in.readFloat();
    }

    /**
     * Android finds this static field by name to rebuild the bean; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<ASCie1931Bean> CREATOR = new Parcelable.Creator<ASCie1931Bean>() {
        @Override
        public ASCie1931Bean createFromParcel(Parcel source) {
            return new ASCie1931Bean(source);
        }

        @Override
        public ASCie1931Bean[] newArray(int size) {
            return new ASCie1931Bean[size];
        }
    };
}
