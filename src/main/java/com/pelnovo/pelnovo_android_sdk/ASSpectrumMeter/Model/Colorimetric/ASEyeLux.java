/*
 * Holds five float values, lc, mc, r, z and sc, and carries them through Android Parcels by
 * writing them in that order and reading them back the same way through CREATOR. It has no public
 * constructor. Its only constructor is protected and takes a Parcel, so code outside the package
 * and its subclasses can obtain instances only from CREATOR.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric;

import android.os.Parcel;
import android.os.Parcelable;

public class ASEyeLux implements Parcelable {
    private float lc;
    private float mc;
    private float r;
    private float z;
    private float sc;

    public float getLc() {
        return lc;
    }

    public void setLc(float lc) {
        this.lc = lc;
    }

    public float getMc() {
        return mc;
    }

    public void setMc(float mc) {
        this.mc = mc;
    }

    public float getR() {
        return r;
    }

    public void setR(float r) {
        this.r = r;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public float getSc() {
        return sc;
    }

    public void setSc(float sc) {
        this.sc = sc;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 20 bytes, 4 per float. The order lc, mc, r, z, sc must match the reads in the Parcel
     * constructor, which has no other way to tell the values apart.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.lc);
        dest.writeFloat(this.mc);
        dest.writeFloat(this.r);
        dest.writeFloat(this.z);
        dest.writeFloat(this.sc);
    }

    /**
     * Reads the five floats from the Parcel's current position, so that Parcel must hold data
     * written by writeToParcel starting exactly there.
     */
    protected ASEyeLux(Parcel in) {
        this.lc = in.readFloat();
        this.mc = in.readFloat();
        this.r = in.readFloat();
        this.z = in.readFloat();
        this.sc = in.readFloat();
    }

    public static final Parcelable.Creator<ASEyeLux> CREATOR = new Parcelable.Creator<ASEyeLux>() {
        @Override
        public ASEyeLux createFromParcel(Parcel source) {
            return new ASEyeLux(source);
        }

        @Override
        public ASEyeLux[] newArray(int size) {
            return new ASEyeLux[size];
        }
    };

    @Override
    public String toString() {
        return "ASEyeLux{" +
                "lc=" + lc +
                ", mc=" + mc +
                ", r=" + r +
                ", z=" + z +
                ", sc=" + sc +
                '}';
    }
}
