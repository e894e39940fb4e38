/*
 * Holds a spectrometer's first and last pixel indices, together with chunk numbers derived from
 * them in units of eight pixels. All four values are parcelled as ints.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pixel range of the spectrometer and the corresponding chunks.
 */
public class ASPixelRange implements Parcelable {
    private short pixelStart;
    private short pixelEnd;
    private int chunkStart;
    private int chunkEnd;

    /**
     * Leaves all four fields at zero.
     */
    public ASPixelRange() {
    }

    /**
     * Chunk values are computed only in this constructor; calling setPixelStart or setPixelEnd
     * later does not recompute them.
     */
    public ASPixelRange(short pixelStart, short pixelEnd) {
        this.pixelStart = pixelStart;
        this.pixelEnd = pixelEnd;

        // assign chunk according to pixel range
        this.chunkStart = pixelStart / 8;
        // chunkEnd is the number of whole 8-pixel chunks in the inclusive range, and integer
        // division drops any partial chunk: pixelStart 16 and pixelEnd 1039 give chunkStart 16/8 =
        // 2 and chunkEnd 1024/8 = 128.
        this.chunkEnd = (pixelEnd - pixelStart + 1) / 8;
    }

    public short getPixelStart() {
        return pixelStart;
    }

    public void setPixelStart(short pixelStart) {
        this.pixelStart = pixelStart;
    }

    public short getPixelEnd() {
        return pixelEnd;
    }

    public void setPixelEnd(short pixelEnd) {
        this.pixelEnd = pixelEnd;
    }

    public int getChunkStart() {
        return chunkStart;
    }

    public void setChunkStart(int chunkStart) {
        this.chunkStart = chunkStart;
    }

    public int getChunkEnd() {
        return chunkEnd;
    }

    public void setChunkEnd(int chunkEnd) {
        this.chunkEnd = chunkEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The shorts are widened to int for the Parcel and cast back to short in the Parcel
        // constructor; they come back exact because they began as shorts.
        dest.writeInt(this.pixelStart);
        dest.writeInt(this.pixelEnd);
        dest.writeInt(this.chunkStart);
        dest.writeInt(this.chunkEnd);
    }

    public static final Parcelable.Creator<ASPixelRange> CREATOR = new Parcelable.Creator<ASPixelRange>() {
        @Override
        public ASPixelRange createFromParcel(Parcel source) {
            return new ASPixelRange(source);
        }

        @Override
        public ASPixelRange[] newArray(int size) {
            return new ASPixelRange[size];
        }
    };

    /**
     * Field order here must match writeToParcel: pixelStart, pixelEnd, chunkStart, chunkEnd.
     */
    protected ASPixelRange(Parcel in) {
        this.pixelStart = (short) in.readInt();
        this.pixelEnd = (short) in.readInt();
        this.chunkStart = in.readInt();
        this.chunkEnd = in.readInt();
    }

    @Override
    public String toString() {
        return "ASPixelRange{" +
                "pixelStart=" + pixelStart +
                ", pixelEnd=" + pixelEnd +
                ", chunkStart=" + chunkStart +
                ", chunkEnd=" + chunkEnd +
                '}';
    }
}
