/*
 * Tag row with a fixed name and two independent flags, pinned and selected. Both start false and
 * change only through their setters, and setting one never touches the other.
 */
package com.galtevik.lightsensor.model.entity;

public class TagListItemModel implements TagListItem {
    private final String mName;
    private boolean mIsPinned = false;
    private boolean mIsSelected = false;

    public TagListItemModel(String name) {
        mName = name;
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
    public String getName() {
        return mName;
    }

    @Override
    public boolean isSelected() {
        return mIsSelected;
    }

    @Override
    public void setSelected(boolean select) {
        mIsSelected = select;
    }
}
