/*
 * Realm-stored, parcelable distance kept in both metric and imperial units, with a flag that
 * chooses which value getValueText shows. Both values are stored as given; nothing converts one
 * into the other.
 */
package com.pelnovo.lightingnavigator.android.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnovo.lightingnavigator.android.model.entity.Distance;

import io.realm.RealmObject;

import java.text.NumberFormat;

public class DistanceModel extends RealmObject implements Distance, Parcelable  {
    private boolean mIsMetric;
    private float mMetricDistance;
    private float mImperialDistance;

    /**
     * Marks a distance that was never set. The no-arg constructor, which Realm needs in order to
     * create objects, starts both values at it.
     */
    public static final float INVALID_VALUE = -9999;

    public DistanceModel() {
        mMetricDistance = INVALID_VALUE;
        mImperialDistance = INVALID_VALUE;
    }

    public DistanceModel(boolean isMetric, float metricDistance, float imperialDistance) {
        mIsMetric = isMetric;
        mMetricDistance = metricDistance;
        mImperialDistance = imperialDistance;
    }

    /**
     * Reads the flag byte and the two floats in the order writeToParcel writes them; changing one
     * order without the other mixes up the values.
     */
    protected DistanceModel(Parcel in) {
        mIsMetric = in.readByte() != 0;
        mMetricDistance = in.readFloat();
        mImperialDistance = in.readFloat();
    }

    public static final Creator<DistanceModel> CREATOR = new Creator<DistanceModel>() {
        @Override
        public DistanceModel createFromParcel(Parcel in) {
            return new DistanceModel(in);
        }

        @Override
        public DistanceModel[] newArray(int size) {
            return new DistanceModel[size];
        }
    };

    @Override
    public boolean isMetric() {
        return mIsMetric;
    }

    public void setMetric(boolean isMetric) {
        mIsMetric = isMetric;
    }

    @Override
    public float getMetricDistance() {
        return mMetricDistance;
    }

    public void setMetricDistance(float metricDistance) {
        mMetricDistance = metricDistance;
    }

    @Override
    public float getImperialDistance() {
        return mImperialDistance;
    }

    public void setImperialDistance(float imperialDistance) {
        mImperialDistance = imperialDistance;
    }

    public String getValueText() {
        return getValueText(mIsMetric);
    }

    /**
     * Uses the default locale with at least zero and at most six decimals, e.g. 1234.5 gives
     * "1,234.5" in an English locale and 3.0 gives "3". An unset value prints as "-9,999" there.
     */
    public String getValueText(boolean isMetric) {
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(6);

        return isMetric ? formatter.format(mMetricDistance)
                : formatter.format(mImperialDistance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 for metric and 0 otherwise.
        dest.writeByte((byte) (mIsMetric ? 1 : 0));
        dest.writeFloat(mMetricDistance);
        dest.writeFloat(mImperialDistance);
    }

    @Override
    public String toString() {
        String info = "mIsMetric: " + mIsMetric + ", ";
        info += "mMetricDistance: " + mMetricDistance + ", ";
        info += "mImperialDistance: " + mImperialDistance;
        return info;
    }
}
