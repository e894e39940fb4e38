/*
 * Holds an ordered list of ASRawData readings taken as a background spectrum and lets it pass
 * between Android components as a Parcelable. Callers append with add and read back with get and
 * size, which all act on the one list. writeToParcel and the Parcel constructor carry that list
 * through ASRawData's own parceling.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * ASBackground Spectrum Result
 * This class is a model for Background Spectrum data
 *
 */
public class ASMeasureBackgroundResult implements Parcelable {

    /**
     * Starts empty from the public constructor; the Parcel constructor replaces it with the list
     * rebuilt from the parcel.
     */
    private ArrayList<ASRawData> backgroundResult;

    public ASMeasureBackgroundResult () {
        this.backgroundResult = new ArrayList<>();
    }
    public void add (ASRawData result) {
        backgroundResult.add(result);
    }
    /**
     * Index is zero-based in insertion order; an index outside 0 to size()-1 makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public ASRawData get (int index) {
        return backgroundResult.get(index);
    }
    public int size () {
        return backgroundResult.size();
    }

    /**
     * Returns the live list rather than a copy, so changes made through it show up in add, get,
     * size and parceling.
     */
    public ArrayList<ASRawData> getBackgroundResult() {
        return backgroundResult;
    }

    public void setBackgroundResult(ArrayList<ASRawData> backgroundResult) {
        this.backgroundResult = backgroundResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.backgroundResult);
    }

    protected ASMeasureBackgroundResult(Parcel in) {
        this.backgroundResult = in.createTypedArrayList(ASRawData.CREATOR);
    }

    public static final Creator<ASMeasureBackgroundResult> CREATOR = new Creator<ASMeasureBackgroundResult>() {
        @Override
        public ASMeasureBackgroundResult createFromParcel(Parcel source) {
            return new ASMeasureBackgroundResult(source);
        }

        @Override
        public ASMeasureBackgroundResult[] newArray(int size) {
            return new ASMeasureBackgroundResult[size];
        }
    };

    @Override
    public String toString() {
        return "ASMeasureBackgroundResult{" +
                "backgroundResult=" + backgroundResult +
                '}';
    }
}
