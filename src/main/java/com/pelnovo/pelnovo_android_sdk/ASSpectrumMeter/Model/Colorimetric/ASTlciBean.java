/*
 * Holds twenty-five float values, q1 to q24 and qa, and carries them through Android Parcels,
 * including as the nested tlci part of ASColorimetric. writeToParcel writes them in field order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order; nothing
 * else ties the two together. The class does no arithmetic and no checks. qa is stored and
 * parcelled like any other float, and every setter accepts any value.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Shares the q1 to q15 and qa field names with ASCqsBean but is a separate type with nine more
 * values and a different Parcel layout: 100 bytes here against 64 there.
 */
public class ASTlciBean implements Parcelable {
    /**
     * Every field starts at 0.0f until it is set, so an unfilled bean parcels as twenty-five zeros
     * that look the same as measured zeros.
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
    private float q16;
    private float q17;
    private float q18;
    private float q19;
    private float q20;
    private float q21;
    private float q22;
    private float q23;
    private float q24;
    /**
     * qa follows q24 here and is the last value written and read.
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

    public float getQ16() {
        return q16;
    }

    public void setQ16(float q16) {
        this.q16 = q16;
    }

    public float getQ17() {
        return q17;
    }

    public void setQ17(float q17) {
        this.q17 = q17;
    }

    public float getQ18() {
        return q18;
    }

    public void setQ18(float q18) {
        this.q18 = q18;
    }

    public float getQ19() {
        return q19;
    }

    public void setQ19(float q19) {
        this.q19 = q19;
    }

    public float getQ20() {
        return q20;
    }

    public void setQ20(float q20) {
        this.q20 = q20;
    }

    public float getQ21() {
        return q21;
    }

    public void setQ21(float q21) {
        this.q21 = q21;
    }

    public float getQ22() {
        return q22;
    }

    public void setQ22(float q22) {
        this.q22 = q22;
    }

    public float getQ23() {
        return q23;
    }

    public void setQ23(float q23) {
        this.q23 = q23;
    }

    public float getQ24() {
        return q24;
    }

    public void setQ24(float q24) {
        this.q24 = q24;
    }

    public float getQa() {
        return qa;
    }

    public void setQa(float qa) {
        this.qa = qa;
    }

    /**
     * Returns 0 because only floats are written, so no file descriptors travel with the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Appends 100 bytes, 4 per float. flags is unused because nothing is nested. When
     * ASColorimetric parcels its tlci field, these bytes follow the class name that
     * writeParcelable places before them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position in this list is the wire format: the read at the same position in the Parcel
        // constructor receives this value. A new field needs a write here and a read there, at
        // matching spots.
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
        dest.writeFloat(this.q16);
        dest.writeFloat(this.q17);
        dest.writeFloat(this.q18);
        dest.writeFloat(this.q19);
        dest.writeFloat(this.q20);
        dest.writeFloat(this.q21);
        dest.writeFloat(this.q22);
        dest.writeFloat(this.q23);
        dest.writeFloat(this.q24);
        dest.writeFloat(this.qa);
    }

    /**
     * Leaves every value at 0.0f for callers that fill the bean through setters.
     */
    public ASTlciBean() {
    }

    /**
     * Consumes twenty-five floats from the Parcel's current position. If one write were dropped
     * from writeToParcel, every later read would silently take its neighbour's value; for example,
     * q10 would receive what was meant for q11.
     */
    protected ASTlciBean(Parcel in) {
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
        this.q16 = in.readFloat();
        this.q17 = in.readFloat();
        this.q18 = in.readFloat();
        this.q19 = in.readFloat();
        this.q20 = in.readFloat();
        this.q21 = in.readFloat();
        this.q22 = in.readFloat();
        this.q23 = in.readFloat();
        this.q24 = in.readFloat();
        this.qa = in.readFloat();
    }

    /**
     * Android finds this field by name when ASColorimetric's Parcel constructor calls
     * readParcelable with this class's loader; newArray returns an array of nulls of the given
     * size.
     */
    public static final Parcelable.Creator<ASTlciBean> CREATOR = new Parcelable.Creator<ASTlciBean>() {
        @Override
        public ASTlciBean createFromParcel(Parcel source) {
            return new ASTlciBean(source);
        }

        @Override
        public ASTlciBean[] newArray(int size) {
            return new ASTlciBean[size];
        }
    };

    /**
     * Lists all twenty-five fields as name=value in field order; an unset bean shows 0.0 for each.
     */
    @Override
    public String toString() {
        return "ASTlciBean{" +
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
                ", q16=" + q16 +
                ", q17=" + q17 +
                ", q18=" + q18 +
                ", q19=" + q19 +
                ", q20=" + q20 +
                ", q21=" + q21 +
                ", q22=" + q22 +
                ", q23=" + q23 +
                ", q24=" + q24 +
                ", qa=" + qa +
                '}';
    }
}
