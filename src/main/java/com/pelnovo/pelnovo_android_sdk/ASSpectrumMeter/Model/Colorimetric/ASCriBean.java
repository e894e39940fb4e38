/*
 * Carries the two rendering indices through Android parcels. writeToParcel writes ra then r9 and
 * the Parcel constructor reads them in that order, so the two methods must change together or the
 * indices trade places.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the colour rendering indices Ra and R9, filled by Gson from the keys "ra" and "r9".
 */
public class ASCriBean implements Parcelable {
    /**
     * An absent JSON key leaves its index at 0.
     */
    private float ra;
    private float r9;

    public float getRa() {
        return ra;
    }

    public float getR9() {
        return r9;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.ra);
        dest.writeFloat(this.r9);
    }

    public ASCriBean() {
    }

    protected ASCriBean(Parcel in) {
        this.ra = in.readFloat();
        this.r9 = in.readFloat();
    }

    /**
     * Android reads this static field by name to rebuild the bean; newArray fills nothing in.
     */
    public static final Parcelable.Creator<ASCriBean> CREATOR = new Parcelable.Creator<ASCriBean>() {
        @Override
        public ASCriBean createFromParcel(Parcel source) {
            return new ASCriBean(source);
        }

        @Override
        public ASCriBean[] newArray(int size) {
            return new ASCriBean[size];
        }
    };
}
