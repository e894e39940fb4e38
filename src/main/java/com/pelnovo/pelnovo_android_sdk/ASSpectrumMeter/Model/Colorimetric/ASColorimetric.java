/*
 * Bundles fifteen float values, a version string and six nested Parcelable beans into one object
 * that can travel through Android Parcels. writeToParcel writes the 22 fields in declaration
 * order, sending nested beans through writeParcelable. The Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. Getters and setters pass the nested beans by
 * reference without copying, so a caller who edits a returned bean also changes this object.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Colorimetric;

import android.os.Parcel;
import android.os.Parcelable;

public class ASColorimetric implements Parcelable {
    /**
     * Nested beans and version start as null and stay null until a setter runs. Floats start at
     * 0.0f, so an unset value cannot be told apart from a real zero.
     */
    private ASCie1931Bean cie1931;
    private float cct;
    private float lux;
    private float fc;
    private ASCie1976Bean cie1976;
    private float lambdap;
    private ASCriBean cri;
    private ASCqsBean cqs;
    private float duv;
    private float lambdad;
    private float purity;
    private float fwhm;
    private float spratio;
    private ASTlciBean tlci;
    private float gaiees;
    private float gaibb8;
    private float gaibb15;
    private float ppfd;
    private ASTm30Bean tm30;
    /**
     * May be null; writeString and readString carry null across a Parcel unchanged, and toString
     * then prints version='null'.
     */
    private String version;
    private float cs;
    private float cla;

    public ASCie1931Bean getCie1931() {
        return cie1931;
    }

    /**
     * Stores the caller's reference as it is, with no copy and no null check, so later changes to
     * that bean show up here and in the next writeToParcel; the other bean setters behave the same
     * way.
     */
    public void setCie1931(ASCie1931Bean cie1931) {
        this.cie1931 = cie1931;
    }

    public float getCct() {
        return cct;
    }

    public void setCct(float cct) {
        this.cct = cct;
    }

    public float getLux() {
        return lux;
    }

    public void setLux(float lux) {
        this.lux = lux;
    }

    public float getFc() {
        return fc;
    }

    public void setFc(float fc) {
        this.fc = fc;
    }

    public ASCie1976Bean getCie1976() {
        return cie1976;
    }

    public void setCie1976(ASCie1976Bean cie1976) {
        this.cie1976 = cie1976;
    }

    public float getLambdap() {
        return lambdap;
    }

    public void setLambdap(float lambdap) {
        this.lambdap = lambdap;
    }

    public ASCriBean getCri() {
        return cri;
    }

    public void setCri(ASCriBean cri) {
        this.cri = cri;
    }

    public ASCqsBean getCqs() {
        return cqs;
    }

    public void setCqs(ASCqsBean cqs) {
        this.cqs = cqs;
    }

    public float getDuv() {
        return duv;
    }

    public void setDuv(float duv) {
        this.duv = duv;
    }

    public float getLambdad() {
        return lambdad;
    }

    public void setLambdad(float lambdad) {
        this.lambdad = lambdad;
    }

    public float getPurity() {
        return purity;
    }

    public void setPurity(float purity) {
        this.purity = purity;
    }

    public float getFwhm() {
        return fwhm;
    }

    public void setFwhm(float fwhm) {
        this.fwhm = fwhm;
    }

    public float getSpratio() {
        return spratio;
    }

    public void setSpratio(float spratio) {
        this.spratio = spratio;
    }

    public ASTlciBean getTlci() {
        return tlci;
    }

    public void setTlci(ASTlciBean tlci) {
        this.tlci = tlci;
    }

    public float getGaiees() {
        return gaiees;
    }

    public void setGaiees(float gaiees) {
        this.gaiees = gaiees;
    }

    public float getGaibb8() {
        return gaibb8;
    }

    public void setGaibb8(float gaibb8) {
        this.gaibb8 = gaibb8;
    }

    public float getGaibb15() {
        return gaibb15;
    }

    public void setGaibb15(float gaibb15) {
        this.gaibb15 = gaibb15;
    }

    public float getPpfd() {
        return ppfd;
    }

    public void setPpfd(float ppfd) {
        this.ppfd = ppfd;
    }

    public ASTm30Bean getTm30() {
        return tm30;
    }

    public void setTm30(ASTm30Bean tm30) {
        this.tm30 = tm30;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public float getCs() {
        return cs;
    }

    public void setCs(float cs) {
        this.cs = cs;
    }

    public float getCla() {
        return cla;
    }

    public void setCla(float cla) {
        this.cla = cla;
    }

    /**
     * Returns 0 because the fields written here carry no file descriptors; the nested beans' own
     * describeContents values are not consulted.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null nested bean is written by writeParcelable as a null marker and read back as null, so
     * partly filled results survive the round trip. flags is passed on so each nested bean
     * receives the same write hints as this object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. Each write must have a matching read at
        // the same position in the Parcel constructor, or later fields silently take each other's
        // values. A new field therefore needs a write here and a read there, at matching spots.
        dest.writeParcelable(this.cie1931, flags);
        dest.writeFloat(this.cct);
        dest.writeFloat(this.lux);
        dest.writeFloat(this.fc);
        dest.writeParcelable(this.cie1976, flags);
        dest.writeFloat(this.lambdap);
        dest.writeParcelable(this.cri, flags);
        dest.writeParcelable(this.cqs, flags);
        dest.writeFloat(this.duv);
        dest.writeFloat(this.lambdad);
        dest.writeFloat(this.purity);
        dest.writeFloat(this.fwhm);
        dest.writeFloat(this.spratio);
        dest.writeParcelable(this.tlci, flags);
        dest.writeFloat(this.gaiees);
        dest.writeFloat(this.gaibb8);
        dest.writeFloat(this.gaibb15);
        dest.writeFloat(this.ppfd);
        dest.writeParcelable(this.tm30, flags);
        dest.writeString(this.version);
        dest.writeFloat(this.cs);
        dest.writeFloat(this.cla);
    }

    /**
     * Leaves every field at its default, for callers that fill the object through setters.
     */
    public ASColorimetric() {
    }

    /**
     * Used by CREATOR and by subclasses. It consumes the Parcel from its current position, so it
     * must read the 22 values in the order writeToParcel wrote them.
     */
    protected ASColorimetric(Parcel in) {
        // Each nested read passes that bean's own class loader so readParcelable can resolve the
        // class named in the Parcel and call its CREATOR. A null marker yields null.
        this.cie1931 = in.readParcelable(ASCie1931Bean.class.getClassLoader());
        this.cct = in.readFloat();
        this.lux = in.readFloat();
        this.fc = in.readFloat();
        this.cie1976 = in.readParcelable(ASCie1976Bean.class.getClassLoader());
        this.lambdap = in.readFloat();
        this.cri = in.readParcelable(ASCriBean.class.getClassLoader());
        this.cqs = in.readParcelable(ASCqsBean.class.getClassLoader());
        this.duv = in.readFloat();
        this.lambdad = in.readFloat();
        this.purity = in.readFloat();
        this.fwhm = in.readFloat();
        this.spratio = in.readFloat();
        this.tlci = in.readParcelable(ASTlciBean.class.getClassLoader());
        this.gaiees = in.readFloat();
        this.gaibb8 = in.readFloat();
        this.gaibb15 = in.readFloat();
        this.ppfd = in.readFloat();
        this.tm30 = in.readParcelable(ASTm30Bean.class.getClassLoader());
        this.version = in.readString();
        this.cs = in.readFloat();
        this.cla = in.readFloat();
    }

    /**
     * Android looks this field up by name when it rebuilds an ASColorimetric from a Parcel;
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ASColorimetric> CREATOR = new Parcelable.Creator<ASColorimetric>() {
        @Override
        public ASColorimetric createFromParcel(Parcel source) {
            return new ASColorimetric(source);
        }

        @Override
        public ASColorimetric[] newArray(int size) {
            return new ASColorimetric[size];
        }
    };

    /**
     * Nested beans print through their own toString, or as null when unset. Only version is
     * wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "ASColorimetric{" +
                "cie1931=" + cie1931 +
                ", cct=" + cct +
                ", lux=" + lux +
                ", fc=" + fc +
                ", cie1976=" + cie1976 +
                ", lambdap=" + lambdap +
                ", cri=" + cri +
                ", cqs=" + cqs +
                ", duv=" + duv +
                ", lambdad=" + lambdad +
                ", purity=" + purity +
                ", fwhm=" + fwhm +
                ", spratio=" + spratio +
                ", tlci=" + tlci +
                ", gaiees=" + gaiees +
                ", gaibb8=" + gaibb8 +
                ", gaibb15=" + gaibb15 +
                ", ppfd=" + ppfd +
                ", tm30=" + tm30 +
                ", version='" + version + '\'' +
                ", cs=" + cs +
                ", cla=" + cla +
                '}';
    }
}
