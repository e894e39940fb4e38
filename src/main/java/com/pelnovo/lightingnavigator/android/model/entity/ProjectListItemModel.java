/*
 * Holds one project row for list display: identity, save time, name, description, record index,
 * two distances, up to three photos and the project's records. Everything passed to the
 * constructor is fixed. Only the pinned flag and the list of original record items can change
 * afterwards. The save time is kept as epoch milliseconds and turned into a Date or a fresh
 * Calendar on each request.
 */
package com.pelnovo.lightingnavigator.android.model.entity;

import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProjectListItemModel implements ProjectListItem {
    private final String mUUID;
    /**
     * Milliseconds since the epoch; getSavedAt and getCalendar both build their results from it.
     */
    private final long mTime;
    private final String mName;
    private final String mDescription;
    private final int mRecordIndex;
    private final DistanceModel mGroundDistance;
    private final DistanceModel mDistance;
    /**
     * Not a constructor argument, so every new item starts unpinned.
     */
    private boolean mIsPinned = false;
    private final byte[] mPhoto0;
    private final byte[] mPhoto1;
    private final byte[] mPhoto2;
    private List<RecordModel> mListRecord;
    /**
     * Null until setOriginRecords is called; toString counts it as size 0 in that case.
     */
    private List<RecordListItemModel> mListRecordOrig;

    public ProjectListItemModel(String uuid,
                                long time,
                                String name,
                                String description,
                                int recordIndex,
                                DistanceModel groundDistance,
                                DistanceModel distance,
                                byte[] photo0,
                                byte[] photo1,
                                byte[] photo2,
                                List<RecordModel> listRecord) {
        mUUID = uuid;
        mTime = time;
        mName = name;
        mDescription = description;
        mRecordIndex = recordIndex;
        mGroundDistance = groundDistance;
        mDistance = distance;
        mPhoto0 = photo0;
        mPhoto1 = photo1;
        mPhoto2 = photo2;
        // The list and photo arrays are stored as passed, not copied, so later changes made by the
        // caller show up through the getters.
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
        // A new Calendar in the default time zone is built on each call, so callers may change it
        // without affecting this item.
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTimeInMillis(mTime);
        return localCalendar;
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
    public void setPinned(boolean isPin) {
        mIsPinned = isPin;
    }

    public List<RecordModel> getRecords() {
        return mListRecord;
    }

    public void setOriginRecords(List<RecordListItemModel> records) {
        mListRecordOrig = records;
    }

    public List<RecordListItemModel> getOrigRecords() {
        return mListRecordOrig;
    }

    @Override
    public String toString() {
        // Reports only whether each photo exists, plus the sizes of both record lists, with a null
        // list counted as 0.
        return "mUUID: " + mUUID + ", " +
                "mTime: " + mTime + ", " +
                "mName: " + mName + ", " +
                "mPhoto0: " + (mPhoto0 == null ? "not existed" : "existed") + ", " +
                "mPhoto1: " + (mPhoto1 == null ? "not existed" : "existed") + ", " +
                "mPhoto2: " + (mPhoto2 == null ? "not existed" : "existed") + ", " +
                "mIsPinned: " + mIsPinned + ", " +
                "mListRecord size: " + (mListRecord == null ? 0 : mListRecord.size()) + ", " +
                "mListRecordOrig size: " + (mListRecordOrig == null ? 0 : mListRecordOrig.size());
    }
}
