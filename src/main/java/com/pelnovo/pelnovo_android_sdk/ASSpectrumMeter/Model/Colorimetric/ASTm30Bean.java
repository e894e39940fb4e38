package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one set of TM-30 results: the two indices plus four coordinate lists of the colour
 * samples. The lists are kept as given, so a caller changing a list after the setter also changes
 * this bean.
 */
public class ASTm30Bean implements Parcelable {
    /*
    rf     float   fidelity index.
    rg     float   gamut index.
    refx[] float   the x-axis chromaticity coordinates of the color samples when illuminated by the reference source.
    refy[] float   the y-axis chromaticity coordinates of the color samples when illuminated by the reference source.
    testx[]float   the x-axis chromaticity coordinates of the color samples when illuminated by the test source.
    testy[]float   the y-axis chromaticity coordinates of the color samples when illuminated by the test source.
    * */
    private float  rf;
    private float  rg;
    private List<Float> refx, refy, testx, testy;

    public float getRf() {
        return rf;
    }

    public void setRf(float rf) {
        this.rf = rf;
    }

    public float getRg() {
        return rg;
    }

    public void setRg(float rg) {
        this.rg = rg;
    }

    public List<Float> getRefx() {
        return refx;
    }

    public void setRefx(List<Float> refx) {
        this.refx = refx;
    }

    public List<Float> getRefy() {
        return refy;
    }

    public void setRefy(List<Float> refy) {
        this.refy = refy;
    }

    public List<Float> getTestx() {
        return testx;
    }

    public void setTestx(List<Float> testx) {
        this.testx = testx;
    }

    public List<Float> getTesty() {
        return testy;
    }

    public void setTesty(List<Float> testy) {
        this.testy = testy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel has no field names, so this write order must match the reads in the Parcel
        // constructor. Moving one line on either side shifts every later value.
        dest.writeFloat(this.rf);
        dest.writeFloat(this.rg);
        dest.writeList(this.refx);
        dest.writeList(this.refy);
        dest.writeList(this.testx);
        dest.writeList(this.testy);
    }

    public ASTm30Bean() {
    }

    protected ASTm30Bean(Parcel in) {
        this.rf = in.readFloat();
        this.rg = in.readFloat();
        // readList adds to the list it is given, so each field gets a new empty list first. As a
        // result, after unparceling none of the four lists is null.
        this.refx = new ArrayList<Float>();
        // Every element is read as a Float, which matches what writeList stored from the
        // List<Float> fields.
        in.readList(this.refx, Float.class.getClassLoader());
        this.refy = new ArrayList<Float>();
        in.readList(this.refy, Float.class.getClassLoader());
        this.testx = new ArrayList<Float>();
        in.readList(this.testx, Float.class.getClassLoader());
        this.testy = new ArrayList<Float>();
        in.readList(this.testy, Float.class.getClassLoader());
    }

    public static final Parcelable.Creator<ASTm30Bean> CREATOR = new Parcelable.Creator<ASTm30Bean>() {
        @Override
        public ASTm30Bean createFromParcel(Parcel source) {
            return new ASTm30Bean(source);
        }

        @Override
        public ASTm30Bean[] newArray(int size) {
            return new ASTm30Bean[size];
        }
    };

    @Override
    public String toString() {
        return "ASTm30Bean{" +
                "rf=" + rf +
                ", rg=" + rg +
                ", refx=" + refx +
                ", refy=" + refy +
                ", testx=" + testx +
                ", testy=" + testy +
                '}';
    }
}
