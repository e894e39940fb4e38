/*
 * Holds the Realm field names used as string keys in queries and sorts. Each value must exactly
 * match a model field name, so renaming a model field means changing its key here; a mismatch
 * shows up only when the query runs.
 */
package com.pelnovo.lightingnavigator.android.data.local.def;

public class DataKey {
    /**
     * Used by both record queries and project queries.
     */
    public static class Record {
        public static final String UUID = "mUUID";
        public static final String MANUFACTURER_NAME = "mManufacturerName";
        public static final String MEASURE_NAME = "mMeasureName";
        public static final String DISTANCE_LIGHT = "mDistanceFromLightSource";
        public static final String DISTANCE_GROUND = "mDistanceFromGround";
        public static final String MEASUREMENT = "mMeasurement";
        public static final String LOCATION = "mLocation";
        public static final String PHOTO = "mPhoto";
        public static final String PROJECT_UUID = "mProjectUuid";
        public static final String PROJECT_NAME = "mProjectName";
        public static final String SAVE_AT = "mSavedAt";
        public static final String TAGS = "mTags";
        public static final String NOTE = "mNote";
        public static final String PRODUCT_NAME = "mProductName";
    }
}
