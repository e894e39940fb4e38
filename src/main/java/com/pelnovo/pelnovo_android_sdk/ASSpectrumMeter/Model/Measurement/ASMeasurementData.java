/*
 * Bundles one measurement: a background flag, the integration time, and four nested Parcelable
 * parts (flicker results, environment readings, a raw spectrum and a background spectrum).
 * writeToParcel flattens the flag, then the int, then each nested object in turn, and the Parcel
 * constructor reads them back in that order, giving each nested read the class loader of its type.
 * The constructor and setters store the nested beans by reference, so changing a bean after
 * handing it over also changes what this object holds.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class ASMeasurementData implements Parcelable {


    private boolean hasBackground;
    private int integrationTime;
    private ASFlickerBean flicker;
    private ASEnvironmentBean enviorment;
    private ASSpectrumBean  rawSpectrum;
    private ASSpectrumBean  backgroundSpectrum;

    public ASMeasurementData() {
    }

    /**
     * Nothing here checks that hasBackground matches whether backgroundSpectrum is set.
     */
    public ASMeasurementData(boolean hasBackground, int integrationTime, ASFlickerBean flicker, ASEnvironmentBean enviorment, ASSpectrumBean rawSpectrum, ASSpectrumBean backgroundSpectrum) {
        this.hasBackground = hasBackground;
        this.integrationTime = integrationTime;
        this.flicker = flicker;
        this.enviorment = enviorment;
        this.rawSpectrum = rawSpectrum;
        this.backgroundSpectrum = backgroundSpectrum;
    }

    public boolean isHasBackground() {
        return hasBackground;
    }

    public void setHasBackground(boolean hasBackground) {
        this.hasBackground = hasBackground;
    }

    public int getIntegrationTime() {
        return integrationTime;
    }

    public void setIntegrationTime(int integrationTime) {
        this.integrationTime = integrationTime;
    }

    public ASFlickerBean getFlicker() {
        return flicker;
    }

    public void setFlicker(ASFlickerBean flicker) {
        this.flicker = flicker;
    }


    public ASEnvironmentBean getEnviorment() {
        return enviorment;
    }

    public void setEnviorment(ASEnvironmentBean enviorment) {
        this.enviorment = enviorment;
    }

    public ASSpectrumBean getRawSpectrum() {
        return rawSpectrum;
    }

    public void setRawSpectrum(ASSpectrumBean rawSpectrum) {
        this.rawSpectrum = rawSpectrum;
    }

    public ASSpectrumBean getBackgroundSpectrum() {
        return backgroundSpectrum;
    }

    public void setBackgroundSpectrum(ASSpectrumBean backgroundSpectrum) {
        this.backgroundSpectrum = backgroundSpectrum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as a single byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.hasBackground ? (byte) 1 : (byte) 0);
        dest.writeInt(this.integrationTime);
        // Each nested bean is written with its class name ahead of its own writeToParcel output,
        // and a null field is written as null and read back as null.
        dest.writeParcelable(this.flicker, flags);
        dest.writeParcelable(this.enviorment, flags);
        dest.writeParcelable(this.rawSpectrum, flags);
        dest.writeParcelable(this.backgroundSpectrum, flags);
    }

    protected ASMeasurementData(Parcel in) {
        this.hasBackground = in.readByte() != 0;
        this.integrationTime = in.readInt();
        // Each read passes the class loader of the expected type so the named class can be
        // resolved; the two spectrum reads share ASSpectrumBean's loader and must keep the
        // raw-then-background order the writer uses.
        this.flicker = in.readParcelable(ASFlickerBean.class.getClassLoader());
        this.enviorment = in.readParcelable(ASEnvironmentBean.class.getClassLoader());
        this.rawSpectrum = in.readParcelable(ASSpectrumBean.class.getClassLoader());
        this.backgroundSpectrum = in.readParcelable(ASSpectrumBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ASMeasurementData> CREATOR = new Parcelable.Creator<ASMeasurementData>() {
        @Override
        public ASMeasurementData createFromParcel(Parcel source) {
            return new ASMeasurementData(source);
        }

        @Override
        public ASMeasurementData[] newArray(int size) {
            return new ASMeasurementData[size];
        }
    };

    @Override
    public String toString() {
        return "ASMeasurementData{" +
                "hasBackground=" + hasBackground +
                ", integrationTime=" + integrationTime +
                ", flicker=" + flicker +
                ", enviorment=" + enviorment +
                ", rawSpectrum=" + rawSpectrum +
                ", backgroundSpectrum=" + backgroundSpectrum +
                '}';
    }
}
