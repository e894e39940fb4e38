/*
 * Holds one temperature reading and one humidity reading and carries them between Android
 * components as a Parcelable; the Parcel constructor and CREATOR rebuild what writeToParcel wrote.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class ASEnvironmentBean implements Parcelable {
    public ASEnvironmentBean() {
    }

    /**
     * Stores the values as given; no range or unit check is made here.
     */
    public ASEnvironmentBean(float temperature, float humidity) {
        this.temperature = temperature;
        this.humidity = humidity;
    }

    /*
    * temperature: float, <temperature> in Centigrade.
    * */
    private float temperature;
    /*
    * humidity: float, <humidity> in %.
    * */
    private float humidity;

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getHumidity() {
        return humidity;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Temperature is written before humidity, and the Parcel constructor reads them back in
        // that same order; swapping either side would silently exchange the two values.
        dest.writeFloat(this.temperature);
        dest.writeFloat(this.humidity);
    }

    protected ASEnvironmentBean(Parcel in) {
        this.temperature = in.readFloat();
        this.humidity = in.readFloat();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ASEnvironmentBean> CREATOR = new Parcelable.Creator<ASEnvironmentBean>() {
        @Override
        public ASEnvironmentBean createFromParcel(Parcel source) {
            return new ASEnvironmentBean(source);
        }

        @Override
        public ASEnvironmentBean[] newArray(int size) {
            return new ASEnvironmentBean[size];
        }
    };

    @Override
    public String toString() {
        return "ASEnvironmentBean{" +
                "temperature=" + temperature +
                ", humidity=" + humidity +
                '}';
    }
}
