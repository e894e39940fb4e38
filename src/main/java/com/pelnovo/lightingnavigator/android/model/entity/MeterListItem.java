/*
 * Wraps a device name with a pinned flag. The name is fixed at construction, and the flag starts
 * false until setPinned is called.
 */
package com.pelnovo.lightingnavigator.android.model.entity;

public class MeterListItem implements Pinnable {
    private String mDeviceName;
    private boolean mIsPinnded;

    public MeterListItem(String device) {
        mDeviceName = device;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    @Override
    public boolean isPinned() {
        return mIsPinnded;
    }

    @Override
    public void setPinned(boolean isPin) {
        mIsPinnded = isPin;
    }
}
