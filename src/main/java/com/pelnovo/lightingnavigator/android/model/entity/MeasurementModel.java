/*
 * Holds one light measurement as a Realm-stored object that can also travel in a Parcel, and
 * formats its illuminance for display. Setters fill the fields. The R9 and SDCM values are kept as
 * strings and parsed back to floats on read, with a missing value read as 0. getLUXWithUnit reads
 * the unit preference from Hawk and formats the stored metric value in that unit.
 */
package com.pelnovo.lightingnavigator.android.model.entity;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.util.MetricImperialUtil;
import com.orhanobut.hawk.Hawk;

import io.realm.RealmObject;

import java.text.NumberFormat;

public class MeasurementModel extends RealmObject implements Measurement, Parcelable {
    private String mRawData;
    private float mCCT;         // CCT
    private float mLUX;         // LUX as Base unit is metric
    private float mRA;
    /**
     * mR9 and mSDCM are kept as strings written by their float setters, so null can mark a value
     * that was never set; their getters turn null into 0.
     */
    private String  mR9;
    private String mSDCM;
    private String mSDCMContent;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public MeasurementModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: raw data, CCT, LUX, RA, R9,
     * SDCM, SDCM content. Changing one side without the other shifts every later value.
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

    public static final Creator<MeasurementModel> CREATOR = new Creator<MeasurementModel>() {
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
    public String getRawData() {
        return mRawData;
    }

    public void setRawData (String rawData) {
        mRawData = rawData;
    }

    @Override
    public float getCCT() {
        return mCCT;
    }

    public void setCCT (float cct) {
        mCCT = cct;
    }

    @Override
    public float getLUX() {
        return mLUX;
    }

    public void setLUX (float lux) {
        mLUX = lux;
    }

    @Override
    public String getLUXWithUnit(Resources resources) {
        float lux = getLUX();
        String unit;
        String luxValue;

        // Shows whole numbers with no fraction and others with one digit, in the default locale:
        // 250.0 becomes "250" and 123.46 becomes "123.5".
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(1);

        // The unit choice comes from Hawk storage under the UNIT key, with 0 used when nothing was
        // saved.
        int unitId = Hawk.get(PreferenceKey.UNIT.name(), 0);

        switch (MetricImperialUtil.UNIT.valueOf(unitId)) {
            case METRIC:
                luxValue = formatter.format(lux);
                unit = resources.getString(R.string.unit_metric);
                return luxValue + " " + unit;
            case IMPERIAL:
                // The stored value is metric, so only the imperial case converts before
                // formatting.
                lux = MetricImperialUtil.convertMetricToImperial(lux, false);
                luxValue = formatter.format(lux);
                unit = resources.getString(R.string.unit_imperial);
                return luxValue + " " + unit;
            // A unit outside the two handled cases yields an empty string rather than a bare
            // number.
            default:
                return "";
        }
    }

    @Override
    public float getRA() {
        return mRA;
    }

    public void setRA (float ra) {
        mRA = ra;
    }

    @Override
    public float getR9() {
        if (mR9 == null) {
            return 0;
        }
        // Since setR9 stores String.valueOf, setR9(92.5f) keeps "92.5" and this returns 92.5.
        return Float.parseFloat(mR9);
    }

    public void setR9 (float r9) {
        mR9 = String.valueOf(r9);
    }

    @Override
    public float getSDCM() {
        if (mSDCM == null) {
            return 0;
        }
        return Float.parseFloat(mSDCM);
    }

    public void setSDCM (float sdcm) {
        mSDCM = String.valueOf(sdcm);
    }

    @Override
    public String getSDCMContent() {
        return mSDCMContent;
    }

    /**
     * Returns the same field as getSDCMContent; setmSDCMContent is the only setter for it.
     */
    public String getmSDCMContent() {
        return mSDCMContent;
    }

    public void setmSDCMContent(String sdcmContent) {
        mSDCMContent = sdcmContent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRawData);
        dest.writeFloat(mCCT);
        dest.writeFloat(mLUX);
        dest.writeFloat(mRA);
        dest.writeString(mR9);
        dest.writeString(mSDCM);
        dest.writeString(mSDCMContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The raw data is replaced by placeholder text, and every other field is printed as
        // stored, with null strings shown as null.
        return "MeasurementModel{" +
                "mRawData='skip rawdata'" +
                ", mCCT=" + mCCT +
                ", mLUX=" + mLUX +
                ", mRA=" + mRA +
                ", mR9=" + mR9 +
                ", mSDCM=" + mSDCM +
                ", mSDCMContent=" + mSDCMContent +
                '}';
    }
}
