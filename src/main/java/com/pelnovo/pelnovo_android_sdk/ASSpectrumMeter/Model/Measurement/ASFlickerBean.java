/*
 * Groups the results of one flicker measurement: three float figures (frequency, index,
 * percentage) and two int figures (the highest raw reading and the sensor gain). Values enter
 * through the five-argument constructor or the setters and leave through the getters. They cross
 * process boundaries through writeToParcel and the Parcel constructor, which must agree on field
 * order and type.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class ASFlickerBean implements Parcelable {
    public ASFlickerBean() {
    }

    /**
     * Argument order mirrors the parcel order, the three floats first and then the two ints; the
     * no-argument constructor leaves every field at zero.
     */
    public ASFlickerBean(float flickerFrequency, float flickerIndex, float flickerPercentage, int flickerRawMax, int flickerGain) {
        this.flickerFrequency = flickerFrequency;
        this.flickerIndex = flickerIndex;
        this.flickerPercentage = flickerPercentage;
        this.flickerRawMax = flickerRawMax;
        this.flickerGain = flickerGain;
    }

    /*
     * flickerFrequency: float, flicker frequency of the Flicker sensor.
     * */
    private float  flickerFrequency;
    /*
     * flicker Index.
     * */
    private float  flickerIndex;
    /* flicker percentage. */
    private float flickerPercentage;
    /*
         * flickerRawMax : int32, highest raw flicker value during flicker measurement.
      */
    private int flickerRawMax;
    /*
         * flickerGain : int32, automatic flicker gain of the Flicker sensor.
     */
    private int flickerGain;

    public float getFlickerFrequency() {
        return flickerFrequency;
    }

    public void setFlickerFrequency(float flickerFrequency) {
        this.flickerFrequency = flickerFrequency;
    }

    public float getFlickerIndex() {
        return flickerIndex;
    }

    public void setFlickerIndex(float flickerIndex) {
        this.flickerIndex = flickerIndex;
    }

    public float getFlickerPercentage() {
        return flickerPercentage;
    }

    public void setFlickerPercentage(float flickerPercentage) {
        this.flickerPercentage = flickerPercentage;
    }

    public int getFlickerRawMax() {
        return flickerRawMax;
    }

    public void setFlickerRawMax(int flickerRawMax) {
        this.flickerRawMax = flickerRawMax;
    }

    public int getFlickerGain() {
        return flickerGain;
    }

    public void setFlickerGain(int flickerGain) {
        this.flickerGain = flickerGain;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five values go out in a fixed order (float, float, float, int, int) with no tag or
        // count, so the reader depends entirely on position; a new field has to be appended here
        // and at the same spot in the Parcel constructor.
        dest.writeFloat(this.flickerFrequency);
        dest.writeFloat(this.flickerIndex);
        dest.writeFloat(this.flickerPercentage);
        dest.writeInt(this.flickerRawMax);
        dest.writeInt(this.flickerGain);
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order; reading an int where a float
     * was written would reinterpret its four bytes rather than fail.
     */
    protected ASFlickerBean(Parcel in) {
        this.flickerFrequency = in.readFloat();
        this.flickerIndex = in.readFloat();
        this.flickerPercentage = in.readFloat();
        this.flickerRawMax = in.readInt();
        this.flickerGain = in.readInt();
    }

    public static final Parcelable.Creator<ASFlickerBean> CREATOR = new Parcelable.Creator<ASFlickerBean>() {
        @Override
        public ASFlickerBean createFromParcel(Parcel source) {
            return new ASFlickerBean(source);
        }

        @Override
        public ASFlickerBean[] newArray(int size) {
            return new ASFlickerBean[size];
        }
    };

    @Override
    public String toString() {
        // Builds a debug string from all five fields, so a frequency of 100.0 and a gain of 2
        // appear as flickerFrequency=100.0 and flickerGain=2.
        return "ASFlickerBean{" +
                "flickerFrequency=" + flickerFrequency +
                ", flickerIndex=" + flickerIndex +
                ", flickerPercentage=" + flickerPercentage +
                ", flickerRawMax=" + flickerRawMax +
                ", flickerGain=" + flickerGain +
                '}';
    }
}
