/*
 * Immutable row model for one record, also usable wherever a Measurement is expected. The
 * constructor takes plain floats, so, unlike in MeasurementModel, R9 and SDCM have no null state
 * and are returned directly. The time is kept as epoch milliseconds and exposed raw or as a fresh
 * Calendar. Only the pinned flag can change after construction.
 */
package com.galtevik.lightsensor.model.entity;

import android.content.res.Resources;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.util.MetricImperialUtil;
import com.orhanobut.hawk.Hawk;

import java.text.NumberFormat;
import java.util.Calendar;

public class RecordListItemModel implements RecordListItem, Measurement {
    private final String mUUID;
    private final long mTime;
    private final String mName;
    private final float mCCT;
    private final float mLUX;
    private final float mRA;
    private final float mR9;
    private final float mSDCM;
    private final String mSDCMContent;
    private final byte[] mPhoto;

    private boolean mIsPinned = false;

    /**
     * The parameter order is CCT, RA, LX, while the fields are assigned by name, so callers must
     * pass RA before lux; for example, (…, 4000f, 80f, 500f, …) gives CCT 4000, RA 80 and lux 500.
     */
    public RecordListItemModel
            (String uUUID, long time, String name,
             float CCT, float RA, float LX,
             float R9, float sdcm, String sdcmContent, byte[] photo) {
        mUUID = uUUID;
        mTime = time;
        mName = name;
        mCCT = CCT;
        mLUX = LX;
        mRA = RA;
        mR9 = R9;
        mSDCM = sdcm;
        mSDCMContent = sdcmContent;
        mPhoto = photo;
    }

    @Override
    public byte[] getPhoto() {
        return mPhoto;
    }

    @Override
    public boolean isPinned() {
        return mIsPinned;
    }

    @Override
    public void setPinned(boolean pinned) {
        mIsPinned = pinned;
    }

    @Override
    public String getUUID() {
        return mUUID;
    }

    @Override
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mTime);
        return calendar;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public float getCCT() {
        return mCCT;
    }

    @Override
    public float getLUX() {
        return mLUX;
    }

    @Override
    public String getLUXWithUnit(Resources res) {
        float lux = getLUX();
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(1);

        String result = "";

        int unit = Hawk.get(PreferenceKey.UNIT.name(), Integer.valueOf(0));
        switch (MetricImperialUtil.UNIT.valueOf(unit)) {
            case METRIC:
                result =  format.format(lux)
                        + " " + res.getString(R.string.unit_metric);
                break;
            case IMPERIAL:
                result = format.format(MetricImperialUtil.convertMetricToImperial(lux, false))
                        + " " + res.getString(R.string.unit_imperial);
                break;
        }

        return result;
    }

    @Override
    public float getRA() {
        return mRA;
    }

    @Override
    public float getR9() {
        return mR9;
    }

    @Override
    public float getSDCM() {
        return mSDCM;
    }

    @Override
    public String getSDCMContent() {
        return mSDCMContent;
    }

    @Override
    public String getRawData() {
        return null;
    }

    /**
     * Raw epoch milliseconds, the same value that getCalendar converts.
     */
    public long getTime() {
        return mTime;
    }

    @Override
    public String toString() {
        // The photo is left out of the text.
        return "RecordListItemModel{" +
                "mUUID='" + mUUID + '\'' +
                ", mTime=" + mTime +
                ", mName='" + mName + '\'' +
                ", mCCT=" + mCCT +
                ", mLUX=" + mLUX +
                ", mRA=" + mRA +
                ", mR9=" + mR9 +
                ", mSDCM=" + mSDCM +
                ", mSDCMContent=" + mSDCMContent +
                '}';
    }
}
