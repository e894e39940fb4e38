/*
 * Bundles one spectrum measurement with its context: when it was taken, the hardware serial and
 * versions, the battery reading and two raw peak values, with the spectral data itself in an
 * ASMeasurementData. Fields are filled through setters after the empty constructor, then read back
 * through getters or passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order and with matching types, since the
 * parcel holds no field names.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASMeasurementData;

import java.util.Date;

/**
 * ASMeasurementResult
 * This class is a model for measurement result.
 *
 */
public class ASMeasurementResult implements Parcelable{
    private Date measuredAt;
    private String hwSerialNo;
    private ASMeasurementData measureData;
    /**
     * rawPeak and backgroundRawPeak are boxed rather than int so that an unset peak stays null;
     * writeValue and readValue below keep that null across parceling.
     */
    private Integer rawPeak;
    private Integer backgroundRawPeak;
    private String hwVersion;
    private String fwVersion;
    private short battery;

    public ASMeasurementResult () {
    }

    public Date getMeasuredAt() {
        return measuredAt;
    }

    public void setMeasuredAt(Date measuredAt) {
        this.measuredAt = measuredAt;
    }

    public String getHwSerialNo() {
        return hwSerialNo;
    }

    public void setHwSerialNo(String hwSerialNo) {
        this.hwSerialNo = hwSerialNo;
    }

    public ASMeasurementData getMeasureData() {
        return measureData;
    }

    public void setMeasureData(ASMeasurementData measureData) {
        this.measureData = measureData;
    }

    public Integer getRawPeak() {
        return rawPeak;
    }

    public void setRawPeak(Integer rawPeak) {
        this.rawPeak = rawPeak;
    }

    public Integer getBackgroundRawPeak() {
        return backgroundRawPeak;
    }

    public void setBackgroundRawPeak(Integer backgroundRawPeak) {
        this.backgroundRawPeak = backgroundRawPeak;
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

    public short getBattery() {
        return battery;
    }

    public void setBattery(short battery) {
        this.battery = battery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A missing date is written as -1 so the reader can restore null. Otherwise the epoch
        // milliseconds are written: a Date with getTime() 1000 is written as 1000 and read back as
        // new Date(1000).
        dest.writeLong(this.measuredAt != null ? this.measuredAt.getTime() : -1);
        dest.writeString(this.hwSerialNo);
        // The nested measurement data parcels itself through its own writeToParcel; the matching
        // read passes its class loader so Android can find its CREATOR.
        dest.writeParcelable(this.measureData, flags);
        dest.writeValue(this.rawPeak);
        dest.writeValue(this.backgroundRawPeak);
        dest.writeString(this.hwVersion);
        dest.writeString(this.fwVersion);
        // The short is widened to int for writeInt, and the constructor narrows it back; the value
        // is kept because it started as a short.
        dest.writeInt(this.battery);
    }

    protected ASMeasurementResult(Parcel in) {
        long tmpMeasuredAt = in.readLong();
        this.measuredAt = tmpMeasuredAt == -1 ? null : new Date(tmpMeasuredAt);
        this.hwSerialNo = in.readString();
        this.measureData = in.readParcelable(ASMeasurementData.class.getClassLoader());
        // readValue returns Object, so the cast restores the Integer or null that writeValue
        // stored.
        this.rawPeak = (Integer) in.readValue(Integer.class.getClassLoader());
        this.backgroundRawPeak = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hwVersion = in.readString();
        this.fwVersion = in.readString();
        this.battery = (short) in.readInt();
    }

    public static final Parcelable.Creator<ASMeasurementResult> CREATOR = new Parcelable.Creator<ASMeasurementResult>() {
        @Override
        public ASMeasurementResult createFromParcel(Parcel source) {
            return new ASMeasurementResult(source);
        }

        @Override
        public ASMeasurementResult[] newArray(int size) {
            return new ASMeasurementResult[size];
        }
    };

    @Override
    public String toString() {
        return "ASMeasurementResult{" +
                "measuredAt=" + measuredAt +
                ", hwSerialNo='" + hwSerialNo + '\'' +
                ", measureData=" + measureData +
                ", rawPeak=" + rawPeak +
                ", backgroundRawPeak=" + backgroundRawPeak +
                ", hwVersion='" + hwVersion + '\'' +
                ", fwVersion='" + fwVersion + '\'' +
                ", battery=" + battery +
                '}';
    }

}
