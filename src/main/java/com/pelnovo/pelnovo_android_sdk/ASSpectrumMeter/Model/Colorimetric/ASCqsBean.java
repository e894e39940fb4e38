/*
 * Holds sixteen float values, q1 to q15 and qa, with a getter and setter for each, and carries
 * them through Android Parcels. writeToParcel writes all sixteen in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. That shared order is
 * the only contract between the two sides. The class checks nothing and relates no value to
 * another: qa is stored like any other float, not computed from q1 to q15.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric;

import android.os.Parcel;
import android.os.Parcelable;

public class ASCqsBean implements Parcelable {
    /**
     * Every value starts at 0.0f, so a bean built with the no-argument constructor and never
     * filled parcels as sixteen zeros.
     */
    private float q1;
    private float q2;
    private float q3;
    private float q4;
    private float q5;
    private float q6;
    private float q7;
    private float q8;
    private float q9;
    private float q10;
    private float q11;
    private float q12;
    private float q13;
    private float q14;
    private float q15;
    /**
     * qa comes after q15 in the field list and is last on the wire.
     */
    private float qa;

    public float getQ1() {
        return q1;
    }

    public void setQ1(float q1) {
        this.q1 = q1;
    }

    public float getQ2() {
        return q2;
    }

    public void setQ2(float q2) {
        this.q2 = q2;
    }

    public float getQ3() {
        return q3;
    }

    public void setQ3(float q3) {
        this.q3 = q3;
    }

    public float getQ4() {
        return q4;
    }

    public void setQ4(float q4) {
        this.q4 = q4;
    }

    public float getQ5() {
        return q5;
    }

    public void setQ5(float q5) {
        this.q5 = q5;
    }

    public float getQ6() {
        return q6;
    }

    public void setQ6(float q6) {
        this.q6 = q6;
    }

    public float getQ7() {
        return q7;
    }

    public void setQ7(float q7) {
        this.q7 = q7;
    }

    public float getQ8() {
        return q8;
    }

    public void setQ8(float q8) {
        this.q8 = q8;
    }

    public float getQ9() {
        return q9;
    }

    public void setQ9(float q9) {
        this.q9 = q9;
    }

    public float getQ10() {
        return q10;
    }

    public void setQ10(float q10) {
        this.q10 = q10;
    }

    public float getQ11() {
        return q11;
    }

    public void setQ11(float q11) {
        this.q11 = q11;
    }

    public float getQ12() {
        return q12;
    }

    public void setQ12(float q12) {
        this.q12 = q12;
    }

    public float getQ13() {
        return q13;
    }

    public void setQ13(float q13) {
        this.q13 = q13;
    }

    public float getQ14() {
        return q14;
    }

    public void setQ14(float q14) {
        this.q14 = q14;
    }

    public float getQ15() {
        return q15;
    }

    public void setQ15(float q15) {
        this.q15 = q15;
    }

    public float getQa() {
        return qa;
    }

    public void setQa(float qa) {
        this.qa = qa;
    }

    /**
     * Returns 0 because only plain floats are written, so the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Appends 64 bytes, 4 per float. flags is unused because there is no nested object to pass it
     * to. Inserting a field means adding its write here and its read in the Parcel constructor at
     * the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.q1);
        dest.writeFloat(this.q2);
        dest.writeFloat(this.q3);
        dest.writeFloat(this.q4);
        dest.writeFloat(this.q5);
        dest.writeFloat(this.q6);
        dest.writeFloat(this.q7);
        dest.writeFloat(this.q8);
        dest.writeFloat(this.q9);
        dest.writeFloat(this.q10);
        dest.writeFloat(this.q11);
        dest.writeFloat(this.q12);
        dest.writeFloat(this.q13);
        dest.writeFloat(this.q14);
        dest.writeFloat(this.q15);
        dest.writeFloat(this.qa);
    }

    public ASCqsBean() {
    }

    /**
     * Reads sixteen floats from the Parcel's current position. If the write and read orders
     * differed, for example with q2 and q3 swapped in one list, the two values would land in each
     * other's fields with no error raised.
     */
    protected ASCqsBean(Parcel in) {
        this.q1 = in.readFloat();
        this.q2 = in.readFloat();
        this.q3 = in.readFloat();
        this.q4 = in.readFloat();
        this.q5 = in.readFloat();
        this.q6 = in.readFloat();
        this.q7 = in.readFloat();
        this.q8 = in.readFloat();
        this.q9 = in.readFloat();
        this.q10 = in.readFloat();
        this.q11 = in.readFloat();
        this.q12 = in.readFloat();
        this.q13 = in.readFloat();
        this.q14 = in.readFloat();
        this.q15 = in.readFloat();
        this.qa = in.readFloat();
    }

    /**
     * Android looks this field up by name, including when ASColorimetric calls readParcelable for
     * its cqs field; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ASCqsBean> CREATOR = new Parcelable.Creator<ASCqsBean>() {
        @Override
        public ASCqsBean createFromParcel(Parcel source) {
            return new ASCqsBean(source);
        }

        @Override
        public ASCqsBean[] newArray(int size) {
            return new ASCqsBean[size];
        }
    };

    /**
     * Prints all sixteen fields as name=value in field order; an unset bean shows 0.0 for each.
     */
    @Override
    public String toString() {
        return "ASCqsBean{" +
                "q1=" + q1 +
                ", q2=" + q2 +
                ", q3=" + q3 +
                ", q4=" + q4 +
                ", q5=" + q5 +
                ", q6=" + q6 +
                ", q7=" + q7 +
                ", q8=" + q8 +
                ", q9=" + q9 +
                ", q10=" + q10 +
                ", q11=" + q11 +
                ", q12=" + q12 +
                ", q13=" + q13 +
                ", q14=" + q14 +
                ", q15=" + q15 +
                ", qa=" + qa +
                '}';
    }
}
