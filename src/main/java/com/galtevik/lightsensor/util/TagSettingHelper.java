/*
 * Holds in-memory tag lists for three setting types, shared across the process through a single
 * enum constant: tags, product names and manufacture names. keepTag stores one list per type and
 * replaces any earlier one. getTag hands it back, or null when nothing is kept. clearKeptTags
 * resets all three. Nothing here is saved, so kept lists last only while the process runs.
 */
package com.galtevik.lightsensor.util;

import android.support.annotation.NonNull;

import com.galtevik.lightsensor.mvp.SettingTag.TagSettingType;

import java.util.List;

public enum TagSettingHelper {

    INSTANCE;

    private TagState mProductName;
    private TagState mTag;
    private TagState mManufactureName;

    public void clearKeptTags() {
        mTag = null;
        mProductName = null;
        mManufactureName = null;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and always marks it modified.
     * Types other than the three handled are ignored.
     */
    public void keepTag(@NonNull TagSettingType type, @NonNull List<String> tagList) {
        TagState tagState = new TagState(type, tagList, true);
        switch (type) {
            case TAG:
                this.mTag = tagState;
                break;
            case PRODUCT_NAME:
                this.mProductName = tagState;
                break;
            case MANUFACTURE_NAME:
                this.mManufactureName = tagState;
                break;
            default:
                break;
        }
    }

    public List<String> getTag(TagSettingType type) {
        TagState tagState;
        switch (type) {
            case TAG:
                tagState = mTag;
                break;
            case PRODUCT_NAME:
                tagState = mProductName;
                break;
            case MANUFACTURE_NAME:
                tagState = mManufactureName;
                break;
            default:
                tagState = null;
                break;
        }
        // Because keepTag always sets the modified flag, a null result here means nothing is kept
        // for that type.
        if (tagState == null || !tagState.isModified()) {
            return null;
        } else {
            return tagState.getTagList();
        }
    }

    /**
     * An inner class, so each state holds a reference to the singleton that created it.
     */
    public class TagState {

        private List<String> mTagList;
        private TagSettingType mType;
        private boolean mIsModified;

        TagState(TagSettingType tagType, List<String> tagList, boolean modified) {
            mType = tagType;
            mTagList = tagList;
            mIsModified = modified;
        }

        boolean isModified() {
            return mIsModified;
        }

        TagSettingType getType() {
            return mType;
        }

        List<String> getTagList() {
            return mTagList;
        }
    }
}
