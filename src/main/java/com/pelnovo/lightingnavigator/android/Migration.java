/*
 * Upgrades the Realm schema step by step from an older version, each block advancing oldVersion so
 * that the later blocks run in turn. Version 1 gains a primary key; versions 2 to 5 jump straight
 * to 6 with no changes; 6 adds colour fields and creates ProjectModel; 7 fills in ProjectModel's
 * fields; 8 makes mUUID its primary key. The field helpers add a property only when it is missing,
 * leaving existing fields unchanged.
 */
package com.pelnovo.lightingnavigator.android;

import android.util.Log;

import androidx.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Date;

public class Migration implements RealmMigration {

    private static final String TAG = Migration.class.getSimpleName();
    String standardModel = "StandardModel";
    String measurementModel = "MeasurementModel";
    String projectModel = "ProjectModel";
    String recordModel = "RecordModel";
    String distanceModel = "DistanceModel";

    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        Log.d(TAG, "migrate from " + oldVersion + " to " + newVersion);
        RealmSchema schema = realm.getSchema();
        // DynamicRealm exposes an editable schema
        if (oldVersion == 1) {
            if(schema.contains(standardModel)) {
                schema.get(standardModel)
                        .addPrimaryKey("_id");
            }

            // Version 2 then falls into the jump to 6 below.
            oldVersion ++;
        }
        // Versions 2 to 5 need no schema changes, so they skip straight to 6.
        if(oldVersion < 6) {
            oldVersion  = 6;
        }
        if (oldVersion == 6) {
            schemaAddOrUpdateField(schema, standardModel, "r9", String.class);
            schemaAddOrUpdateField(schema, standardModel, "sdcm", String.class);
            schemaAddOrUpdateField(schema, standardModel, "u0", String.class);
            schemaAddOrUpdateField(schema, measurementModel, "mR9", String.class);
            schemaAddOrUpdateField(schema, measurementModel, "mSDCM", String.class);
            schemaAddOrUpdateField(schema, measurementModel, "mSDCMContent", String.class);
            schemaAddOrUpdateField(schema, recordModel, "mProjectUuid", String.class);

            // ProjectModel is created empty here; its fields are added in the version 7 step.
            if (!schema.contains(projectModel)) {
                schema.create(projectModel);
            }
            oldVersion++;
        }
        if (oldVersion == 7) {
            schemaAddOrUpdateField(schema, projectModel, "mUUID", String.class);
            schemaAddOrUpdateField(schema, projectModel, "mNumberOfPhotos", int.class);
            schemaAddOrUpdateField(schema, projectModel, "mProjectName", String.class);
            schemaAddOrUpdateField(schema, projectModel, "mProjectDescription", String.class);
            schemaAddOrUpdateField(schema, projectModel, "mRecordIndex", int.class);
            schemaAddOrUpdateField(schema, projectModel, "mSavedAt", Date.class);
            // These two and mListRecord use the string overload: DistanceModel becomes a single
            // object link, and anything else becomes a list of RecordModel.
            schemaAddOrUpdateField(schema, projectModel, "mGroundDistance", distanceModel);
            schemaAddOrUpdateField(schema, projectModel, "mDistance", distanceModel);
            schemaAddOrUpdateField(schema, projectModel, "mPhoto0", byte[].class);
            schemaAddOrUpdateField(schema, projectModel, "mPhoto1", byte[].class);
            schemaAddOrUpdateField(schema, projectModel, "mPhoto2", byte[].class);
            schemaAddOrUpdateField(schema, projectModel, "mListRecord", recordModel);

            oldVersion++;
        }
        // Last step; there is no increment because the target schema version is 9.
        if (oldVersion == 8) {
            // Checked first, so a table that already has a primary key is left as it is.
            if (!schema.get(projectModel).hasPrimaryKey()) {
                schema.get(projectModel).addPrimaryKey("mUUID");
            }
        }
    }

    /**
     * Adds a relation field. If propertyModel equals the DistanceModel name, it adds a single
     * DistanceModel link; for any other value it adds a RecordModel list, whatever name was
     * passed.
     */
    private void schemaAddOrUpdateField(RealmSchema schema, String modelName, String propertyName, String propertyModel) {
        boolean addField = !isFieldExist(schema, modelName, propertyName);
        if (addField) {
            if (propertyModel.equals(distanceModel)) {
                schema.get(modelName).addRealmObjectField(propertyName, schema.get(distanceModel));
            } else {
                schema.get(modelName).addRealmListField(propertyName, schema.get(recordModel));
            }
        }
    }

    /**
     * Adds a plain field of the given Java type, such as String, int, Date or byte[], unless the
     * model already has it.
     */
    private void schemaAddOrUpdateField(RealmSchema schema, String modelName, String propertyName, Class propertyModel) {
        boolean addField = !isFieldExist(schema, modelName, propertyName);
        if (addField) {
            schema.get(modelName).addField(propertyName, propertyModel);
        }
    }

    /**
     * Looks up the model by name, which must exist in the schema.
     */
    private boolean isFieldExist(RealmSchema schema, String modelName, String propertyName) {
        return schema.get(modelName).hasField(propertyName);
    }
}
