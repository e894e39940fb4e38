/*
 * Holds four boolean flags for a spectrum trigger: isSlowMode, isTemHum, isFlicker and
 * isBackgroundMeasure. An instance can be made empty and then changed through setters, or
 * assembled with the nested Builder, whose chained calls set flags and whose build copies them
 * into a new option. As a Parcelable it can pass between Android components, with the four flags
 * written and read in one fixed order.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ASTriggerSpectrumOption
 * This class is a model for Trigger option.
 *
 */
public class ASTriggerSpectrumOption implements Parcelable {
    private boolean isSlowMode;
    private boolean isTemHum;
    private boolean isFlicker;
    private boolean isBackgroundMeasure;

    /**
     * Leaves every flag false, Java's default for boolean fields.
     */
    public ASTriggerSpectrumOption() {
    }

    /**
     * Copies the builder's current flags, so later calls on the same builder do not change an
     * option already built.
     */
    public ASTriggerSpectrumOption(Builder builder) {
        this.isSlowMode = builder.isSlowMode;
        this.isTemHum = builder.isTemHum;
        this.isFlicker = builder.isFlicker;
        this.isBackgroundMeasure = builder.isBackgroundMeasure;
    }

    public boolean isSlowMode() {
        return isSlowMode;
    }

    public void setSlowMode(boolean slowMode) {
        isSlowMode = slowMode;
    }

    public boolean isTemHum() {
        return isTemHum;
    }

    public void setTemHum(boolean temHum) {
        isTemHum = temHum;
    }

    public boolean isFlicker() {
        return isFlicker;
    }

    public void setFlicker(boolean flicker) {
        isFlicker = flicker;
    }

    public boolean isBackgroundMeasure() {
        return isBackgroundMeasure;
    }

    public void setBackgroundMeasure(boolean backgroundMeasure) {
        isBackgroundMeasure = backgroundMeasure;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag takes one byte, 1 for true and 0 for false; the Parcel constructor reads them
        // back in this same order.
        dest.writeByte(this.isSlowMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTemHum ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFlicker ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBackgroundMeasure ? (byte) 1 : (byte) 0);
    }

    protected ASTriggerSpectrumOption(Parcel in) {
        // Any nonzero byte counts as true, so only 0 gives false.
        this.isSlowMode = in.readByte() != 0;
        this.isTemHum = in.readByte() != 0;
        this.isFlicker = in.readByte() != 0;
        this.isBackgroundMeasure = in.readByte() != 0;
    }

    public static final Creator<ASTriggerSpectrumOption> CREATOR = new Creator<ASTriggerSpectrumOption>() {
        @Override
        public ASTriggerSpectrumOption createFromParcel(Parcel source) {
            return new ASTriggerSpectrumOption(source);
        }

        @Override
        public ASTriggerSpectrumOption[] newArray(int size) {
            return new ASTriggerSpectrumOption[size];
        }
    };

    @Override
    public String toString() {
        return "ASTriggerSpectrumOption{" +
                "isSlowMode=" + isSlowMode +
                ", isTemHum=" + isTemHum +
                ", isFlicker=" + isFlicker +
                ", isBackgroundMeasure=" + isBackgroundMeasure +
                '}';
    }

    /**
     * Fluent builder: every flag starts false and each setter returns this, so calls chain. For
     * example, new Builder().isFlicker(true).build() gives an option with only isFlicker true.
     */
    public static class Builder {
        private boolean isSlowMode;
        private boolean isTemHum;
        private boolean isFlicker;
        private boolean isBackgroundMeasure;

        public Builder isSlowMode(boolean val) {
            isSlowMode = val;
            return this;
        }

        public Builder isTemHum(boolean val) {
            isTemHum = val;
            return this;
        }

        public Builder isFlicker(boolean val) {
            isFlicker = val;
            return this;
        }

        public Builder isBackgroundMeasure(boolean val) {
            isBackgroundMeasure = val;
            return this;
        }

        public ASTriggerSpectrumOption build() {
            return new ASTriggerSpectrumOption(this);
        }
    }
}
