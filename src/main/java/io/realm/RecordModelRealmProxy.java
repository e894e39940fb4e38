/*
 * Maps the RecordModel entity onto a Realm table: each persisted field is read and written through
 * a Row, using column indexes that RecordModelColumnInfo looks up once by field name. Static
 * helpers bring data in from a JSONObject or a streaming JsonReader, copy an unmanaged object
 * graph into the Realm or update the row that already has the same mUUID, insert rows in bulk
 * through native table calls, and build detached copies down to a depth limit. Nested
 * LocationRealm, DistanceModel and MeasurementModel values are passed to the matching methods of
 * their own proxy classes, with one cache map shared through the recursion so that an object
 * reached twice maps to one row. Instance state comes from the thread-local object context read in
 * realm$injectObjectContext, which must run before any accessor. While the proxy is under
 * construction, setters either apply or drop default values; after construction they check the
 * Realm and then write through the row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.LocationRealm;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of RecordModel: it keeps no field values of its own, and each realmGet$/realmSet$
 * override goes through proxyState to the bound row, so a read always reflects what is currently
 * stored in the Realm.
 */
public class RecordModelRealmProxy extends com.pelnovo.lightingnavigator.android.data.local.model.RecordModel
    implements RealmObjectProxy, RecordModelRealmProxyInterface {

    /**
     * Caches the table column index of every persisted RecordModel field so that accessors never
     * look up a column by name. Indexes are resolved by field name, so the physical column order
     * in the table does not have to match the order of the fields here.
     */
    static final class RecordModelColumnInfo extends ColumnInfo {
        /**
         * Each of the thirteen index fields in this block belongs to one persisted field.
         * Accessors pass them straight to Row and Table calls, so a stale or swapped index would
         * silently read or write the wrong column.
         */
        long mUUIDIndex;
        long mMeasureNameIndex;
        long mProductNameIndex;
        long mManufacturerNameIndex;
        long mSavedAtIndex;
        long mTagsIndex;
        long mLocationIndex;
        long mDistanceFromLightSourceIndex;
        long mDistanceFromGroundIndex;
        long mNoteIndex;
        long mPhotoIndex;
        long mMeasurementIndex;
        long mProjectUuidIndex;

        /**
         * Builds the index set from the live schema. Each addColumnDetails call resolves one field
         * name against the "RecordModel" object schema and returns that field's column index.
         */
        RecordModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 given to the superclass equals the number of addColumnDetails calls below.
            // Adding or removing a persisted field means changing this count, the list of calls,
            // copy(ColumnInfo, ColumnInfo), FIELD_NAMES and the schema builder together.
            super(13);
            // The class name looked up here must match the name given to
            // OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo, or no schema info is
            // found for these columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecordModel");
            this.mUUIDIndex = addColumnDetails("mUUID", objectSchemaInfo);
            this.mMeasureNameIndex = addColumnDetails("mMeasureName", objectSchemaInfo);
            this.mProductNameIndex = addColumnDetails("mProductName", objectSchemaInfo);
            this.mManufacturerNameIndex = addColumnDetails("mManufacturerName", objectSchemaInfo);
            this.mSavedAtIndex = addColumnDetails("mSavedAt", objectSchemaInfo);
            this.mTagsIndex = addColumnDetails("mTags", objectSchemaInfo);
            this.mLocationIndex = addColumnDetails("mLocation", objectSchemaInfo);
            this.mDistanceFromLightSourceIndex = addColumnDetails("mDistanceFromLightSource", objectSchemaInfo);
            this.mDistanceFromGroundIndex = addColumnDetails("mDistanceFromGround", objectSchemaInfo);
            this.mNoteIndex = addColumnDetails("mNote", objectSchemaInfo);
            this.mPhotoIndex = addColumnDetails("mPhoto", objectSchemaInfo);
            this.mMeasurementIndex = addColumnDetails("mMeasurement", objectSchemaInfo);
            this.mProjectUuidIndex = addColumnDetails("mProjectUuid", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its shared state together
         * with the mutable flag, and copy(src, this) then transfers the thirteen index fields,
         * which the superclass does not know about.
         */
        RecordModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecordModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecordModelColumnInfo src = (RecordModelColumnInfo) rawSrc;
            final RecordModelColumnInfo dst = (RecordModelColumnInfo) rawDst;
            dst.mUUIDIndex = src.mUUIDIndex;
            dst.mMeasureNameIndex = src.mMeasureNameIndex;
            dst.mProductNameIndex = src.mProductNameIndex;
            dst.mManufacturerNameIndex = src.mManufacturerNameIndex;
            dst.mSavedAtIndex = src.mSavedAtIndex;
            dst.mTagsIndex = src.mTagsIndex;
            dst.mLocationIndex = src.mLocationIndex;
            dst.mDistanceFromLightSourceIndex = src.mDistanceFromLightSourceIndex;
            dst.mDistanceFromGroundIndex = src.mDistanceFromGroundIndex;
            dst.mNoteIndex = src.mNoteIndex;
            dst.mPhotoIndex = src.mPhotoIndex;
            dst.mMeasurementIndex = src.mMeasurementIndex;
            dst.mProjectUuidIndex = src.mProjectUuidIndex;
        }
    }

    /**
     * Built once, when the class loads. It does not use FIELD_NAMES, so it does not depend on the
     * static block below having already run even though it is declared first.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the thread-local context; until then every
     * accessor would throw a NullPointerException on it.
     */
    private RecordModelColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy. It is null until realm$injectObjectContext runs, and that method uses the null value
     * to tell whether it has already run.
     */
    private ProxyState<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> proxyState;
    /**
     * Lists field names in the same order as the column info constructor and the schema builder,
     * so each position refers to the same field in all three.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mUUID");
        fieldNames.add("mMeasureName");
        fieldNames.add("mProductName");
        fieldNames.add("mManufacturerName");
        fieldNames.add("mSavedAt");
        fieldNames.add("mTags");
        fieldNames.add("mLocation");
        fieldNames.add("mDistanceFromLightSource");
        fieldNames.add("mDistanceFromGround");
        fieldNames.add("mNote");
        fieldNames.add("mPhoto");
        fieldNames.add("mMeasurement");
        fieldNames.add("mProjectUuid");
        // Wrapped as unmodifiable, so the list that getFieldNames hands out cannot be changed by
        // callers.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private so only the Realm library code and this class create proxies. The body marks
     * construction as finished, ending the window in which setters treat writes as defaults;
     * proxyState must already be non-null here, and only realm$injectObjectContext in this class
     * assigns it.
     */
    RecordModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the caller must set it on the same thread that
        // constructs the proxy and clear it afterwards; the callers in this class do so inside
        // try/finally.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecordModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field list are copied now because the setters
        // consult them only while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$mUUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mUUIDIndex);
    }

    /**
     * The primary key can only be assigned when the row is created. Under construction the call is
     * ignored, and afterwards it always throws, once the Realm check has passed.
     */
    public void realmSet$mUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Reached for any value, including one equal to the current key. Callers such as update
        // therefore copy every field except mUUID.
        throw new RealmException("Primary key field 'mUUID' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$mMeasureName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mMeasureNameIndex);
    }

    /**
     * Template for all plain string, date and binary setters in this class. During construction
     * the value counts as a default: it is dropped when the context says not to accept defaults,
     * and otherwise it is written through the table with the row index and a trailing true flag.
     * After construction the Realm is checked and the value goes through the row.
     */
    public void realmSet$mMeasureName(String value) {
        if (proxyState.isUnderConstruction()) {
            // An update path sets this flag to false, so field initialisers in RecordModel do not
            // overwrite data in an existing row while its proxy is being built.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mMeasureNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mMeasureNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null argument stores a null cell instead of an empty string, which the schema allows
        // because the builder declares this column as not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMeasureNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mMeasureNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mProductName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mProductNameIndex);
    }

    /**
     * Same flow as realmSet$mMeasureName, applied to the product name column.
     */
    public void realmSet$mProductName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mProductNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mProductNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mProductNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mProductNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mManufacturerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mManufacturerNameIndex);
    }

    /**
     * Same flow as realmSet$mMeasureName, applied to the manufacturer name column.
     */
    public void realmSet$mManufacturerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mManufacturerNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mManufacturerNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mManufacturerNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mManufacturerNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$mSavedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mSavedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mSavedAtIndex);
    }

    /**
     * Follows the string setter flow but writes with setDate. Null clears the cell, because the
     * schema declares mSavedAt as not required.
     */
    public void realmSet$mSavedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSavedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.mSavedAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSavedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.mSavedAtIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mTags() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTagsIndex);
    }

    /**
     * Same flow as realmSet$mMeasureName; mTags is stored as a single string column, not as a
     * list.
     */
    public void realmSet$mTags(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTagsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mTagsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTagsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTagsIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public LocationRealm realmGet$mLocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mLocationIndex)) {
            return null;
        }
        return (LocationRealm) proxyState.getRealm$realm().get(LocationRealm.class, proxyState.getRow$realm().getLink(columnInfo.mLocationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. It runs in two modes. During construction it may copy an unmanaged value into
     * the Realm first. After construction it accepts only a valid managed object that belongs to
     * this same Realm instance.
     */
    public void realmSet$mLocation(LocationRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds a link field to this list when the JSON carries
            // that field. A default object assigned by RecordModel's initialiser is then skipped
            // here rather than copied into the Realm and then replaced by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("mLocation")) {
                return;
            }
            // An unmanaged default is copied into the Realm, so a new row can link to it. This is
            // why the Realm cast must succeed during construction.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mLocationIndex);
            } else {
                // The two checks protect a link from pointing at a deleted row or at a row index
                // from another Realm instance, where the index would name an unrelated object.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The Realm is compared by instance identity, not by path, so a second Realm
                // instance opened on the same file is also rejected.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.mLocationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mLocationIndex);
            return;
        }
        // After construction an unmanaged object is never copied implicitly; the caller must copy
        // it into the Realm first, or the call throws.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is stored. Setting a different object replaces the link and
        // leaves the previously linked row in place.
        proxyState.getRow$realm().setLink(columnInfo.mLocationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public DistanceModel realmGet$mDistanceFromLightSource() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mDistanceFromLightSourceIndex)) {
            return null;
        }
        return (DistanceModel) proxyState.getRealm$realm().get(DistanceModel.class, proxyState.getRow$realm().getLink(columnInfo.mDistanceFromLightSourceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode flow as realmSet$mLocation. The exclusion check uses this field's own name, so
     * only the JSON path that saw "mDistanceFromLightSource" suppresses its default.
     */
    public void realmSet$mDistanceFromLightSource(DistanceModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mDistanceFromLightSource")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mDistanceFromLightSourceIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.mDistanceFromLightSourceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mDistanceFromLightSourceIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.mDistanceFromLightSourceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public DistanceModel realmGet$mDistanceFromGround() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mDistanceFromGroundIndex)) {
            return null;
        }
        return (DistanceModel) proxyState.getRealm$realm().get(DistanceModel.class, proxyState.getRow$realm().getLink(columnInfo.mDistanceFromGroundIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode flow as realmSet$mLocation, applied to the distance-from-ground link.
     */
    public void realmSet$mDistanceFromGround(DistanceModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mDistanceFromGround")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mDistanceFromGroundIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.mDistanceFromGroundIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mDistanceFromGroundIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.mDistanceFromGroundIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$mNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mNoteIndex);
    }

    /**
     * Same flow as realmSet$mMeasureName, applied to the note column.
     */
    public void realmSet$mNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mNoteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mNoteIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mNoteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mNoteIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public byte[] realmGet$mPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        return (byte[]) proxyState.getRow$realm().getBinaryByteArray(columnInfo.mPhotoIndex);
    }

    /**
     * Same flow as the string setters, but writes with setBinaryByteArray; null clears the cell.
     */
    public void realmSet$mPhoto(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPhotoIndex, row.getIndex(), true);
            } else {
                row.getTable().setBinaryByteArray(columnInfo.mPhotoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPhotoIndex);
        } else {
            proxyState.getRow$realm().setBinaryByteArray(columnInfo.mPhotoIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public MeasurementModel realmGet$mMeasurement() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mMeasurementIndex)) {
            return null;
        }
        return (MeasurementModel) proxyState.getRealm$realm().get(MeasurementModel.class, proxyState.getRow$realm().getLink(columnInfo.mMeasurementIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode flow as realmSet$mLocation, applied to the measurement link.
     */
    public void realmSet$mMeasurement(MeasurementModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mMeasurement")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mMeasurementIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.mMeasurementIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mMeasurementIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.mMeasurementIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$mProjectUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mProjectUuidIndex);
    }

    /**
     * Same flow as realmSet$mMeasureName. The project id is stored as plain nullable text, with no
     * link to another table.
     */
    public void realmSet$mProjectUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mProjectUuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mProjectUuidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mProjectUuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mProjectUuidIndex, value);
        }
    }

    /**
     * Describes the schema this class expects, which is compared with the stored file. The boolean
     * arguments to addPersistedProperty mark primary key, indexed and required in that order, so
     * every plain field here is an optional, unindexed column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecordModel");
        // mUUID is the only column flagged as both primary key and indexed. It stays nullable,
        // which is why the lookups elsewhere handle a null key with findFirstNull.
        builder.addPersistedProperty("mUUID", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("mMeasureName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mProductName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mManufacturerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mSavedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("mTags", RealmFieldType.STRING, false, false, false);
        // Link properties give their target by class name; each name must match the name that the
        // target proxy uses for its own schema info.
        builder.addPersistedLinkProperty("mLocation", RealmFieldType.OBJECT, "LocationRealm");
        builder.addPersistedLinkProperty("mDistanceFromLightSource", RealmFieldType.OBJECT, "DistanceModel");
        builder.addPersistedLinkProperty("mDistanceFromGround", RealmFieldType.OBJECT, "DistanceModel");
        builder.addPersistedProperty("mNote", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mPhoto", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedLinkProperty("mMeasurement", RealmFieldType.OBJECT, "MeasurementModel");
        builder.addPersistedProperty("mProjectUuid", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema read from the Realm file, so the column indexes reflect the file
     * rather than the order in this class.
     */
    public static RecordModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecordModelColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // Table names carry the "class_" prefix in front of the model name.
        return "class_RecordModel";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to the Realm. With update set, it first tries to bind to the row whose
     * mUUID matches; otherwise it creates a row. Each field is then written only if its key is
     * present, and nested objects are handled recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.pelnovo.lightingnavigator.android.data.local.model.RecordModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 4 matches the four link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(4);
        com.pelnovo.lightingnavigator.android.data.local.model.RecordModel obj = null;
        if (update) {
            Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key. With update set and no mUUID in
            // the JSON, the lookup therefore searches for a row with a null key; if there is none,
            // the check after it throws because the key is absent.
            if (json.isNull("mUUID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mUUID"));
            }
            // A matching row is bound without accepting defaults (false is passed in the context),
            // so RecordModel's field initialisers cannot overwrite the stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set just around the constructor call so the new proxy binds
                    // to this row. Clearing it in finally keeps a stale row out of the
                    // thread-local, even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RecordModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched. The new row is created with
        // defaults accepted, minus the link fields the JSON will set itself.
        if (obj == null) {
            if (json.has("mLocation")) {
                excludeFields.add("mLocation");
            }
            if (json.has("mDistanceFromLightSource")) {
                excludeFields.add("mDistanceFromLightSource");
            }
            if (json.has("mDistanceFromGround")) {
                excludeFields.add("mDistanceFromGround");
            }
            if (json.has("mMeasurement")) {
                excludeFields.add("mMeasurement");
            }
            // The key must be present, but an explicit JSON null is allowed and creates the row
            // with a null mUUID.
            if (!json.has("mUUID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mUUID'.");
            }
            if (json.isNull("mUUID")) {
                obj = (io.realm.RecordModelRealmProxy) realm.createObjectInternal(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.RecordModelRealmProxy) realm.createObjectInternal(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class, json.getString("mUUID"), true, excludeFields);
            }
        }
        // Each field is touched only when its key exists. In update mode a key left out of the
        // JSON keeps the stored value, while an explicit null clears it.
        if (json.has("mMeasureName")) {
            if (json.isNull("mMeasureName")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mMeasureName(null);
            } else {
                ((RecordModelRealmProxyInterface) obj).realmSet$mMeasureName((String) json.getString("mMeasureName"));
            }
        }
        if (json.has("mProductName")) {
            if (json.isNull("mProductName")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mProductName(null);
            } else {
                ((RecordModelRealmProxyInterface) obj).realmSet$mProductName((String) json.getString("mProductName"));
            }
        }
        if (json.has("mManufacturerName")) {
            if (json.isNull("mManufacturerName")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mManufacturerName(null);
            } else {
                ((RecordModelRealmProxyInterface) obj).realmSet$mManufacturerName((String) json.getString("mManufacturerName"));
            }
        }
        if (json.has("mSavedAt")) {
            if (json.isNull("mSavedAt")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mSavedAt(null);
            } else {
                // Dates accept two forms: a string is parsed with JsonUtils.stringToDate, and
                // anything else is read with getLong as epoch milliseconds. For example, 1000
                // becomes one second after the epoch.
                Object timestamp = json.get("mSavedAt");
                if (timestamp instanceof String) {
                    ((RecordModelRealmProxyInterface) obj).realmSet$mSavedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RecordModelRealmProxyInterface) obj).realmSet$mSavedAt(new Date(json.getLong("mSavedAt")));
                }
            }
        }
        if (json.has("mTags")) {
            if (json.isNull("mTags")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mTags(null);
            } else {
                ((RecordModelRealmProxyInterface) obj).realmSet$mTags((String) json.getString("mTags"));
            }
        }
        if (json.has("mLocation")) {
            if (json.isNull("mLocation")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mLocation(null);
            } else {
                // The nested object is created or updated first, so the value handed to the setter
                // is already managed. Because this happens after construction, the setter would
                // reject an unmanaged value.
                LocationRealm mLocationObj = LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mLocation"), update);
                ((RecordModelRealmProxyInterface) obj).realmSet$mLocation(mLocationObj);
            }
        }
        if (json.has("mDistanceFromLightSource")) {
            if (json.isNull("mDistanceFromLightSource")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mDistanceFromLightSource(null);
            } else {
                // Same nested create-or-update as for mLocation, using DistanceModelRealmProxy.
                DistanceModel mDistanceFromLightSourceObj = DistanceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mDistanceFromLightSource"), update);
                ((RecordModelRealmProxyInterface) obj).realmSet$mDistanceFromLightSource(mDistanceFromLightSourceObj);
            }
        }
        if (json.has("mDistanceFromGround")) {
            if (json.isNull("mDistanceFromGround")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mDistanceFromGround(null);
            } else {
                // Uses the same DistanceModel helper as the light-source link. Two JSON objects
                // with the same key would, in update mode, resolve to one row that both links then
                // point at.
                DistanceModel mDistanceFromGroundObj = DistanceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mDistanceFromGround"), update);
                ((RecordModelRealmProxyInterface) obj).realmSet$mDistanceFromGround(mDistanceFromGroundObj);
            }
        }
        if (json.has("mNote")) {
            if (json.isNull("mNote")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mNote(null);
            } else {
                ((RecordModelRealmProxyInterface) obj).realmSet$mNote((String) json.getString("mNote"));
            }
        }
        if (json.has("mPhoto")) {
            if (json.isNull("mPhoto")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mPhoto(null);
            } else {
                ((RecordModelRealmProxyInterface) obj).realmSet$mPhoto(JsonUtils.stringToBytes(json.getString("mPhoto")));
            }
        }
        if (json.has("mMeasurement")) {
            if (json.isNull("mMeasurement")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mMeasurement(null);
            } else {
                // Same nested create-or-update as for mLocation, using MeasurementModelRealmProxy.
                MeasurementModel mMeasurementObj = MeasurementModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mMeasurement"), update);
                ((RecordModelRealmProxyInterface) obj).realmSet$mMeasurement(mMeasurementObj);
            }
        }
        if (json.has("mProjectUuid")) {
            if (json.isNull("mProjectUuid")) {
                ((RecordModelRealmProxyInterface) obj).realmSet$mProjectUuid(null);
            } else {
                ((RecordModelRealmProxyInterface) obj).realmSet$mProjectUuid((String) json.getString("mProjectUuid"));
            }
        }
        // The returned object is always managed, whether it was found by key or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.pelnovo.lightingnavigator.android.data.local.model.RecordModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether the key was seen; the check happens only after the whole object is read,
        // so an incomplete object still consumes the reader up to its end.
        boolean jsonHasPrimaryKey = false;
        final com.pelnovo.lightingnavigator.android.data.local.model.RecordModel obj = new com.pelnovo.lightingnavigator.android.data.local.model.RecordModel();
        reader.beginObject();
        // Keys may come in any order. If a key repeats, the last value wins because each branch
        // simply assigns again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mUUID")) {
                // Every nullable branch peeks first; a JSON null must still be consumed with
                // skipValue, or the next nextName call would fail on the pending token.
                if (reader.peek() != JsonToken.NULL) {
                    ((RecordModelRealmProxyInterface) obj).realmSet$mUUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mUUID(null);
                }
                // Set for an explicit null too, so a stream with "mUUID": null passes the check
                // and is copied with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mMeasureName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RecordModelRealmProxyInterface) obj).realmSet$mMeasureName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mMeasureName(null);
                }
            } else if (name.equals("mProductName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RecordModelRealmProxyInterface) obj).realmSet$mProductName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mProductName(null);
                }
            } else if (name.equals("mManufacturerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RecordModelRealmProxyInterface) obj).realmSet$mManufacturerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mManufacturerName(null);
                }
            } else if (name.equals("mSavedAt")) {
                // Three forms are handled: null clears the date, a number is epoch milliseconds,
                // and any other token is read as a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mSavedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied. For example, -5 is consumed from the
                    // stream but leaves mSavedAt at whatever value the unmanaged RecordModel
                    // already holds.
                    if (timestamp > -1) {
                        ((RecordModelRealmProxyInterface) obj).realmSet$mSavedAt(new Date(timestamp));
                    }
                } else {
                    ((RecordModelRealmProxyInterface) obj).realmSet$mSavedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mTags")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RecordModelRealmProxyInterface) obj).realmSet$mTags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mTags(null);
                }
            } else if (name.equals("mLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mLocation(null);
                } else {
                    // The nested object is read from the same reader, so that call must consume
                    // the whole nested object before this loop asks for the next name.
                    LocationRealm mLocationObj = LocationRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecordModelRealmProxyInterface) obj).realmSet$mLocation(mLocationObj);
                }
            } else if (name.equals("mDistanceFromLightSource")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mDistanceFromLightSource(null);
                } else {
                    // Same nested read as for mLocation, using DistanceModelRealmProxy on the
                    // shared reader.
                    DistanceModel mDistanceFromLightSourceObj = DistanceModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecordModelRealmProxyInterface) obj).realmSet$mDistanceFromLightSource(mDistanceFromLightSourceObj);
                }
            } else if (name.equals("mDistanceFromGround")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mDistanceFromGround(null);
                } else {
                    // Same nested read as for the light-source distance, for the
                    // distance-from-ground link.
                    DistanceModel mDistanceFromGroundObj = DistanceModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecordModelRealmProxyInterface) obj).realmSet$mDistanceFromGround(mDistanceFromGroundObj);
                }
            } else if (name.equals("mNote")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RecordModelRealmProxyInterface) obj).realmSet$mNote((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mNote(null);
                }
            } else if (name.equals("mPhoto")) {
                // As in the JSONObject path, the photo arrives as a string and is turned into
                // bytes by JsonUtils.stringToBytes.
                if (reader.peek() != JsonToken.NULL) {
                    ((RecordModelRealmProxyInterface) obj).realmSet$mPhoto(JsonUtils.stringToBytes((String) reader.nextString()));
                } else {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mPhoto(null);
                }
            } else if (name.equals("mMeasurement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mMeasurement(null);
                } else {
                    // Same nested read as for mLocation, using MeasurementModelRealmProxy.
                    MeasurementModel mMeasurementObj = MeasurementModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecordModelRealmProxyInterface) obj).realmSet$mMeasurement(mMeasurementObj);
                }
            } else if (name.equals("mProjectUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RecordModelRealmProxyInterface) obj).realmSet$mProjectUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecordModelRealmProxyInterface) obj).realmSet$mProjectUuid(null);
                }
            } else {
                // Unknown keys, nested values included, are skipped as a whole so that parsing
                // stays aligned.
                reader.skipValue();
            }
        }
        // Closes the object before the key check, so the reader is left after this object whether
        // or not the check throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mUUID'.");
        }
        // copyToRealm inserts the assembled object and its links and returns the managed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object into this Realm. It returns a managed object as is when it
     * already lives at the same path, reuses an entry from cache, updates the row with the same
     * key when update is set and such a row exists, and otherwise creates a new row through copy.
     */
    public static com.pelnovo.lightingnavigator.android.data.local.model.RecordModel copyOrUpdate(Realm realm, com.pelnovo.lightingnavigator.android.data.local.model.RecordModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects managed on another thread are rejected before anything else. Comparing
            // thread ids on the two Realm instances keeps rows from crossing thread boundaries.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object is already stored here, so it is returned unchanged
            // and no fields are copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed
        // results. Returning the cached entry keeps an object that is reachable twice, or through
        // a cycle, from being processed twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.pelnovo.lightingnavigator.android.data.local.model.RecordModel) cachedRealmObject;
        } else {
            com.pelnovo.lightingnavigator.android.data.local.model.RecordModel realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((RecordModelRealmProxyInterface) object).realmGet$mUUID();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // No row has the key, so the call falls back to creating one. Update still passes
                // the caller's update flag into copy for nested objects.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RecordModelRealmProxy();
                        // The proxy goes into the cache before update runs, so a link inside the
                        // graph that leads back to this object resolves to the same managed row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's mUUID and copies every other field. Defaults are not
     * accepted, so only values taken from newObject end up in the row.
     */
    public static com.pelnovo.lightingnavigator.android.data.local.model.RecordModel copy(Realm realm, com.pelnovo.lightingnavigator.android.data.local.model.RecordModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.pelnovo.lightingnavigator.android.data.local.model.RecordModel) cachedRealmObject;
        } else {
            // createObjectInternal receives the key at creation time because realmSet$mUUID
            // refuses to change it later.
            com.pelnovo.lightingnavigator.android.data.local.model.RecordModel realmObject = realm.createObjectInternal(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class, ((RecordModelRealmProxyInterface) newObject).realmGet$mUUID(), false, Collections.<String>emptyList());
            // The object is cached before its links are copied, so a cycle leading back to this
            // object finds the new row instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mMeasureName(((RecordModelRealmProxyInterface) newObject).realmGet$mMeasureName());
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mProductName(((RecordModelRealmProxyInterface) newObject).realmGet$mProductName());
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mManufacturerName(((RecordModelRealmProxyInterface) newObject).realmGet$mManufacturerName());
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mSavedAt(((RecordModelRealmProxyInterface) newObject).realmGet$mSavedAt());
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mTags(((RecordModelRealmProxyInterface) newObject).realmGet$mTags());

            // Each link is resolved the same way: null clears the link, an already cached target
            // is reused, and anything else goes through the target proxy's copyOrUpdate with the
            // caller's update flag.
            LocationRealm mLocationObj = ((RecordModelRealmProxyInterface) newObject).realmGet$mLocation();
            if (mLocationObj == null) {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mLocation(null);
            } else {
                LocationRealm cachemLocation = (LocationRealm) cache.get(mLocationObj);
                if (cachemLocation != null) {
                    ((RecordModelRealmProxyInterface) realmObject).realmSet$mLocation(cachemLocation);
                } else {
                    ((RecordModelRealmProxyInterface) realmObject).realmSet$mLocation(LocationRealmRealmProxy.copyOrUpdate(realm, mLocationObj, update, cache));
                }
            }

            // Same resolution as mLocation, applied to the light-source distance.
            DistanceModel mDistanceFromLightSourceObj = ((RecordModelRealmProxyInterface) newObject).realmGet$mDistanceFromLightSource();
            if (mDistanceFromLightSourceObj == null) {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromLightSource(null);
            } else {
                DistanceModel cachemDistanceFromLightSource = (DistanceModel) cache.get(mDistanceFromLightSourceObj);
                if (cachemDistanceFromLightSource != null) {
                    ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromLightSource(cachemDistanceFromLightSource);
                } else {
                    ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromLightSource(DistanceModelRealmProxy.copyOrUpdate(realm, mDistanceFromLightSourceObj, update, cache));
                }
            }

            // Same resolution as mLocation. If both distance fields reference one DistanceModel,
            // the second lookup finds it in the cache and both links share a row.
            DistanceModel mDistanceFromGroundObj = ((RecordModelRealmProxyInterface) newObject).realmGet$mDistanceFromGround();
            if (mDistanceFromGroundObj == null) {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromGround(null);
            } else {
                DistanceModel cachemDistanceFromGround = (DistanceModel) cache.get(mDistanceFromGroundObj);
                if (cachemDistanceFromGround != null) {
                    ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromGround(cachemDistanceFromGround);
                } else {
                    ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromGround(DistanceModelRealmProxy.copyOrUpdate(realm, mDistanceFromGroundObj, update, cache));
                }
            }
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mNote(((RecordModelRealmProxyInterface) newObject).realmGet$mNote());
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mPhoto(((RecordModelRealmProxyInterface) newObject).realmGet$mPhoto());

            // Same resolution as mLocation, applied to the measurement link.
            MeasurementModel mMeasurementObj = ((RecordModelRealmProxyInterface) newObject).realmGet$mMeasurement();
            if (mMeasurementObj == null) {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mMeasurement(null);
            } else {
                MeasurementModel cachedmMeasurement = (MeasurementModel) cache.get(mMeasurementObj);
                if (cachedmMeasurement != null) {
                    ((RecordModelRealmProxyInterface) realmObject).realmSet$mMeasurement(cachedmMeasurement);
                } else {
                    ((RecordModelRealmProxyInterface) realmObject).realmSet$mMeasurement(MeasurementModelRealmProxy.copyOrUpdate(realm, mMeasurementObj, update, cache));
                }
            }
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mProjectUuid(((RecordModelRealmProxyInterface) newObject).realmGet$mProjectUuid());
            return realmObject;
        }
    }

    /**
     * Fast insert through native table calls, without building proxies. It returns the row index
     * of the object; an object already stored at this path returns its own index and writes
     * nothing.
     */
    public static long insert(Realm realm, com.pelnovo.lightingnavigator.android.data.local.model.RecordModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class);
        long tableNativePtr = table.getNativePtr();
        RecordModelColumnInfo columnInfo = (RecordModelColumnInfo) realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RecordModelRealmProxyInterface) object).realmGet$mUUID();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up with nativeFindFirstNull, so at most one row with a null mUUID
        // can be inserted.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Insert never overwrites: a key that already exists makes
        // throwDuplicatePrimaryKeyException throw before any field is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is recorded before links are followed, so a link cycle back to this
        // object reuses this row index.
        cache.put(object, rowIndex);
        String realmGet$mMeasureName = ((RecordModelRealmProxyInterface) object).realmGet$mMeasureName();
        // Null values are skipped rather than written, leaving the column as the new row was
        // created. This differs from insertOrUpdate, which writes nulls explicitly.
        if (realmGet$mMeasureName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMeasureNameIndex, rowIndex, realmGet$mMeasureName, false);
        }
        String realmGet$mProductName = ((RecordModelRealmProxyInterface) object).realmGet$mProductName();
        if (realmGet$mProductName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
        }
        String realmGet$mManufacturerName = ((RecordModelRealmProxyInterface) object).realmGet$mManufacturerName();
        if (realmGet$mManufacturerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mManufacturerNameIndex, rowIndex, realmGet$mManufacturerName, false);
        }
        java.util.Date realmGet$mSavedAt = ((RecordModelRealmProxyInterface) object).realmGet$mSavedAt();
        if (realmGet$mSavedAt != null) {
            // Dates are stored as epoch milliseconds through getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, realmGet$mSavedAt.getTime(), false);
        }
        String realmGet$mTags = ((RecordModelRealmProxyInterface) object).realmGet$mTags();
        if (realmGet$mTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTagsIndex, rowIndex, realmGet$mTags, false);
        }

        LocationRealm mLocationObj = ((RecordModelRealmProxyInterface) object).realmGet$mLocation();
        if (mLocationObj != null) {
            // A target already inserted during this operation is linked by its cached row index;
            // otherwise it is inserted now, and that call adds it to the same cache.
            Long cachemLocation = cache.get(mLocationObj);
            if (cachemLocation == null) {
                cachemLocation = LocationRealmRealmProxy.insert(realm, mLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mLocationIndex, rowIndex, cachemLocation, false);
        }

        DistanceModel mDistanceFromLightSourceObj = ((RecordModelRealmProxyInterface) object).realmGet$mDistanceFromLightSource();
        if (mDistanceFromLightSourceObj != null) {
            // Same cached-or-insert step as for mLocation, for the light-source distance.
            Long cachemDistanceFromLightSource = cache.get(mDistanceFromLightSourceObj);
            if (cachemDistanceFromLightSource == null) {
                cachemDistanceFromLightSource = DistanceModelRealmProxy.insert(realm, mDistanceFromLightSourceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mDistanceFromLightSourceIndex, rowIndex, cachemDistanceFromLightSource, false);
        }

        DistanceModel mDistanceFromGroundObj = ((RecordModelRealmProxyInterface) object).realmGet$mDistanceFromGround();
        if (mDistanceFromGroundObj != null) {
            // Same cached-or-insert step, for the distance-from-ground link.
            Long cachemDistanceFromGround = cache.get(mDistanceFromGroundObj);
            if (cachemDistanceFromGround == null) {
                cachemDistanceFromGround = DistanceModelRealmProxy.insert(realm, mDistanceFromGroundObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mDistanceFromGroundIndex, rowIndex, cachemDistanceFromGround, false);
        }
        String realmGet$mNote = ((RecordModelRealmProxyInterface) object).realmGet$mNote();
        if (realmGet$mNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNoteIndex, rowIndex, realmGet$mNote, false);
        }
        byte[] realmGet$mPhoto = ((RecordModelRealmProxyInterface) object).realmGet$mPhoto();
        if (realmGet$mPhoto != null) {
            // The photo bytes are written with nativeSetByteArray; a null array leaves the cell as
            // created.
            Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhotoIndex, rowIndex, realmGet$mPhoto, false);
        }

        MeasurementModel mMeasurementObj = ((RecordModelRealmProxyInterface) object).realmGet$mMeasurement();
        if (mMeasurementObj != null) {
            // Same cached-or-insert step, for the measurement link.
            Long cachemMeasurement = cache.get(mMeasurementObj);
            if (cachemMeasurement == null) {
                cachemMeasurement = MeasurementModelRealmProxy.insert(realm, mMeasurementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mMeasurementIndex, rowIndex, cachemMeasurement, false);
        }
        String realmGet$mProjectUuid = ((RecordModelRealmProxyInterface) object).realmGet$mProjectUuid();
        if (realmGet$mProjectUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProjectUuidIndex, rowIndex, realmGet$mProjectUuid, false);
        }
        // The row index is returned so that a parent object inserting this record as a link can
        // store it.
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, column info and key column are resolved once for all objects,
     * and the per-object steps match the single-object method, with the same duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class);
        long tableNativePtr = table.getNativePtr();
        RecordModelColumnInfo columnInfo = (RecordModelColumnInfo) realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        RecordModel object = null;
        while (objects.hasNext()) {
            object = (RecordModel) objects.next();
            // Objects already in the cache, for example ones inserted earlier as a link of another
            // object in the batch, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file only has its existing row index recorded;
                    // none of its fields are written again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RecordModelRealmProxyInterface) object).realmGet$mUUID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                } else {
                    // A key already in the table, including one inserted earlier in this same
                    // batch, stops the loop with an exception; objects before it remain inserted.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mMeasureName = ((RecordModelRealmProxyInterface) object).realmGet$mMeasureName();
                if (realmGet$mMeasureName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMeasureNameIndex, rowIndex, realmGet$mMeasureName, false);
                }
                String realmGet$mProductName = ((RecordModelRealmProxyInterface) object).realmGet$mProductName();
                if (realmGet$mProductName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
                }
                String realmGet$mManufacturerName = ((RecordModelRealmProxyInterface) object).realmGet$mManufacturerName();
                if (realmGet$mManufacturerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mManufacturerNameIndex, rowIndex, realmGet$mManufacturerName, false);
                }
                java.util.Date realmGet$mSavedAt = ((RecordModelRealmProxyInterface) object).realmGet$mSavedAt();
                if (realmGet$mSavedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, realmGet$mSavedAt.getTime(), false);
                }
                String realmGet$mTags = ((RecordModelRealmProxyInterface) object).realmGet$mTags();
                if (realmGet$mTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTagsIndex, rowIndex, realmGet$mTags, false);
                }

                LocationRealm mLocationObj = ((RecordModelRealmProxyInterface) object).realmGet$mLocation();
                if (mLocationObj != null) {
                    Long cachemLocation = cache.get(mLocationObj);
                    if (cachemLocation == null) {
                        cachemLocation = LocationRealmRealmProxy.insert(realm, mLocationObj, cache);
                    }
                    // Links in the bulk path are written through table.setLink, not nativeSetLink,
                    // with the same column, row and target index.
                    table.setLink(columnInfo.mLocationIndex, rowIndex, cachemLocation, false);
                }

                DistanceModel mDistanceFromLightSourceObj = ((RecordModelRealmProxyInterface) object).realmGet$mDistanceFromLightSource();
                if (mDistanceFromLightSourceObj != null) {
                    Long cachemDistanceFromLightSource = cache.get(mDistanceFromLightSourceObj);
                    if (cachemDistanceFromLightSource == null) {
                        cachemDistanceFromLightSource = DistanceModelRealmProxy.insert(realm, mDistanceFromLightSourceObj, cache);
                    }
                    table.setLink(columnInfo.mDistanceFromLightSourceIndex, rowIndex, cachemDistanceFromLightSource, false);
                }

                DistanceModel mDistanceFromGroundObj = ((RecordModelRealmProxyInterface) object).realmGet$mDistanceFromGround();
                if (mDistanceFromGroundObj != null) {
                    Long cachemDistanceFromGround = cache.get(mDistanceFromGroundObj);
                    if (cachemDistanceFromGround == null) {
                        cachemDistanceFromGround = DistanceModelRealmProxy.insert(realm, mDistanceFromGroundObj, cache);
                    }
                    table.setLink(columnInfo.mDistanceFromGroundIndex, rowIndex, cachemDistanceFromGround, false);
                }
                String realmGet$mNote = ((RecordModelRealmProxyInterface) object).realmGet$mNote();
                if (realmGet$mNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNoteIndex, rowIndex, realmGet$mNote, false);
                }
                byte[] realmGet$mPhoto = ((RecordModelRealmProxyInterface) object).realmGet$mPhoto();
                if (realmGet$mPhoto != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhotoIndex, rowIndex, realmGet$mPhoto, false);
                }

                MeasurementModel mMeasurementObj = ((RecordModelRealmProxyInterface) object).realmGet$mMeasurement();
                if (mMeasurementObj != null) {
                    Long cachemMeasurement = cache.get(mMeasurementObj);
                    if (cachemMeasurement == null) {
                        cachemMeasurement = MeasurementModelRealmProxy.insert(realm, mMeasurementObj, cache);
                    }
                    table.setLink(columnInfo.mMeasurementIndex, rowIndex, cachemMeasurement, false);
                }
                String realmGet$mProjectUuid = ((RecordModelRealmProxyInterface) object).realmGet$mProjectUuid();
                if (realmGet$mProjectUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProjectUuidIndex, rowIndex, realmGet$mProjectUuid, false);
                }
            }
        }
    }

    /**
     * Insert that overwrites: a row with the same key is reused instead of rejected, and every
     * column is written. Null values clear cells and links, so the row ends up mirroring the
     * object exactly.
     */
    public static long insertOrUpdate(Realm realm, com.pelnovo.lightingnavigator.android.data.local.model.RecordModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class);
        long tableNativePtr = table.getNativePtr();
        RecordModelColumnInfo columnInfo = (RecordModelColumnInfo) realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RecordModelRealmProxyInterface) object).realmGet$mUUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing row is updated in place with no duplicate
        // error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mMeasureName = ((RecordModelRealmProxyInterface) object).realmGet$mMeasureName();
        if (realmGet$mMeasureName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMeasureNameIndex, rowIndex, realmGet$mMeasureName, false);
        } else {
            // Writing null explicitly is what distinguishes this from insert, because a reused row
            // may hold an old value that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.mMeasureNameIndex, rowIndex, false);
        }
        String realmGet$mProductName = ((RecordModelRealmProxyInterface) object).realmGet$mProductName();
        if (realmGet$mProductName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, false);
        }
        String realmGet$mManufacturerName = ((RecordModelRealmProxyInterface) object).realmGet$mManufacturerName();
        if (realmGet$mManufacturerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mManufacturerNameIndex, rowIndex, realmGet$mManufacturerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mManufacturerNameIndex, rowIndex, false);
        }
        java.util.Date realmGet$mSavedAt = ((RecordModelRealmProxyInterface) object).realmGet$mSavedAt();
        if (realmGet$mSavedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, realmGet$mSavedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, false);
        }
        String realmGet$mTags = ((RecordModelRealmProxyInterface) object).realmGet$mTags();
        if (realmGet$mTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTagsIndex, rowIndex, realmGet$mTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTagsIndex, rowIndex, false);
        }

        LocationRealm mLocationObj = ((RecordModelRealmProxyInterface) object).realmGet$mLocation();
        if (mLocationObj != null) {
            // Linked objects are written with insertOrUpdate too, so an existing target row with
            // the same key is overwritten instead of rejected.
            Long cachemLocation = cache.get(mLocationObj);
            if (cachemLocation == null) {
                cachemLocation = LocationRealmRealmProxy.insertOrUpdate(realm, mLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mLocationIndex, rowIndex, cachemLocation, false);
        } else {
            // A null link is cleared explicitly, removing any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mLocationIndex, rowIndex);
        }

        DistanceModel mDistanceFromLightSourceObj = ((RecordModelRealmProxyInterface) object).realmGet$mDistanceFromLightSource();
        if (mDistanceFromLightSourceObj != null) {
            Long cachemDistanceFromLightSource = cache.get(mDistanceFromLightSourceObj);
            if (cachemDistanceFromLightSource == null) {
                cachemDistanceFromLightSource = DistanceModelRealmProxy.insertOrUpdate(realm, mDistanceFromLightSourceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mDistanceFromLightSourceIndex, rowIndex, cachemDistanceFromLightSource, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mDistanceFromLightSourceIndex, rowIndex);
        }

        DistanceModel mDistanceFromGroundObj = ((RecordModelRealmProxyInterface) object).realmGet$mDistanceFromGround();
        if (mDistanceFromGroundObj != null) {
            Long cachemDistanceFromGround = cache.get(mDistanceFromGroundObj);
            if (cachemDistanceFromGround == null) {
                cachemDistanceFromGround = DistanceModelRealmProxy.insertOrUpdate(realm, mDistanceFromGroundObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mDistanceFromGroundIndex, rowIndex, cachemDistanceFromGround, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mDistanceFromGroundIndex, rowIndex);
        }
        String realmGet$mNote = ((RecordModelRealmProxyInterface) object).realmGet$mNote();
        if (realmGet$mNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNoteIndex, rowIndex, realmGet$mNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNoteIndex, rowIndex, false);
        }
        byte[] realmGet$mPhoto = ((RecordModelRealmProxyInterface) object).realmGet$mPhoto();
        if (realmGet$mPhoto != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhotoIndex, rowIndex, realmGet$mPhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPhotoIndex, rowIndex, false);
        }

        MeasurementModel mMeasurementObj = ((RecordModelRealmProxyInterface) object).realmGet$mMeasurement();
        if (mMeasurementObj != null) {
            Long cachemMeasurement = cache.get(mMeasurementObj);
            if (cachemMeasurement == null) {
                cachemMeasurement = MeasurementModelRealmProxy.insertOrUpdate(realm, mMeasurementObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mMeasurementIndex, rowIndex, cachemMeasurement, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mMeasurementIndex, rowIndex);
        }
        String realmGet$mProjectUuid = ((RecordModelRealmProxyInterface) object).realmGet$mProjectUuid();
        if (realmGet$mProjectUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProjectUuidIndex, rowIndex, realmGet$mProjectUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mProjectUuidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with table, column info and key column resolved once and the
     * same per-object steps as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class);
        long tableNativePtr = table.getNativePtr();
        RecordModelColumnInfo columnInfo = (RecordModelColumnInfo) realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        RecordModel object = null;
        while (objects.hasNext()) {
            object = (RecordModel) objects.next();
            // Objects already in the cache are skipped, so an object listed twice in the iterator
            // is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((RecordModelRealmProxyInterface) object).realmGet$mUUID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // As in the single-object version, an existing key reuses its row, and every
                    // column below is then overwritten or cleared.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$mMeasureName = ((RecordModelRealmProxyInterface) object).realmGet$mMeasureName();
                if (realmGet$mMeasureName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mMeasureNameIndex, rowIndex, realmGet$mMeasureName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mMeasureNameIndex, rowIndex, false);
                }
                String realmGet$mProductName = ((RecordModelRealmProxyInterface) object).realmGet$mProductName();
                if (realmGet$mProductName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, realmGet$mProductName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mProductNameIndex, rowIndex, false);
                }
                String realmGet$mManufacturerName = ((RecordModelRealmProxyInterface) object).realmGet$mManufacturerName();
                if (realmGet$mManufacturerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mManufacturerNameIndex, rowIndex, realmGet$mManufacturerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mManufacturerNameIndex, rowIndex, false);
                }
                java.util.Date realmGet$mSavedAt = ((RecordModelRealmProxyInterface) object).realmGet$mSavedAt();
                if (realmGet$mSavedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, realmGet$mSavedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, false);
                }
                String realmGet$mTags = ((RecordModelRealmProxyInterface) object).realmGet$mTags();
                if (realmGet$mTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTagsIndex, rowIndex, realmGet$mTags, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTagsIndex, rowIndex, false);
                }

                LocationRealm mLocationObj = ((RecordModelRealmProxyInterface) object).realmGet$mLocation();
                if (mLocationObj != null) {
                    Long cachemLocation = cache.get(mLocationObj);
                    if (cachemLocation == null) {
                        cachemLocation = LocationRealmRealmProxy.insertOrUpdate(realm, mLocationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mLocationIndex, rowIndex, cachemLocation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mLocationIndex, rowIndex);
                }

                DistanceModel mDistanceFromLightSourceObj = ((RecordModelRealmProxyInterface) object).realmGet$mDistanceFromLightSource();
                if (mDistanceFromLightSourceObj != null) {
                    Long cachemDistanceFromLightSource = cache.get(mDistanceFromLightSourceObj);
                    if (cachemDistanceFromLightSource == null) {
                        cachemDistanceFromLightSource = DistanceModelRealmProxy.insertOrUpdate(realm, mDistanceFromLightSourceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mDistanceFromLightSourceIndex, rowIndex, cachemDistanceFromLightSource, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mDistanceFromLightSourceIndex, rowIndex);
                }

                DistanceModel mDistanceFromGroundObj = ((RecordModelRealmProxyInterface) object).realmGet$mDistanceFromGround();
                if (mDistanceFromGroundObj != null) {
                    Long cachemDistanceFromGround = cache.get(mDistanceFromGroundObj);
                    if (cachemDistanceFromGround == null) {
                        cachemDistanceFromGround = DistanceModelRealmProxy.insertOrUpdate(realm, mDistanceFromGroundObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mDistanceFromGroundIndex, rowIndex, cachemDistanceFromGround, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mDistanceFromGroundIndex, rowIndex);
                }
                String realmGet$mNote = ((RecordModelRealmProxyInterface) object).realmGet$mNote();
                if (realmGet$mNote != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mNoteIndex, rowIndex, realmGet$mNote, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mNoteIndex, rowIndex, false);
                }
                byte[] realmGet$mPhoto = ((RecordModelRealmProxyInterface) object).realmGet$mPhoto();
                if (realmGet$mPhoto != null) {
                    Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhotoIndex, rowIndex, realmGet$mPhoto, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mPhotoIndex, rowIndex, false);
                }

                MeasurementModel mMeasurementObj = ((RecordModelRealmProxyInterface) object).realmGet$mMeasurement();
                if (mMeasurementObj != null) {
                    Long cachemMeasurement = cache.get(mMeasurementObj);
                    if (cachemMeasurement == null) {
                        cachemMeasurement = MeasurementModelRealmProxy.insertOrUpdate(realm, mMeasurementObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mMeasurementIndex, rowIndex, cachemMeasurement, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mMeasurementIndex, rowIndex);
                }
                String realmGet$mProjectUuid = ((RecordModelRealmProxyInterface) object).realmGet$mProjectUuid();
                if (realmGet$mProjectUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mProjectUuidIndex, rowIndex, realmGet$mProjectUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mProjectUuidIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed record, following links down to maxDepth. Depths count
     * from the caller's starting level, and each linked object is copied at currentDepth + 1.
     */
    public static com.pelnovo.lightingnavigator.android.data.local.model.RecordModel createDetachedCopy(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, a link becomes null. For example, with maxDepth 1 a record copied
        // at depth 0 gets copies of its links at depth 1, and their own links at depth 2 come back
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds one unmanaged copy per managed object, together with the smallest depth
        // at which it has been filled.
        final CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RecordModel standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RecordModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // An object already filled at the same or a shallower depth has at least as much of
            // its graph copied, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecordModel) cachedObject.object;
            }
            // Reuse the cached object
            standaloneObject = (RecordModel) cachedObject.object;
            // Reached at a shallower depth than before, so the cached copy is filled again to
            // reach further. For example, with maxDepth 2 an object first copied at depth 2 has
            // null links; met again at depth 1, it is refilled and its links at depth 2 are
            // copied.
            cachedObject.minDepth = currentDepth;
        }
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mUUID(((RecordModelRealmProxyInterface) realmObject).realmGet$mUUID());
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mMeasureName(((RecordModelRealmProxyInterface) realmObject).realmGet$mMeasureName());
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mProductName(((RecordModelRealmProxyInterface) realmObject).realmGet$mProductName());
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mManufacturerName(((RecordModelRealmProxyInterface) realmObject).realmGet$mManufacturerName());
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mSavedAt(((RecordModelRealmProxyInterface) realmObject).realmGet$mSavedAt());
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mTags(((RecordModelRealmProxyInterface) realmObject).realmGet$mTags());
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mLocation(LocationRealmRealmProxy.createDetachedCopy(((RecordModelRealmProxyInterface) realmObject).realmGet$mLocation(), currentDepth + 1, maxDepth, cache));
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mDistanceFromLightSource(DistanceModelRealmProxy.createDetachedCopy(((RecordModelRealmProxyInterface) realmObject).realmGet$mDistanceFromLightSource(), currentDepth + 1, maxDepth, cache));
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mDistanceFromGround(DistanceModelRealmProxy.createDetachedCopy(((RecordModelRealmProxyInterface) realmObject).realmGet$mDistanceFromGround(), currentDepth + 1, maxDepth, cache));
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mNote(((RecordModelRealmProxyInterface) realmObject).realmGet$mNote());
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mPhoto(((RecordModelRealmProxyInterface) realmObject).realmGet$mPhoto());
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mMeasurement(MeasurementModelRealmProxy.createDetachedCopy(((RecordModelRealmProxyInterface) realmObject).realmGet$mMeasurement(), currentDepth + 1, maxDepth, cache));
        ((RecordModelRealmProxyInterface) standaloneObject).realmSet$mProjectUuid(((RecordModelRealmProxyInterface) realmObject).realmGet$mProjectUuid());
        // The returned object is unmanaged, so later changes to it are not written back to the
        // Realm.
        return standaloneObject;
    }

    /**
     * Overwrites every field except the key on an already managed row with the values from
     * newObject. Linked objects go through copyOrUpdate with update forced to true, so their
     * existing rows are updated as well.
     */
    static com.pelnovo.lightingnavigator.android.data.local.model.RecordModel update(Realm realm, com.pelnovo.lightingnavigator.android.data.local.model.RecordModel realmObject, com.pelnovo.lightingnavigator.android.data.local.model.RecordModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RecordModelRealmProxyInterface) realmObject).realmSet$mMeasureName(((RecordModelRealmProxyInterface) newObject).realmGet$mMeasureName());
        ((RecordModelRealmProxyInterface) realmObject).realmSet$mProductName(((RecordModelRealmProxyInterface) newObject).realmGet$mProductName());
        ((RecordModelRealmProxyInterface) realmObject).realmSet$mManufacturerName(((RecordModelRealmProxyInterface) newObject).realmGet$mManufacturerName());
        ((RecordModelRealmProxyInterface) realmObject).realmSet$mSavedAt(((RecordModelRealmProxyInterface) newObject).realmGet$mSavedAt());
        ((RecordModelRealmProxyInterface) realmObject).realmSet$mTags(((RecordModelRealmProxyInterface) newObject).realmGet$mTags());

        // Same link resolution as in copy: null clears the link, a cached target is reused, and
        // anything else is copied or updated.
        LocationRealm mLocationObj = ((RecordModelRealmProxyInterface) newObject).realmGet$mLocation();
        if (mLocationObj == null) {
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mLocation(null);
        } else {
            LocationRealm cachemLocation = (LocationRealm) cache.get(mLocationObj);
            if (cachemLocation != null) {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mLocation(cachemLocation);
            } else {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mLocation(LocationRealmRealmProxy.copyOrUpdate(realm, mLocationObj, true, cache));
            }
        }

        // Same resolution as mLocation, applied to the light-source distance.
        DistanceModel mDistanceFromLightSourceObj = ((RecordModelRealmProxyInterface) newObject).realmGet$mDistanceFromLightSource();
        if (mDistanceFromLightSourceObj == null) {
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromLightSource(null);
        } else {
            DistanceModel cachemDistanceFromLightSource = (DistanceModel) cache.get(mDistanceFromLightSourceObj);
            if (cachemDistanceFromLightSource != null) {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromLightSource(cachemDistanceFromLightSource);
            } else {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromLightSource(DistanceModelRealmProxy.copyOrUpdate(realm, mDistanceFromLightSourceObj, true, cache));
            }
        }

        // Same resolution as mLocation, applied to the distance-from-ground link.
        DistanceModel mDistanceFromGroundObj = ((RecordModelRealmProxyInterface) newObject).realmGet$mDistanceFromGround();
        if (mDistanceFromGroundObj == null) {
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromGround(null);
        } else {
            DistanceModel cachemDistanceFromGround = (DistanceModel) cache.get(mDistanceFromGroundObj);
            if (cachemDistanceFromGround != null) {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromGround(cachemDistanceFromGround);
            } else {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mDistanceFromGround(DistanceModelRealmProxy.copyOrUpdate(realm, mDistanceFromGroundObj, true, cache));
            }
        }
        ((RecordModelRealmProxyInterface) realmObject).realmSet$mNote(((RecordModelRealmProxyInterface) newObject).realmGet$mNote());
        ((RecordModelRealmProxyInterface) realmObject).realmSet$mPhoto(((RecordModelRealmProxyInterface) newObject).realmGet$mPhoto());

        // Same resolution as mLocation, applied to the measurement link.
        MeasurementModel mMeasurementObj = ((RecordModelRealmProxyInterface) newObject).realmGet$mMeasurement();
        if (mMeasurementObj == null) {
            ((RecordModelRealmProxyInterface) realmObject).realmSet$mMeasurement(null);
        } else {
            MeasurementModel cachedmMeasurement = (MeasurementModel) cache.get(mMeasurementObj);
            if (cachedmMeasurement != null) {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mMeasurement(cachedmMeasurement);
            } else {
                ((RecordModelRealmProxyInterface) realmObject).realmSet$mMeasurement(MeasurementModelRealmProxy.copyOrUpdate(realm, mMeasurementObj, true, cache));
            }
        }
        ((RecordModelRealmProxyInterface) realmObject).realmSet$mProjectUuid(((RecordModelRealmProxyInterface) newObject).realmGet$mProjectUuid());
        // Returns the same managed object passed in, now holding the new values.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half; for
        // row index 5 the high half is zero, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain RecordModel is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RecordModelRealmProxy aRecordModel = (RecordModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRecordModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecordModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the path and table name checks have passed.
        if (proxyState.getRow$realm().getIndex() != aRecordModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
