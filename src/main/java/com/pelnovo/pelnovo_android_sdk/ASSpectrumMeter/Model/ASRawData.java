/*
 * Carries one raw spectrum read from the meter hardware: the per-pixel values as floats, the
 * integration time they were taken with and a raw peak value. It can be copied into a short array
 * for code that needs integer samples. As a Parcelable it moves between Android components, and
 * ASMeasureBackgroundResult parcels lists of it through CREATOR.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * AsRaw Data
 * This class is a model for Spectrum raw data.
 *
 */
public class ASRawData implements Parcelable {
    private int integrationTime;
    private float[] hardwarePixelData;
    private int rawPeak;

    public int getIntegrationTime() {
        return integrationTime;
    }

    public void setIntegrationTime(int integrationTime) {
        this.integrationTime = integrationTime;
    }

    public float[] getHardwarePixelData() {
        return hardwarePixelData;
    }

    /**
     * Copies each float into a new short array of the same length, using Java's narrowing from
     * float to int to short. Fractions are cut toward zero, so 1234.7f becomes 1234, and values
     * past the short range wrap, so 40000.0f becomes -25536. hardwarePixelData must be set first.
     */
    public short[] getHardwarePixelDataShort() {
        short[] temp = new short[hardwarePixelData.length];
        for (int i=0 ;i < temp.length;) {
            temp[i] = (short)hardwarePixelData[i];
            i++;
        }
        return  temp;
    }

    public void setHardwarePixelData(float[] hardwarePixelData) {
        this.hardwarePixelData = hardwarePixelData;
    }

    public int getRawPeak() {
        return rawPeak;
    }

    public void setRawPeak(int rawPeak) {
        this.rawPeak = rawPeak;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.integrationTime);
        dest.writeFloatArray(this.hardwarePixelData);
        dest.writeInt(this.rawPeak);
    }

    public ASRawData() {
    }

    protected ASRawData(Parcel in) {
        this.integrationTime = in.readInt();
        this.hardwarePixelData = in.createFloatArray();
        this.rawPeak = in.readInt();
    }

    public static final Creator<ASRawData> CREATOR = new Creator<ASRawData>() {
        @Override
        public ASRawData createFromParcel(Parcel source) {
            return new ASRawData(source);
        }

        @Override
        public ASRawData[] newArray(int size) {
            return new ASRawData[size];
        }
    };

    @Override
    public String toString() {
        return "ASRawData{" +
                "integrationTime=" + integrationTime +
                ", hardwarePixelData=" + Arrays.toString(hardwarePixelData) +
                ", rawPeak=" + rawPeak +
                '}';
    }
}
