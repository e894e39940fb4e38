/*
 * Holds two float values, up and vp, and carries them through Android Parcels: writeToParcel
 * writes them in that order, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric;

import android.os.Parcel;
import android.os.Parcelable;

public class ASCie1976Bean implements Parcelable {
    private float up;
    private float vp;

    public float getUp() {
        return up;
    }

    public void setUp(float up) {
        this.up = up;
    }

    public float getVp() {
        return vp;
    }

    public void setVp(float vp) {
        this.vp = vp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.up);
        dest.writeFloat(this.vp);
    }

    public ASCie1976Bean() {
    }

    protected ASCie1976Bean(Parcel in) {
        this.up = in.readFloat();
        this.vp = in.readFloat();
    }

    public static final Parcelable.Creator<ASCie1976Bean> CREATOR = new Parcelable.Creator<ASCie1976Bean>() {
        @Override
        public ASCie1976Bean createFromParcel(Parcel source) {
            return new ASCie1976Bean(source);
        }

        @Override
        public ASCie1976Bean[] newArray(int size) {
            return new ASCie1976Bean[size];
        }
    };

    @Override
    public String toString() {
        return "ASCie1976Bean{" +
                "up=" + up +
                ", vp=" + vp +
                '}';
    }
}
