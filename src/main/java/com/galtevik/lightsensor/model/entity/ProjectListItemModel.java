/*
 * Row model for a project in a list. The descriptive fields are final and set once by the
 * constructor; after construction only the pinned flag and the mListRecordOrig list are
 * reassigned. The save time is kept as epoch milliseconds and turned into a new Date or Calendar
 * on each request, so callers can modify those objects without affecting the item. The photo
 * arrays and record lists are stored and returned by reference, not copied.
 */
package com.galtevik.lightsensor.model.entity;

import com.galtevik.lightsensor.data.local.model.DistanceModel;
import com.galtevik.lightsensor.data.local.model.RecordModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProjectListItemModel implements ProjectListItem {
    private final String mUUID;
    /**
     * Epoch milliseconds; getSavedAt and getCalendar both build their results from it.
     */
    private final long mTime;
    private final String mName;
    private final String mDescription;
    private final int mRecordIndex;
    private final DistanceModel mGroundDistance;
    private final DistanceModel mDistance;
    private final byte[] mPhoto0;
    private final byte[] mPhoto1;
    private final byte[] mPhoto2;
    /**
     * Starts unpinned, because the constructor takes no pinned argument.
     */
    private boolean mIsPinned = false;
    /**
     * Set by the constructor and may be null; toString treats null as size 0.
     */
    private List<RecordModel> mListRecord;
    /**
     * Null until setOriginRecords is called, since the constructor has no parameter for it.
     */
    private List<RecordListItemModel> mListRecordOrig;

    public ProjectListItemModel(String uUUID, long time, String name, String description,
                                int recordIndex, DistanceModel groundDistance,
                                DistanceModel distance, byte[] photo0, byte[] photo1, byte[] photo2,
                                List<RecordModel> listRecord) {
        mUUID = uUUID;
        mTime = time;
        mName = name;
        mDescription = description;
        mRecordIndex = recordIndex;
        mGroundDistance = groundDistance;
        mDistance = distance;
        mPhoto0 = photo0;
        mPhoto1 = photo1;
        mPhoto2 = photo2;
        mListRecord = listRecord;
    }

    @Override
    public String getUUID() {
        return mUUID;
    }

    @Override
    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public Date getSavedAt() {
        return new Date(mTime);
    }

    @Override
    public Calendar getCalendar() {
        // Calendar.getInstance uses the default time zone, so fields such as the day reflect the
        // device's zone for the same instant.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mTime);
        return calendar;
    }

    public int getRecordIndex() {
        return mRecordIndex;
    }

    public DistanceModel getGroundDistance() {
        return mGroundDistance;
    }

    public DistanceModel getDistance() {
        return mDistance;
    }

    /**
     * Returns the stored array itself, so any change a caller makes shows up in this item; the
     * same holds for getPhoto1 and getPhoto2.
     */
    @Override
    public byte[] getPhoto0() {
        return mPhoto0;
    }

    @Override
    public byte[] getPhoto1() {
        return mPhoto1;
    }

    @Override
    public byte[] getPhoto2() {
        return mPhoto2;
    }

    @Override
    public boolean isPinned() {
        return mIsPinned;
    }

    @Override
    public void setPinned(boolean pinned) {
        mIsPinned = pinned;
    }

    public List<RecordModel> getRecords() {
        return mListRecord;
    }

    /**
     * Replaces the reference as a whole; passing null clears it.
     */
    public void setOriginRecords(List<RecordListItemModel> listOrigRecords) {
        mListRecordOrig = listOrigRecords;
    }

    public List<RecordListItemModel> getOrigRecords() {
        return mListRecordOrig;
    }

    @Override
    public String toString() {
        // Photos are reported only as existed or not existed, and record lists only by size.
        StringBuilder sb = new StringBuilder()
                .append("mUUID: ").append(mUUID)
                .append(", mTime: ").append(mTime)
                .append(", mName: ").append(mName)
                .append(", mPhoto0: ").append(mPhoto0 == null? "not existed" : "existed")
                .append(", mPhoto1: ").append(mPhoto1 == null? "not existed" : "existed")
                .append(", mPhoto2: ").append(mPhoto2 == null? "not existed" : "existed")
                .append(", mIsPinned: ").append(mIsPinned)
                .append(", mListRecord size: ").append(mListRecord == null ? 0 : mListRecord.size())
                .append(", mListRecordOrig size: ").append(mListRecordOrig != null ? mListRecordOrig.size() : 0);

        return sb.toString();
    }
}
