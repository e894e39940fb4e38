/*
 * List row for a meter. The device name is fixed at construction, and the pinned flag starts false
 * and changes only through Pinnable.
 */
package com.galtevik.lightsensor.model.entity;

public class MeterListItem implements Pinnable {
    private String mDeviceName;
    private boolean mIsPinnded;

    public MeterListItem(String deviceName) {
        mDeviceName = deviceName;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    @Override
    public boolean isPinned() {
        return mIsPinnded;
    }

    @Override
    public void setPinned(boolean isPinned) {
        mIsPinnded = isPinned;
    }
}
