/*
 * Holds one measurement record as a flat list row: identity, save time, name, the measured values
 * and a photo. It meets both the list-row contract and the Measurement contract, so code that
 * reads measurements can take it directly. Values arrive as plain floats, so, unlike the Realm
 * model, there is no null-to-zero parsing, and no raw data is kept. Only the pinned flag changes
 * after construction.
 */
package com.pelnovo.lightingnavigator.android.model.entity;

import android.content.res.Resources;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.util.MetricImperialUtil;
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
    /**
     * Starts false; the constructor does not set it.
     */
    private boolean mIsPinned = false;

    /**
     * Arguments go cct, ra, lux in that order, while the fields are declared CCT, LUX, RA.
     * Swapping ra and lux at a call site would compile without complaint, because both are floats.
     */
    public RecordListItemModel(String uuid,
                               long time,
                               String name,
                               float cct,
                               float ra,
                               float lux,
                               float r9,
                               float sdcm,
                               String sdcmContent,
                               byte[] photo) {
        mUUID = uuid;
        mTime = time;
        mName = name;
        mCCT = cct;
        mLUX = lux;
        mRA = ra;
        mR9 = r9;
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
    public void setPinned(boolean isPin) {
        mIsPinned = isPin;
    }

    @Override
    public String getUUID() {
        return mUUID;
    }

    @Override
    public Calendar getCalendar() {
        // Builds a fresh Calendar in the default time zone from the stored milliseconds on every
        // call.
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTimeInMillis(mTime);
        return localCalendar;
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
    public String getLUXWithUnit(Resources resources) {
        float lux = getLUX();
        String unit;
        String luxValue;

        // Uses zero to one fraction digits in the default locale: 250.0 shows as 250 and 123.46 as
        // 123.5.
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(1);

        // Hawk's UNIT entry picks the unit, with 0 used when it is unset. The stored LUX is
        // metric, so only the imperial branch converts.
        int unitId = Hawk.get(PreferenceKey.UNIT.name(), 0);

        switch (MetricImperialUtil.UNIT.valueOf(unitId)) {
            case METRIC:
                luxValue = formatter.format(lux);
                unit = resources.getString(R.string.unit_metric);
                return luxValue + " " + unit;
            case IMPERIAL:
                lux = MetricImperialUtil.convertMetricToImperial(lux, false);
                luxValue = formatter.format(lux);
                unit = resources.getString(R.string.unit_imperial);
                return luxValue + " " + unit;
            // Any unit besides the two handled ones gives an empty string.
            default:
                return "";
        }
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
    public String toString() {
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

    /**
     * Returns the same milliseconds that getCalendar builds from, without creating a Calendar.
     */
    public long getTime() {
        return mTime;
    }

    /**
     * List rows carry no raw measurement data, so this always returns null.
     */
    @Override
    public String getRawData() {
        return null;
    }
}
