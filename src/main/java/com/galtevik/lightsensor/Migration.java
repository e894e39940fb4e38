/*
 * Upgrades the Realm database schema from an older stored version one step at a time. Each step
 * adds models, fields or primary keys and then moves oldVersion on so the next step runs. Every
 * field helper adds a field only when it is missing, so fields that already exist keep their
 * current type. Versions 2 through 5, and anything below 1, jump straight to 6, so only the steps
 * from 6 onward apply to them.
 */
package com.galtevik.lightsensor;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class Migration implements RealmMigration {

    private static final String TAG = Migration.class.getSimpleName();
    /**
     * Model class names as they appear in the schema. The link helper compares target names
     * against distanceModel and links every list to recordModel.
     */
    String standardModel = "StandardModel";
    String measurementModel = "MeasurementModel";
    String projectModel = "ProjectModel";
    String recordModel = "RecordModel";
    String distanceModel = "DistanceModel";

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // DynamicRealm exposes an editable schema
        Log.d(TAG, "migrate from " + oldVersion + " to " + newVersion);

        RealmSchema schema = realm.getSchema();

        // Migrate from version 1: add a primary key to StandardModel
        if (oldVersion == 1) {
            if (schema.contains(standardModel)) {
                // Makes _id the primary key; the step is skipped when the model is absent, but
                // oldVersion still moves on.
                schema.get(standardModel).addPrimaryKey("_id");
            }
            oldVersion++;
        }

        // Example: a database at version 3 jumps to 6 here, then runs the 6, 7 and 8 steps in
        // turn; a database at version 1 goes 1, 2, 6, 7, 8.
        if (oldVersion < 6) {
            oldVersion = 6;
        }

        if (oldVersion == 6) {
            schemaAddOrUpdateField(schema, standardModel, "r9", String.class);
            schemaAddOrUpdateField(schema, standardModel, "sdcm", String.class);
            schemaAddOrUpdateField(schema, standardModel, "u0", String.class);

            schemaAddOrUpdateField(schema, measurementModel, "mR9", String.class);
            schemaAddOrUpdateField(schema, measurementModel, "mSDCM", String.class);
            schemaAddOrUpdateField(schema, measurementModel, "mSDCMContent", String.class);

            schemaAddOrUpdateField(schema, recordModel, "mProjectUuid", String.class);

            // ProjectModel is created empty here so that the version 7 step can add its fields;
            // the two steps must run in this order.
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
            // These two fields are single links to DistanceModel.
            schemaAddOrUpdateField(schema, projectModel, "mGroundDistance", distanceModel);
            schemaAddOrUpdateField(schema, projectModel, "mDistance", distanceModel);

            schemaAddOrUpdateField(schema, projectModel, "mPhoto0", byte[].class);
            schemaAddOrUpdateField(schema, projectModel, "mPhoto1", byte[].class);
            schemaAddOrUpdateField(schema, projectModel, "mPhoto2", byte[].class);

            // Any target name other than distanceModel produces a list of RecordModel, so this
            // line adds a RecordModel list.
            schemaAddOrUpdateField(schema, projectModel, "mListRecord", recordModel);
            oldVersion++;

        }

        // This last step does not move oldVersion on, and the hasPrimaryKey check keeps a second
        // run from adding the key twice.
        if (oldVersion == 8) {
            if (!schema.get(projectModel).hasPrimaryKey()) {
                schema.get(projectModel).addPrimaryKey("mUUID");
            }
        }
    }

    /**
     * Adds a link field when it is missing. The exact name distanceModel gives a single object
     * link to DistanceModel, and every other name gives a list of RecordModel, whatever that name
     * says. Both target models must already be in the schema.
     */
    private void schemaAddOrUpdateField(RealmSchema schema, String className, String fieldName, String targetModelName) {
        boolean isExist = isFieldExist(schema, className, fieldName);

        // if field doesn't exist, add it.
        if (!isExist) {
            // field type is same as targetModel, it's a realmObject
            if (targetModelName.equals(distanceModel)) {
                schema.get(className).addRealmObjectField(fieldName, schema.get(distanceModel));
            } else {
                // set field type as RealmList, and target Model to recordModel
                schema.get(className).addRealmListField(fieldName, schema.get(recordModel));
            }
        }
    }

    /**
     * Adds a plain field of the given Java type, such as String, int, Date or byte[], only when
     * the class does not already have it.
     */
    private void schemaAddOrUpdateField(RealmSchema schema, String className, String fieldName, Class clazz) {
        boolean isExist = isFieldExist(schema, className, fieldName);

        // if field doesn't exist, add it.
        if (!isExist) {
            schema.get(className).addField(fieldName, clazz);
        }
    }

    /**
     * Looks up the class by its schema name and reports whether it already has the named field.
     */
    private boolean isFieldExist(RealmSchema schema, String className, String fieldName) {
        RealmObjectSchema schemaVersion = schema.get(className);
        return schemaVersion.hasField(fieldName);
    }
}
