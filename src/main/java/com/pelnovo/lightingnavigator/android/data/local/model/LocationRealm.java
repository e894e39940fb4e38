/*
 * Realm-stored, parcelable latitude and longitude pair, kept as nullable Float objects, with fixed
 * six-decimal text for display.
 */
package com.pelnovo.lightingnavigator.android.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnovo.lightingnavigator.android.util.DataFormat;

import io.realm.RealmObject;

import java.util.Locale;

public class LocationRealm extends RealmObject implements Parcelable  {
    private Float mLatitude;
    private Float mLongitude;

    public LocationRealm() {
    }

    /**
     * Formats each coordinate with DataFormat.LOCATION_FORMAT and parses the text back, so the
     * stored values carry that format's rounding. The double constructor below only casts, keeping
     * full float precision.
     */
    public LocationRealm(Float latitude, Float longitude) {
        mLatitude = Float.valueOf(DataFormat.LOCATION_FORMAT.format(latitude));
        mLongitude = Float.valueOf(DataFormat.LOCATION_FORMAT.format(longitude));
    }

    public LocationRealm(double latitude, double longitude) {
        mLatitude = (float) latitude;
        mLongitude = (float) longitude;
    }

    /**
     * readValue and writeValue store a type tag with each value, so null coordinates survive the
     * round trip; the read order must match writeToParcel.
     */
    protected LocationRealm(Parcel in) {
        mLatitude = (Float) in.readValue(Float.class.getClassLoader());
        mLongitude = (Float) in.readValue(Float.class.getClassLoader());
    }

    public static final Creator<LocationRealm> CREATOR = new Creator<LocationRealm>() {
        @Override
        public LocationRealm createFromParcel(Parcel in) {
            return new LocationRealm(in);
        }

        @Override
        public LocationRealm[] newArray(int size) {
            return new LocationRealm[size];
        }
    };

    public Float getLatitude() {
        return mLatitude;
    }

    public String getLatitudeString() {
        // Six decimals in the device locale, e.g. 12.5 gives "12.500000", or "12,500000" where a
        // comma is the decimal mark.
        return String.format(Locale.getDefault(), "%1.6f", mLatitude);
    }

    public String getLongitudeString() {
        return String.format(Locale.getDefault(), "%1.6f", mLongitude);
    }

    public void setLatitude(Float latitude) {
        mLatitude = latitude;
    }

    public Float getLongitude() {
        return mLongitude;
    }

    public void setLongitude(Float longitude) {
        mLongitude = longitude;
    }

    @Override
    public String toString() {
        return "LocationRealm{" +
                "mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(mLatitude);
        dest.writeValue(mLongitude);
    }
}
