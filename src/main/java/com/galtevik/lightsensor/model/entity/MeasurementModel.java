/*
 * Holds one light measurement, stored by Realm as a RealmObject and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same seven
 * fields in the same order. R9 and SDCM are kept as strings: they are set from floats and parsed
 * back on read, and null reads as 0. getLUXWithUnit formats lux in the unit chosen in the Hawk
 * preferences.
 */
package com.galtevik.lightsensor.model.entity;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.util.MetricImperialUtil;
import com.orhanobut.hawk.Hawk;

import io.realm.RealmObject;

import java.text.NumberFormat;

public class MeasurementModel extends RealmObject implements Measurement, Parcelable {
    private String mRawData;
    private float mCCT;
    private float mLUX;
    private float mRA;
    /**
     * Text, not float: setR9 writes String.valueOf and getR9 parses it back, so an unset value
     * stays null; mSDCM works the same way.
     */
    private String mR9;
    private String mSDCM;
    private String mSDCMContent;

    /**
     * No-argument constructor, which Realm requires to create instances.
     */
    public MeasurementModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other puts values into the wrong fields.
     */
    protected MeasurementModel(Parcel in) {
        mRawData = in.readString();
        mCCT = in.readFloat();
        mLUX = in.readFloat();
        mRA = in.readFloat();
        mR9 = in.readString();
        mSDCM = in.readString();
        mSDCMContent = in.readString();
    }

    @Override
    public String getRawData() {
        return mRawData;
    }

    public void setRawData(String rawData) {
        mRawData = rawData;
    }

    @Override
    public float getCCT() {
        return mCCT;
    }

    public void setCCT(float CCT) {
        mCCT = CCT;
    }

    @Override
    public float getLUX() {
        return mLUX;
    }

    public void setLUX(float LUX) {
        mLUX = LUX;
    }

    @Override
    public String getLUXWithUnit(Resources res) {
        float lux = getLUX();
        // Lux is shown with at most one decimal and no forced trailing zeros, using the default
        // locale's grouping; for example, 1234.56 becomes "1,234.6" in an English locale.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(1);

        // Returned empty only if the switch matches neither METRIC nor IMPERIAL.
        String result = "";

        // The unit preference is read on every call and defaults to 0 when unset;
        // MetricImperialUtil.UNIT.valueOf turns the stored int into the enum value that the switch
        // checks.
        int unit = Hawk.get(PreferenceKey.UNIT.name(), Integer.valueOf(0));
        switch (MetricImperialUtil.UNIT.valueOf(unit)) {
            case METRIC:
                result = format.format(lux)
                        + " " + res.getString(R.string.unit_metric);
                break;
            case IMPERIAL:
                // In imperial mode the lux value goes through MetricImperialUtil before it is
                // formatted.
                result = format.format(MetricImperialUtil.convertMetricToImperial(lux, false))
                        + " " + res.getString(R.string.unit_imperial);
                break;
        }

        return result;
    }

    @Override
    public float getRA() {
        return mRA;
    }

    public void setRA(float RA) {
        mRA = RA;
    }

    /**
     * Stored as String.valueOf(r9); for example, 95.5f becomes "95.5".
     */
    public void setR9(float r9) {
        mR9 = String.valueOf(r9);
    }

    @Override
    public float getR9() {
        // Null means R9 was never set; returning 0 avoids the exception Float.parseFloat throws on
        // null.
        if (mR9 == null) {
            return 0f;
        }

        return Float.parseFloat(mR9);
    }

    @Override
    public float getSDCM() {
        // Same null handling as getR9: an unset SDCM reads as 0.
        if (mSDCM == null) {
            return 0f;
        }

        return Float.parseFloat(mSDCM);
    }

    public void setSDCM(float SDCM) {
        mSDCM = String.valueOf(SDCM);
    }

    /**
     * Same value that getSDCMContent returns; this pair is the setter path for that field.
     */
    public String getmSDCMContent() {
        return mSDCMContent;
    }

    public void setmSDCMContent(String mSDCMContent) {
        this.mSDCMContent = mSDCMContent;
    }

    @Override
    public String getSDCMContent() {
        return mSDCMContent;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeString(mRawData);
        dest.writeFloat(mCCT);
        dest.writeFloat(mLUX);
        dest.writeFloat(mRA);
        dest.writeString(mR9);
        dest.writeString(mSDCM);
        dest.writeString(mSDCMContent);
    }

    /**
     * Required by the Parcelable contract so Android can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<MeasurementModel> CREATOR = new Parcelable.Creator<MeasurementModel>() {
        @Override
        public MeasurementModel createFromParcel(Parcel in) {
            return new MeasurementModel(in);
        }

        @Override
        public MeasurementModel[] newArray(int size) {
            return new MeasurementModel[size];
        }
    };

    @Override
    public String toString() {
        // The raw data is left out of the text and replaced by a placeholder.
        return "MeasurementModel{" +
                "mRawData='skip rawdata" +
                ", mCCT=" + mCCT +
                ", mLUX=" + mLUX +
                ", mRA=" + mRA +
                ", mR9=" + mR9 +
                ", mSDCM=" + mSDCM +
                ", mSDCMContent=" + mSDCMContent +
                '}';
    }
}
