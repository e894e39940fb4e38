/*
 * Holds a tag name with pinned and selected flags that callers set separately. Both flags start
 * false, and the name cannot change after construction.
 */
package com.pelnovo.lightingnavigator.android.model.entity;

public class TagListItemModel implements TagListItem{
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
    public void setPinned(boolean isPin) {
        mIsPinned = isPin;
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
    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }
}
