/*
 * Holds calibration and device readings for one spectrometer as plain fields plus two boxed lists,
 * and carries them between Android components as a Parcelable. Setters fill the values one by one,
 * and the array getters copy the lists into primitive arrays. A Parcel stores no field names, so
 * writeToParcel and the Parcel constructor must visit the fields in the same order with matching
 * types. Any field added or reordered has to change in both places at once.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Store irradiance values of the connected spectrometer, such as the lux multiplier, the
 * hardware and firmware versions, the battery type and the irradiance coefficients.
 */
public class ASMeterIrradianceValues implements Parcelable {
    private float luxMultiplier;
    private int preTestMethod;

    private int baselineMethod;
    private float dIrradiance;
    private int saturationValue;
    private String hwVersion;

    private String fwVersion;
    private int batteryType;
    private int flickerDarken;
    private float temperatureOffset;

    private float humidityOffset;
    /**
     * Both lists are boxed so they can go through Parcel.writeList and readList; callers read them
     * as primitive arrays through the getters.
     */
    private List<Float> irradianceCoef;
    private List<Short> darkPattern;

    /**
     * Leaves both lists null, so setIrradianceCoef and setDarkPattern must run before
     * getIrradianceCoef or getDarkPattern is called.
     */
    public ASMeterIrradianceValues() {
    }

    public float getLuxMultiplier() {
        return luxMultiplier;
    }

    public void setLuxMultiplier(float luxMultiplier) {
        this.luxMultiplier = luxMultiplier;
    }

    public int getPreTestMethod() {
        return preTestMethod;
    }

    public void setPreTestMethod(int preTestMethod) {
        this.preTestMethod = preTestMethod;
    }

    public int getBaselineMethod() {
        return baselineMethod;
    }

    public void setBaselineMethod(int baselineMethod) {
        this.baselineMethod = baselineMethod;
    }

    public float getDIrradiance() {
        return dIrradiance;
    }

    public void setDIrradiance(float dIrradiance) {
        this.dIrradiance = dIrradiance;
    }

    public int getSaturationValue() {
        return saturationValue;
    }

    public void setSaturationValue(int saturationValue) {
        this.saturationValue = saturationValue;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public int getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(int batteryType) {
        this.batteryType = batteryType;
    }

    public int getFlickerDarken() {
        return flickerDarken;
    }

    public void setFlickerDarken(int flickerDarken) {
        this.flickerDarken = flickerDarken;
    }

    public float getTemperatureOffset() {
        return temperatureOffset;
    }

    public void setTemperatureOffset(float temperatureOffset) {
        this.temperatureOffset = temperatureOffset;
    }

    public float getHumidityOffset() {
        return humidityOffset;
    }

    public void setHumidityOffset(float humidityOffset) {
        this.humidityOffset = humidityOffset;
    }

    /**
     * Copies into a new float array on each call by unboxing each element, so writing into the
     * result leaves the stored list unchanged; a null element makes the unboxing throw.
     */
    public float[] getIrradianceCoef() {
        int nItem = irradianceCoef.size();
        float[] floatArray = new float[nItem];
        for (int i = 0; i < nItem; i++)
            floatArray[i] = irradianceCoef.get(i);

        return floatArray;
    }

    /**
     * Stores the caller's list itself without copying, so later changes the caller makes to that
     * list show up in getIrradianceCoef.
     */
    public void setIrradianceCoef(List<Float> irradianceCoef) {
        this.irradianceCoef = irradianceCoef;
    }

    /**
     * Same copy as getIrradianceCoef, with short elements: a list holding 3 and -2 becomes the new
     * array {3, -2}.
     */
    public short[] getDarkPattern() {
        int nItem = darkPattern.size();
        short[] shortArray = new short[nItem];
        for (int i = 0; i < nItem; i++)
            shortArray[i] = darkPattern.get(i);

        return shortArray;
    }

    public void setDarkPattern(List<Short> darkPattern) {
        this.darkPattern = darkPattern;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // store primitive and String fields first
        dest.writeFloat(this.luxMultiplier);
        dest.writeInt(this.preTestMethod);
        dest.writeInt(this.baselineMethod);
        dest.writeFloat(this.dIrradiance);
        dest.writeInt(this.saturationValue);
        dest.writeString(this.hwVersion);
        dest.writeString(this.fwVersion);
        dest.writeInt(this.batteryType);
        dest.writeInt(this.flickerDarken);
        dest.writeFloat(this.temperatureOffset);
        dest.writeFloat(this.humidityOffset);

        // then the Float and Short lists
        dest.writeList(this.irradianceCoef);
        dest.writeList(this.darkPattern);
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel; newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ASMeterIrradianceValues> CREATOR
            = new Parcelable.Creator<ASMeterIrradianceValues>() {
        @Override
        public ASMeterIrradianceValues createFromParcel(Parcel source) {
            return new ASMeterIrradianceValues(source);
        }

        @Override
        public ASMeterIrradianceValues[] newArray(int size) {
            return new ASMeterIrradianceValues[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote: the eleven scalar and string fields first,
     * then the two lists.
     */
    protected ASMeterIrradianceValues(Parcel in) {
        this.luxMultiplier = in.readFloat();
        this.preTestMethod = in.readInt();
        this.baselineMethod = in.readInt();
        this.dIrradiance = in.readFloat();
        this.saturationValue = in.readInt();
        this.hwVersion = in.readString();
        this.fwVersion = in.readString();
        this.batteryType = in.readInt();
        this.flickerDarken = in.readInt();
        this.temperatureOffset = in.readFloat();
        this.humidityOffset = in.readFloat();

        // Each list is created empty first because readList adds into the list it is given; the
        // class loader passed lets it rebuild the boxed Float and Short values.
        this.irradianceCoef = new ArrayList<>();
        in.readList(this.irradianceCoef, Float.class.getClassLoader());
        this.darkPattern = new ArrayList<>();
        in.readList(this.darkPattern, Short.class.getClassLoader());
    }
}
