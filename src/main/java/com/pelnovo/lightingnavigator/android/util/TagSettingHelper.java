/*
 * Shared holder, through a single enum instance, for the tag lists last kept for three setting
 * types: tags, product names and manufacturer names. keepTag wraps a list in a TagState marked
 * modified and stores it in that type's slot. getTag returns the list only if something was kept
 * for that type since the last clearKeptTags call, and null otherwise. The state lives in the enum
 * instance, so every caller sees it until it is cleared.
 */
package com.pelnovo.lightingnavigator.android.util;

import com.pelnovo.lightingnavigator.android.mvp.SettingTag.TagSettingType;

import java.util.List;

public enum TagSettingHelper {
    INSTANCE;

    private TagState mTag;
    private TagState mProductName;
    private TagState mManufactureName;

    /**
     * Resets all three slots, so getTag returns null for every type until keepTag is called again.
     */
    public void clearKeptTags(){
        mTag = null;
        mProductName = null;
        mManufactureName = null;
    }

    /**
     * A later call for the same type replaces the earlier list. The list reference is stored as
     * given, so later changes the caller makes to it are visible through getTag. A null type
     * throws in the switch.
     */
    public void keepTag(TagSettingType type, List<String> tag){
        TagState tagState = new TagState(type, tag, true);
        switch (type) {
            case TAG:
                mTag = tagState;
                break;
            case PRODUCT_NAME:
                mProductName = tagState;
                break;
            case MANUFACTURE_NAME:
                mManufactureName = tagState;
                break;
        }
    }

    public List<String> getTag(TagSettingType type){
        TagState tagState = null;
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
        }
        // Null means nothing was kept for this type; otherwise the list exactly as stored is
        // returned.
        if(tagState != null && tagState.isModified()){
            return tagState.getTagList();
        } else {
            return null;
        }
    }

    /**
     * Non-static inner class, so each TagState is tied to the enum instance. Every TagState
     * keepTag creates is marked modified.
     */
    public class TagState{
        private boolean mIsModified;
        private List<String> mTagList;
        private TagSettingType mType;
        
        TagState(TagSettingType type, List<String> tagList, boolean ismodified){
            mType = type;
            mTagList = tagList;
            mIsModified = ismodified;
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
