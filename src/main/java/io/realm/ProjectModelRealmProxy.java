/*
 * Maps the ProjectModel persistent class onto a Realm table: each managed instance reads and
 * writes its fields through a table row, using column indexes looked up from the live schema. A
 * managed instance takes its Realm, row, column map and construction flags from the thread's
 * object context in realm$injectObjectContext, so that context must be set before the constructor
 * body runs and cleared afterwards. Setters act differently while the proxy is under construction.
 * copyOrUpdate, copy, update, insert and insertOrUpdate share an identity cache from source
 * objects to managed objects or row indexes, so a linked object is written once and reference
 * cycles end. createDetachedCopy goes the other way and builds unmanaged copies down to a depth
 * limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every persisted field of the model is overridden here so that reads and writes go to the bound
 * row instead of to Java fields. The static methods are called with a Realm and handle whole
 * objects or object graphs.
 */
public class ProjectModelRealmProxy extends com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel
    implements RealmObjectProxy, ProjectModelRealmProxyInterface {

    /**
     * Resolves, once per schema, where each of the twelve persisted properties lives in the table.
     * Every accessor and every static writer in this class passes these indexes to row and table
     * calls.
     */
    static final class ProjectModelColumnInfo extends ColumnInfo {
        /**
         * Each field holds a column index for the property named in the matching addColumnDetails
         * call. The indexes come from the schema at run time and are not fixed positions, so code
         * must read them from this object and never hard-code them.
         */
        long mUUIDIndex;
        long mNumberOfPhotosIndex;
        long mProjectNameIndex;
        long mProjectDescriptionIndex;
        long mRecordIndexIndex;
        long mSavedAtIndex;
        long mGroundDistanceIndex;
        long mDistanceIndex;
        long mPhoto0Index;
        long mPhoto1Index;
        long mPhoto2Index;
        long mListRecordIndex;

        /**
         * The count passed to super matches the twelve addColumnDetails calls. Adding or removing
         * a persisted field means changing this count, these calls, the copy method, FIELD_NAMES
         * and createExpectedObjectSchemaInfo together, or the indexes and the schema will no
         * longer match.
         */
        ProjectModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // The lookup is by the class name "ProjectModel" in the object schema. It is the same
            // name that createExpectedObjectSchemaInfo gives its builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectModel");
            this.mUUIDIndex = addColumnDetails("mUUID", objectSchemaInfo);
            this.mNumberOfPhotosIndex = addColumnDetails("mNumberOfPhotos", objectSchemaInfo);
            this.mProjectNameIndex = addColumnDetails("mProjectName", objectSchemaInfo);
            this.mProjectDescriptionIndex = addColumnDetails("mProjectDescription", objectSchemaInfo);
            this.mRecordIndexIndex = addColumnDetails("mRecordIndex", objectSchemaInfo);
            this.mSavedAtIndex = addColumnDetails("mSavedAt", objectSchemaInfo);
            this.mGroundDistanceIndex = addColumnDetails("mGroundDistance", objectSchemaInfo);
            this.mDistanceIndex = addColumnDetails("mDistance", objectSchemaInfo);
            this.mPhoto0Index = addColumnDetails("mPhoto0", objectSchemaInfo);
            this.mPhoto1Index = addColumnDetails("mPhoto1", objectSchemaInfo);
            this.mPhoto2Index = addColumnDetails("mPhoto2", objectSchemaInfo);
            this.mListRecordIndex = addColumnDetails("mListRecord", objectSchemaInfo);
        }

        /**
         * Copy constructor: super records the mutability flag, and copy then moves every index
         * field across. Without that second step the new instance would hold zero for every index.
         */
        ProjectModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class make an independent copy of this index map with a mutability the
         * caller chooses, and with the same column indexes as this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProjectModelColumnInfo(this, mutable);
        }

        /**
         * Copies each of the twelve index fields one by one. Both arguments are cast, so passing a
         * ColumnInfo of another model class fails with a ClassCastException rather than mixing up
         * indexes.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProjectModelColumnInfo src = (ProjectModelColumnInfo) rawSrc;
            final ProjectModelColumnInfo dst = (ProjectModelColumnInfo) rawDst;
            dst.mUUIDIndex = src.mUUIDIndex;
            dst.mNumberOfPhotosIndex = src.mNumberOfPhotosIndex;
            dst.mProjectNameIndex = src.mProjectNameIndex;
            dst.mProjectDescriptionIndex = src.mProjectDescriptionIndex;
            dst.mRecordIndexIndex = src.mRecordIndexIndex;
            dst.mSavedAtIndex = src.mSavedAtIndex;
            dst.mGroundDistanceIndex = src.mGroundDistanceIndex;
            dst.mDistanceIndex = src.mDistanceIndex;
            dst.mPhoto0Index = src.mPhoto0Index;
            dst.mPhoto1Index = src.mPhoto1Index;
            dst.mPhoto2Index = src.mPhoto2Index;
            dst.mListRecordIndex = src.mListRecordIndex;
        }
    }

    /**
     * Built once when the class loads. This initializer runs before the static block below, and
     * the two do not depend on each other.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * The property names in the same order as the schema builder and the column-info constructor.
     * The list is wrapped as unmodifiable, so callers of getFieldNames cannot change the shared
     * instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mUUID");
        fieldNames.add("mNumberOfPhotos");
        fieldNames.add("mProjectName");
        fieldNames.add("mProjectDescription");
        fieldNames.add("mRecordIndex");
        fieldNames.add("mSavedAt");
        fieldNames.add("mGroundDistance");
        fieldNames.add("mDistance");
        fieldNames.add("mPhoto0");
        fieldNames.add("mPhoto1");
        fieldNames.add("mPhoto2");
        fieldNames.add("mListRecord");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The index map for the schema of the Realm this proxy is bound to. It is set only in
     * realm$injectObjectContext and is read by every accessor.
     */
    private ProjectModelColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the accept-default flag and the excluded
     * field names. It is null until realm$injectObjectContext runs.
     */
    private ProxyState<com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel> proxyState;
    /**
     * Lazily created wrapper around the row's link list. It is reused so that repeated reads of
     * mListRecord return the same RealmList object.
     */
    private RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> mListRecordRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it by
     * the time this body runs. Marking construction finished switches every setter from its
     * default-value branch to its normal checked branch.
     */
    ProjectModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info placed in the thread-local object
     * context. createOrUpdateUsingJsonObject and copyOrUpdate, for example, set that context
     * around their constructor calls. The early return keeps the first binding if this is called
     * again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProjectModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called during construction write to the
        // row or do nothing. The excluded names let callers stop chosen link fields from being set
        // at that stage.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mUUID() {
        // Each getter first checks that the Realm is still usable, and only then touches the
        // native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mUUIDIndex);
    }

    /**
     * The primary key is fixed when the row is created, for example by createObjectInternal, which
     * receives the key value. So the only legal moment for this setter is during construction, and
     * there it is ignored.
     */
    @Override
    public void realmSet$mUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the exception, so a call on a Realm that can no longer
        // be used reports that problem first, and not the primary-key rule.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new io.realm.exceptions.RealmException("Primary key field 'mUUID' cannot be changed after object was created.");
    }

    /**
     * The column stores a 64-bit long, and the cast keeps its low 32 bits. Values written through
     * the int setter therefore come back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mNumberOfPhotos() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mNumberOfPhotosIndex);
    }

    /**
     * Under construction, the value is written only when the context accepts defaults, through the
     * table-level setter with a trailing true flag. Otherwise it is skipped, and the value already
     * in the row stays.
     */
    @Override
    public void realmSet$mNumberOfPhotos(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mNumberOfPhotosIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Widening int to long loses nothing, so any int, including negative values such as -1, is
        // stored exactly.
        proxyState.getRow$realm().setLong(columnInfo.mNumberOfPhotosIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mProjectName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mProjectNameIndex);
    }

    /**
     * Null is stored with setNull instead of setString. The schema declares this property as not
     * required, so a null cell is allowed.
     */
    @Override
    public void realmSet$mProjectName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction branch splits on null the same way as the normal branch below, but
            // it writes through the table with the row index and a trailing true flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.mProjectNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mProjectNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mProjectNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mProjectNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mProjectDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mProjectDescriptionIndex);
    }

    /**
     * Same rules as mProjectName: writes during construction depend on the accept-default flag,
     * and null is stored as a null cell.
     */
    @Override
    public void realmSet$mProjectDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mProjectDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mProjectDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mProjectDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mProjectDescriptionIndex, value);
        }
    }

    /**
     * Read back as an int from the long column. Values written by the int setter round-trip
     * exactly.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$mRecordIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mRecordIndexIndex);
    }

    /**
     * Handles construction and normal writes just as the mNumberOfPhotos setter does. The schema
     * marks this column as required, so there is no null branch.
     */
    @Override
    public void realmSet$mRecordIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mRecordIndexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mRecordIndexIndex, (long) value);
    }

    /**
     * Checks isNull first so that a null cell returns null and is never read as a date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$mSavedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mSavedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mSavedAtIndex);
    }

    /**
     * Null clears the cell. Any other Date is stored through setDate, both during construction and
     * afterwards.
     */
    @Override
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

    /**
     * A null link gives null. Otherwise getLink yields the target row index, and the Realm builds
     * a DistanceModel bound to that row, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel realmGet$mGroundDistance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mGroundDistanceIndex)) {
            return null;
        }
        return (com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel) proxyState.getRealm$realm().get(com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel.class, proxyState.getRow$realm().getLink(columnInfo.mGroundDistanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * While under construction, the value is applied only if defaults are accepted and
     * mGroundDistance is not in the exclude list. createOrUpdateUsingJsonObject adds it to that
     * list when the JSON carries the key, and sets the link itself afterwards.
     */
    @Override
    public void realmSet$mGroundDistance(com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("mGroundDistance")) {
                com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel __realm$mGroundDistanceObj = value;
                // An unmanaged target is first copied into this Realm with copyToRealm, so the
                // link always points at a real row. The cast assumes the bound Realm is a Realm
                // and not another BaseRealm subtype.
                if (value != null && !RealmObject.isManaged(value)) {
                    __realm$mGroundDistanceObj = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (__realm$mGroundDistanceObj == null) {
                    row.nullifyLink(columnInfo.mGroundDistanceIndex);
                } else {
                    // These checks run only after any copy. A copied object comes from this Realm,
                    // so in practice they catch managed values that are invalid or that belong to
                    // another Realm.
                    if (!RealmObject.isValid(__realm$mGroundDistanceObj)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) __realm$mGroundDistanceObj).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.mGroundDistanceIndex, row.getIndex(), ((RealmObjectProxy) __realm$mGroundDistanceObj).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // After construction there is no copy step. A value that is unmanaged, invalid, or from
        // another Realm instance is rejected with IllegalArgumentException, and null simply clears
        // the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mGroundDistanceIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The Realms are compared by reference, so two open instances of the same file still count
        // as different here.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.mGroundDistanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the second DistanceModel link in the same way as mGroundDistance, returning null when
     * the link column is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel realmGet$mDistance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mDistanceIndex)) {
            return null;
        }
        return (com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel) proxyState.getRealm$realm().get(com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel.class, proxyState.getRow$realm().getLink(columnInfo.mDistanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as the mGroundDistance setter, but keyed on the name "mDistance" in the exclude
     * list and on the mDistance column index.
     */
    @Override
    public void realmSet$mDistance(com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("mDistance")) {
                com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel __realm$mDistanceObj = value;
                // Unmanaged values are copied into the Realm only on this construction path. The
                // normal path below rejects them instead.
                if (value != null && !RealmObject.isManaged(value)) {
                    __realm$mDistanceObj = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (__realm$mDistanceObj == null) {
                    row.nullifyLink(columnInfo.mDistanceIndex);
                } else {
                    if (!RealmObject.isValid(__realm$mDistanceObj)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) __realm$mDistanceObj).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.mDistanceIndex, row.getIndex(), ((RealmObjectProxy) __realm$mDistanceObj).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // Outside construction the value must already be a valid managed object of this very Realm
        // instance. Null unlinks.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mDistanceIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.mDistanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the cell's bytes as a byte array read from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public byte[] realmGet$mPhoto0() {
        proxyState.getRealm$realm().checkIfValid();
        return (byte[]) proxyState.getRow$realm().getBinaryByteArray(columnInfo.mPhoto0Index);
    }

    /**
     * A null array stores a null cell. Otherwise the bytes go to the binary column, following the
     * same construction rules as the other nullable setters.
     */
    @Override
    public void realmSet$mPhoto0(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPhoto0Index, row.getIndex(), true);
            } else {
                row.getTable().setBinaryByteArray(columnInfo.mPhoto0Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPhoto0Index);
        } else {
            proxyState.getRow$realm().setBinaryByteArray(columnInfo.mPhoto0Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public byte[] realmGet$mPhoto1() {
        proxyState.getRealm$realm().checkIfValid();
        return (byte[]) proxyState.getRow$realm().getBinaryByteArray(columnInfo.mPhoto1Index);
    }

    /**
     * Same handling as mPhoto0, applied to the mPhoto1 column index.
     */
    @Override
    public void realmSet$mPhoto1(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPhoto1Index, row.getIndex(), true);
            } else {
                row.getTable().setBinaryByteArray(columnInfo.mPhoto1Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPhoto1Index);
        } else {
            proxyState.getRow$realm().setBinaryByteArray(columnInfo.mPhoto1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public byte[] realmGet$mPhoto2() {
        proxyState.getRealm$realm().checkIfValid();
        return (byte[]) proxyState.getRow$realm().getBinaryByteArray(columnInfo.mPhoto2Index);
    }

    /**
     * Same handling as mPhoto0, applied to the mPhoto2 column index.
     */
    @Override
    public void realmSet$mPhoto2(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mPhoto2Index, row.getIndex(), true);
            } else {
                row.getTable().setBinaryByteArray(columnInfo.mPhoto2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mPhoto2Index);
        } else {
            proxyState.getRow$realm().setBinaryByteArray(columnInfo.mPhoto2Index, value);
        }
    }

    /**
     * The first call wraps the row's link list in a RealmList and caches it. Later calls return
     * that same wrapper, which reads through to the live link list instead of a snapshot.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> realmGet$mListRecord() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mListRecordRealmList != null) {
            return mListRecordRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.mListRecordIndex);
            mListRecordRealmList = new RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel>(com.pelnovo.lightingnavigator.android.data.local.model.RecordModel.class, osList, proxyState.getRealm$realm());
            return mListRecordRealmList;
        }
    }

    /**
     * Replaces the whole link list. During construction it is skipped when defaults are not
     * accepted or when mListRecord is excluded, which createOrUpdateUsingJsonObject does when the
     * JSON has that key.
     */
    @Override
    public void realmSet$mListRecord(RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mListRecord")) {
                return;
            }
            // Unmanaged items are copied into the Realm before being linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> managedList = new RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel>();
                Iterator<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> it = value.iterator();
                com.pelnovo.lightingnavigator.android.data.local.model.RecordModel item;
                while (it.hasNext()) {
                    item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                value = managedList;
            }
        }

        // Both the construction path and the normal path end here. The old links are always
        // removed, so passing null leaves the list empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.mListRecordIndex);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are checked one at a time as they are added. An exception on a later element
        // leaves only the elements added before it.
        for (RealmModel linkedObject : value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Each element must belong to this same Realm instance. Its row index is what gets
            // appended to the link list.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the schema this class expects. The three boolean arguments are primary key,
     * indexed and required. For example, mUUID is a string primary key that is indexed but not
     * required, which is why the key lookups in this class also handle a null key with
     * findFirstNull.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectModel");
        builder.addPersistedProperty("mUUID", RealmFieldType.STRING, true, true, false);
        // The two int properties are required, and so cannot be null. That is why the JSON readers
        // throw when these keys are given an explicit null.
        builder.addPersistedProperty("mNumberOfPhotos", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mProjectName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mProjectDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mRecordIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mSavedAt", RealmFieldType.DATE, false, false, false);
        // Link properties name their target class. Both distance links point at DistanceModel
        // rows, and mListRecord is a list of RecordModel rows.
        builder.addPersistedLinkProperty("mGroundDistance", RealmFieldType.OBJECT, "DistanceModel");
        builder.addPersistedLinkProperty("mDistance", RealmFieldType.OBJECT, "DistanceModel");
        builder.addPersistedProperty("mPhoto0", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty("mPhoto1", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty("mPhoto2", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedLinkProperty("mListRecord", RealmFieldType.LIST, "RecordModel");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load. The same instance is shared by every caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index map from the given schema. Column positions depend on the opened Realm,
     * so they are not fixed.
     */
    public static ProjectModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProjectModelColumnInfo(schemaInfo);
    }

    /**
     * The table name is the class name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_ProjectModel";
    }

    /**
     * Returns the shared unmodifiable list, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a ProjectModel from a JSONObject, or, when update is true, overwrites the row that
     * has the same mUUID. Only keys present in the JSON are assigned. Any other column keeps the
     * row's value on update, or the constructor-time value on create.
     */
    @SuppressWarnings("cast")
    public static com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 3 matches the three link fields that may be excluded from construction.
        final List<String> excludeFields = new ArrayList<String>(3);
        com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel obj = null;
        if (update) {
            Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so an update with no mUUID looks
            // for the row whose key is null. For example, with update true, {"mProjectName":"A"}
            // updates the null-key row if one exists. If none exists it falls through to the
            // create path, which then throws for the missing key.
            if (json.isNull("mUUID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mUUID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread's object context is loaded with the found row just for the duration
                // of the constructor call. The finally block clears it even if construction
                // throws, so it cannot leak into a later object construction on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ProjectModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Create path, taken when update is false or no matching row was found. Link keys present
        // in the JSON are excluded from construction because they are set explicitly further down.
        if (obj == null) {
            if (json.has("mGroundDistance")) {
                excludeFields.add("mGroundDistance");
            }
            if (json.has("mDistance")) {
                excludeFields.add("mDistance");
            }
            if (json.has("mListRecord")) {
                excludeFields.add("mListRecord");
            }
            // createObjectInternal makes the row with the key already set, and a JSON null becomes
            // a null key. If the key is entirely absent, this path throws before any row is
            // created.
            if (json.has("mUUID")) {
                if (json.isNull("mUUID")) {
                    obj = (io.realm.ProjectModelRealmProxy) realm.createObjectInternal(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ProjectModelRealmProxy) realm.createObjectInternal(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class, json.getString("mUUID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mUUID'.");
            }
        }
        // From here both the found and the created object are filled the same way, through the
        // proxy setters. Absent keys are skipped and leave their current values.
        ProjectModelRealmProxyInterface objProxy = (ProjectModelRealmProxyInterface) obj;
        // Required int fields: an explicit JSON null throws, while a missing key is simply not
        // written.
        if (json.has("mNumberOfPhotos")) {
            if (json.isNull("mNumberOfPhotos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mNumberOfPhotos' to null.");
            } else {
                objProxy.realmSet$mNumberOfPhotos((int) json.getInt("mNumberOfPhotos"));
            }
        }
        if (json.has("mProjectName")) {
            if (json.isNull("mProjectName")) {
                objProxy.realmSet$mProjectName(null);
            } else {
                objProxy.realmSet$mProjectName((String) json.getString("mProjectName"));
            }
        }
        if (json.has("mProjectDescription")) {
            if (json.isNull("mProjectDescription")) {
                objProxy.realmSet$mProjectDescription(null);
            } else {
                objProxy.realmSet$mProjectDescription((String) json.getString("mProjectDescription"));
            }
        }
        if (json.has("mRecordIndex")) {
            if (json.isNull("mRecordIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mRecordIndex' to null.");
            } else {
                objProxy.realmSet$mRecordIndex((int) json.getInt("mRecordIndex"));
            }
        }
        // A string value is parsed by JsonUtils.stringToDate. Any other non-null value is read
        // with getLong as milliseconds since the epoch, so 0 gives the epoch itself.
        if (json.has("mSavedAt")) {
            if (json.isNull("mSavedAt")) {
                objProxy.realmSet$mSavedAt(null);
            } else {
                Object timestamp = json.get("mSavedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$mSavedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$mSavedAt(new Date(json.getLong("mSavedAt")));
                }
            }
        }
        // The nested object is created or updated recursively with the same update flag. The
        // result is managed in this Realm, so the normal link setter accepts it.
        if (json.has("mGroundDistance")) {
            if (json.isNull("mGroundDistance")) {
                objProxy.realmSet$mGroundDistance(null);
            } else {
                com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mGroundDistanceObj = io.realm.DistanceModelRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("mGroundDistance"), update);
                objProxy.realmSet$mGroundDistance(mGroundDistanceObj);
            }
        }
        if (json.has("mDistance")) {
            if (json.isNull("mDistance")) {
                objProxy.realmSet$mDistance(null);
            } else {
                com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mDistanceObj = io.realm.DistanceModelRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("mDistance"), update);
                objProxy.realmSet$mDistance(mDistanceObj);
            }
        }
        // Binary fields arrive as JSON strings and are converted to bytes by
        // JsonUtils.stringToBytes, while null clears the cell.
        if (json.has("mPhoto0")) {
            if (json.isNull("mPhoto0")) {
                objProxy.realmSet$mPhoto0(null);
            } else {
                objProxy.realmSet$mPhoto0(JsonUtils.stringToBytes((String) json.getString("mPhoto0")));
            }
        }
        if (json.has("mPhoto1")) {
            if (json.isNull("mPhoto1")) {
                objProxy.realmSet$mPhoto1(null);
            } else {
                objProxy.realmSet$mPhoto1(JsonUtils.stringToBytes((String) json.getString("mPhoto1")));
            }
        }
        if (json.has("mPhoto2")) {
            if (json.isNull("mPhoto2")) {
                objProxy.realmSet$mPhoto2(null);
            } else {
                objProxy.realmSet$mPhoto2(JsonUtils.stringToBytes((String) json.getString("mPhoto2")));
            }
        }
        // A JSON null clears the list. An array replaces the list's contents: it is cleared first,
        // then each element is created or updated recursively and appended in array order. An
        // element that is not a JSON object makes getJSONObject throw.
        if (json.has("mListRecord")) {
            if (json.isNull("mListRecord")) {
                objProxy.realmSet$mListRecord(null);
            } else {
                objProxy.realmGet$mListRecord().clear();
                JSONArray array = json.getJSONArray("mListRecord");
                for (int i = 0; i < array.length(); i++) {
                    com.pelnovo.lightingnavigator.android.data.local.model.RecordModel item = io.realm.RecordModelRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) array.getJSONObject(i), update);
                    objProxy.realmGet$mListRecord().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a fresh unmanaged ProjectModel, accepting keys in
     * any order, and then copies it into the Realm with copyToRealm. Unlike the JSONObject
     * variant, it never looks up an existing row.
     */
    @SuppressWarnings("cast")
    public static com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel obj = new com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel();
        final ProjectModelRealmProxyInterface objProxy = (ProjectModelRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object. Keys this class does not know
        // are skipped along with their values.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The key counts as present even when its value is null, in which case a null primary
            // key is assigned.
            if (name.equals("mUUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mUUID((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mUUID(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("mNumberOfPhotos")) {
                // The null token is consumed before throwing, so the reader is not left pointing
                // at the rejected value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mNumberOfPhotos' to null.");
                } else {
                    objProxy.realmSet$mNumberOfPhotos((int) reader.nextInt());
                }
            } else if (name.equals("mProjectName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mProjectName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mProjectName(null);
                }
            } else if (name.equals("mProjectDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mProjectDescription((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mProjectDescription(null);
                }
            } else if (name.equals("mRecordIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mRecordIndex' to null.");
                } else {
                    objProxy.realmSet$mRecordIndex((int) reader.nextInt());
                }
            } else if (name.equals("mSavedAt")) {
                // Numbers are taken as milliseconds since the epoch, but only values greater than
                // -1 are assigned. For example, 0 sets the epoch, while -5 is read and dropped,
                // leaving mSavedAt as the object had it. Strings go through
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mSavedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$mSavedAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$mSavedAt((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mGroundDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mGroundDistance(null);
                } else {
                    // The nested object is read from the same reader, so its tokens are consumed
                    // before the loop moves on to the next key.
                    com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mGroundDistanceObj = io.realm.DistanceModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mGroundDistance(mGroundDistanceObj);
                }
            } else if (name.equals("mDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mDistance(null);
                } else {
                    com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mDistanceObj = io.realm.DistanceModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mDistance(mDistanceObj);
                }
            } else if (name.equals("mPhoto0")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mPhoto0((byte[]) JsonUtils.stringToBytes(reader.nextString()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mPhoto0(null);
                }
            } else if (name.equals("mPhoto1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mPhoto1((byte[]) JsonUtils.stringToBytes(reader.nextString()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mPhoto1(null);
                }
            } else if (name.equals("mPhoto2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mPhoto2((byte[]) JsonUtils.stringToBytes(reader.nextString()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mPhoto2(null);
                }
            } else if (name.equals("mListRecord")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mListRecord(null);
                } else {
                    // A fresh unmanaged list is set first, and each streamed item is appended to
                    // the list returned by the getter, in the order it arrives.
                    objProxy.realmSet$mListRecord(new RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.pelnovo.lightingnavigator.android.data.local.model.RecordModel item = io.realm.RecordModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mListRecord().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check runs only after the whole object has been read. So a missing key
        // is reported after nested objects were already parsed, and before anything is copied into
        // the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mUUID'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ProjectModel for object. If object already belongs to a Realm on this
     * thread with the same path, it is returned unchanged. If it belongs to another thread, this
     * throws. Otherwise the cache is checked. With update true, an existing row with the same
     * mUUID is overwritten. In every other case, copy makes a new row.
     */
    public static com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel copyOrUpdate(Realm realm, com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are refused outright, before any cache or
                // table lookup happens.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so no copy is needed. A managed object
                // from a different file on this thread falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was already written earlier in the same operation,
        // for example through a link that points back to it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel) cachedRealmObject;
        } else {
            com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                // The key is read through the interface, so this works for both unmanaged sources
                // and proxies from another Realm file.
                Object primaryKeyValue = ((ProjectModelRealmProxyInterface) object).realmGet$mUUID();
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The found row is bound to a new proxy through the thread context, which
                        // is cleared in the finally block. The proxy is cached before update runs,
                        // so a link that leads back to this object reuses it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ProjectModelRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the object is created instead of updated, even
                    // though update was requested.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's mUUID, with defaults not accepted, and copies every
     * other field into it. Links and list elements are resolved through the cache first, and
     * otherwise through the target classes' copyOrUpdate, which uses the same update flag.
     */
    public static com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel copy(Realm realm, com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel) cachedRealmObject;
        } else {
            com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel realmObject = realm.createObjectInternal(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class, ((ProjectModelRealmProxyInterface) newObject).realmGet$mUUID(), false, Collections.<String>emptyList());
            // The new proxy is cached before any link is followed. That way a link graph leading
            // back to newObject finds this proxy and does not create a second row or recurse
            // without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ProjectModelRealmProxyInterface realmObjectSource = (ProjectModelRealmProxyInterface) newObject;
            ProjectModelRealmProxyInterface realmObjectCopy = (ProjectModelRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$mNumberOfPhotos(realmObjectSource.realmGet$mNumberOfPhotos());
            realmObjectCopy.realmSet$mProjectName(realmObjectSource.realmGet$mProjectName());
            realmObjectCopy.realmSet$mProjectDescription(realmObjectSource.realmGet$mProjectDescription());
            realmObjectCopy.realmSet$mRecordIndex(realmObjectSource.realmGet$mRecordIndex());
            realmObjectCopy.realmSet$mSavedAt(realmObjectSource.realmGet$mSavedAt());

            // A null link is written as null. A cached target is reused, and anything else is
            // copied or updated into this Realm first.
            com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mGroundDistanceObj = realmObjectSource.realmGet$mGroundDistance();
            if (mGroundDistanceObj == null) {
                realmObjectCopy.realmSet$mGroundDistance(null);
            } else {
                com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel cachemGroundDistance = (com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel) cache.get(mGroundDistanceObj);
                if (cachemGroundDistance != null) {
                    realmObjectCopy.realmSet$mGroundDistance(cachemGroundDistance);
                } else {
                    realmObjectCopy.realmSet$mGroundDistance(io.realm.DistanceModelRealmProxy.copyOrUpdate(realm, mGroundDistanceObj, update, cache));
                }
            }

            com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mDistanceObj = realmObjectSource.realmGet$mDistance();
            if (mDistanceObj == null) {
                realmObjectCopy.realmSet$mDistance(null);
            } else {
                com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel cachemDistance = (com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel) cache.get(mDistanceObj);
                if (cachemDistance != null) {
                    realmObjectCopy.realmSet$mDistance(cachemDistance);
                } else {
                    realmObjectCopy.realmSet$mDistance(io.realm.DistanceModelRealmProxy.copyOrUpdate(realm, mDistanceObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$mPhoto0(realmObjectSource.realmGet$mPhoto0());
            realmObjectCopy.realmSet$mPhoto1(realmObjectSource.realmGet$mPhoto1());
            realmObjectCopy.realmSet$mPhoto2(realmObjectSource.realmGet$mPhoto2());

            // A null source list leaves the new row's list as created. Otherwise the list is
            // cleared and filled in the source order, each element mapped through the cache or
            // copyOrUpdate.
            RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> mListRecordList = realmObjectSource.realmGet$mListRecord();
            if (mListRecordList != null) {
                RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> mListRecordRealmList = realmObjectCopy.realmGet$mListRecord();
                mListRecordRealmList.clear();
                for (int i = 0; i < mListRecordList.size(); i++) {
                    com.pelnovo.lightingnavigator.android.data.local.model.RecordModel mListRecordItem = mListRecordList.get(i);
                    com.pelnovo.lightingnavigator.android.data.local.model.RecordModel cachemListRecord = (com.pelnovo.lightingnavigator.android.data.local.model.RecordModel) cache.get(mListRecordItem);
                    if (cachemListRecord != null) {
                        mListRecordRealmList.add(cachemListRecord);
                    } else {
                        mListRecordRealmList.add(io.realm.RecordModelRealmProxy.copyOrUpdate(realm, mListRecordItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes one object straight to the table through native calls, without building proxies, and
     * returns its row index. It throws if a row with the same mUUID already exists. An object
     * already managed by a Realm with the same path is not written again, and its own row index is
     * returned.
     */
    public static long insert(Realm realm, com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class);
        long tableNativePtr = table.getNativePtr();
        ProjectModelColumnInfo columnInfo = (ProjectModelColumnInfo) realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ProjectModelRealmProxyInterface) object).realmGet$mUUID();
        // A null key is looked up with findFirstNull, because the schema allows a null primary
        // key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // For example, inserting a second object whose mUUID equals one already stored takes the
        // else branch, and throwDuplicatePrimaryKeyException reports that value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is stored before any link is followed, so a cycle that leads back to this
        // object gets its row index from the cache instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfPhotosIndex, rowIndex, ((ProjectModelRealmProxyInterface)object).realmGet$mNumberOfPhotos(), false);
        // Null values are not written at all, and the column is left as the new row holds it.
        // insertOrUpdate differs here: it writes explicit nulls.
        String realmGet$mProjectName = ((ProjectModelRealmProxyInterface)object).realmGet$mProjectName();
        if (realmGet$mProjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProjectNameIndex, rowIndex, realmGet$mProjectName, false);
        }
        String realmGet$mProjectDescription = ((ProjectModelRealmProxyInterface)object).realmGet$mProjectDescription();
        if (realmGet$mProjectDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProjectDescriptionIndex, rowIndex, realmGet$mProjectDescription, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mRecordIndexIndex, rowIndex, ((ProjectModelRealmProxyInterface)object).realmGet$mRecordIndex(), false);
        Date realmGet$mSavedAt = ((ProjectModelRealmProxyInterface)object).realmGet$mSavedAt();
        if (realmGet$mSavedAt != null) {
            // Dates are stored as their getTime value in milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, realmGet$mSavedAt.getTime(), false);
        }

        // The link target's row index comes from the cache if it was already written in this
        // operation. Otherwise the target is inserted recursively with the same cache, and the
        // returned index is used for the link.
        com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mGroundDistanceObj = ((ProjectModelRealmProxyInterface)object).realmGet$mGroundDistance();
        if (mGroundDistanceObj != null) {
            Long cachemGroundDistance = cache.get(mGroundDistanceObj);
            if (cachemGroundDistance == null) {
                cachemGroundDistance = io.realm.DistanceModelRealmProxy.insert(realm, mGroundDistanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mGroundDistanceIndex, rowIndex, cachemGroundDistance, false);
        }

        com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mDistanceObj = ((ProjectModelRealmProxyInterface)object).realmGet$mDistance();
        if (mDistanceObj != null) {
            Long cachemDistance = cache.get(mDistanceObj);
            if (cachemDistance == null) {
                cachemDistance = io.realm.DistanceModelRealmProxy.insert(realm, mDistanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mDistanceIndex, rowIndex, cachemDistance, false);
        }
        byte[] realmGet$mPhoto0 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto0();
        if (realmGet$mPhoto0 != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto0Index, rowIndex, realmGet$mPhoto0, false);
        }
        byte[] realmGet$mPhoto1 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto1();
        if (realmGet$mPhoto1 != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto1Index, rowIndex, realmGet$mPhoto1, false);
        }
        byte[] realmGet$mPhoto2 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto2();
        if (realmGet$mPhoto2 != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto2Index, rowIndex, realmGet$mPhoto2, false);
        }

        // The link list is opened on the new row, and elements are appended by row index in the
        // source order. Each element goes through the cache or a recursive RecordModel insert.
        RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> mListRecordList = ((ProjectModelRealmProxyInterface)object).realmGet$mListRecord();
        if (mListRecordList != null) {
            OsList mListRecordOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mListRecordIndex);
            for (com.pelnovo.lightingnavigator.android.data.local.model.RecordModel mListRecordItem : mListRecordList) {
                Long cachemListRecord = cache.get(mListRecordItem);
                if (cachemListRecord == null) {
                    cachemListRecord = io.realm.RecordModelRealmProxy.insert(realm, mListRecordItem, cache);
                }
                mListRecordOsList.addRow(cachemListRecord);
            }
        }

        return rowIndex;
    }

    /**
     * Batch version of insert. The table, native pointer, column info and key column are looked up
     * once for all objects, and each object is then handled as in the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class);
        long tableNativePtr = table.getNativePtr();
        ProjectModelColumnInfo columnInfo = (ProjectModelColumnInfo) realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel object = null;
        while (objects.hasNext()) {
            object = (com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel) objects.next();
            // An object already in the cache was written earlier in this call, or reached through
            // a link. Skipping it means an object repeated in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed in a Realm with this path are not written. Their existing
            // row index is only recorded, so later links to them resolve.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((ProjectModelRealmProxyInterface) object).realmGet$mUUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            } else {
                // As in the single insert, an existing row with the same key ends the batch with
                // an exception. Objects handled before that point have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfPhotosIndex, rowIndex, ((ProjectModelRealmProxyInterface)object).realmGet$mNumberOfPhotos(), false);
            String realmGet$mProjectName = ((ProjectModelRealmProxyInterface)object).realmGet$mProjectName();
            if (realmGet$mProjectName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mProjectNameIndex, rowIndex, realmGet$mProjectName, false);
            }
            String realmGet$mProjectDescription = ((ProjectModelRealmProxyInterface)object).realmGet$mProjectDescription();
            if (realmGet$mProjectDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mProjectDescriptionIndex, rowIndex, realmGet$mProjectDescription, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mRecordIndexIndex, rowIndex, ((ProjectModelRealmProxyInterface)object).realmGet$mRecordIndex(), false);
            Date realmGet$mSavedAt = ((ProjectModelRealmProxyInterface)object).realmGet$mSavedAt();
            if (realmGet$mSavedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, realmGet$mSavedAt.getTime(), false);
            }

            com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mGroundDistanceObj = ((ProjectModelRealmProxyInterface)object).realmGet$mGroundDistance();
            if (mGroundDistanceObj != null) {
                Long cachemGroundDistance = cache.get(mGroundDistanceObj);
                if (cachemGroundDistance == null) {
                    cachemGroundDistance = io.realm.DistanceModelRealmProxy.insert(realm, mGroundDistanceObj, cache);
                }
                table.setLink(columnInfo.mGroundDistanceIndex, rowIndex, cachemGroundDistance, false);
            }

            com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mDistanceObj = ((ProjectModelRealmProxyInterface)object).realmGet$mDistance();
            if (mDistanceObj != null) {
                Long cachemDistance = cache.get(mDistanceObj);
                if (cachemDistance == null) {
                    cachemDistance = io.realm.DistanceModelRealmProxy.insert(realm, mDistanceObj, cache);
                }
                table.setLink(columnInfo.mDistanceIndex, rowIndex, cachemDistance, false);
            }
            byte[] realmGet$mPhoto0 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto0();
            if (realmGet$mPhoto0 != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto0Index, rowIndex, realmGet$mPhoto0, false);
            }
            byte[] realmGet$mPhoto1 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto1();
            if (realmGet$mPhoto1 != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto1Index, rowIndex, realmGet$mPhoto1, false);
            }
            byte[] realmGet$mPhoto2 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto2();
            if (realmGet$mPhoto2 != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto2Index, rowIndex, realmGet$mPhoto2, false);
            }

            RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> mListRecordList = ((ProjectModelRealmProxyInterface)object).realmGet$mListRecord();
            if (mListRecordList != null) {
                OsList mListRecordOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mListRecordIndex);
                for (com.pelnovo.lightingnavigator.android.data.local.model.RecordModel mListRecordItem : mListRecordList) {
                    Long cachemListRecord = cache.get(mListRecordItem);
                    if (cachemListRecord == null) {
                        cachemListRecord = io.realm.RecordModelRealmProxy.insert(realm, mListRecordItem, cache);
                    }
                    mListRecordOsList.addRow(cachemListRecord);
                }
            }

        }
    }

    /**
     * Like insert, but a row with the same mUUID is reused instead of causing an exception, and
     * every column is overwritten. For example, if the stored row has mProjectName "A" and the
     * object's name is null, the name becomes null here, whereas insert would not touch it.
     */
    public static long insertOrUpdate(Realm realm, com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class);
        long tableNativePtr = table.getNativePtr();
        ProjectModelColumnInfo columnInfo = (ProjectModelColumnInfo) realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((ProjectModelRealmProxyInterface) object).realmGet$mUUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A found row is updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfPhotosIndex, rowIndex, ((ProjectModelRealmProxyInterface)object).realmGet$mNumberOfPhotos(), false);
        String realmGet$mProjectName = ((ProjectModelRealmProxyInterface)object).realmGet$mProjectName();
        if (realmGet$mProjectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProjectNameIndex, rowIndex, realmGet$mProjectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mProjectNameIndex, rowIndex, false);
        }
        String realmGet$mProjectDescription = ((ProjectModelRealmProxyInterface)object).realmGet$mProjectDescription();
        if (realmGet$mProjectDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mProjectDescriptionIndex, rowIndex, realmGet$mProjectDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mProjectDescriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mRecordIndexIndex, rowIndex, ((ProjectModelRealmProxyInterface)object).realmGet$mRecordIndex(), false);
        Date realmGet$mSavedAt = ((ProjectModelRealmProxyInterface)object).realmGet$mSavedAt();
        if (realmGet$mSavedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, realmGet$mSavedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, false);
        }

        com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mGroundDistanceObj = ((ProjectModelRealmProxyInterface)object).realmGet$mGroundDistance();
        if (mGroundDistanceObj != null) {
            Long cachemGroundDistance = cache.get(mGroundDistanceObj);
            if (cachemGroundDistance == null) {
                cachemGroundDistance = io.realm.DistanceModelRealmProxy.insertOrUpdate(realm, mGroundDistanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mGroundDistanceIndex, rowIndex, cachemGroundDistance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mGroundDistanceIndex, rowIndex);
        }

        com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mDistanceObj = ((ProjectModelRealmProxyInterface)object).realmGet$mDistance();
        if (mDistanceObj != null) {
            Long cachemDistance = cache.get(mDistanceObj);
            if (cachemDistance == null) {
                cachemDistance = io.realm.DistanceModelRealmProxy.insertOrUpdate(realm, mDistanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mDistanceIndex, rowIndex, cachemDistance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mDistanceIndex, rowIndex);
        }
        byte[] realmGet$mPhoto0 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto0();
        if (realmGet$mPhoto0 != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto0Index, rowIndex, realmGet$mPhoto0, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPhoto0Index, rowIndex, false);
        }
        byte[] realmGet$mPhoto1 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto1();
        if (realmGet$mPhoto1 != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto1Index, rowIndex, realmGet$mPhoto1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPhoto1Index, rowIndex, false);
        }
        byte[] realmGet$mPhoto2 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto2();
        if (realmGet$mPhoto2 != null) {
            Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto2Index, rowIndex, realmGet$mPhoto2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPhoto2Index, rowIndex, false);
        }

        // The list is always emptied. A non-null source list then refills it in order through the
        // cache or a recursive RecordModel insertOrUpdate, and a null source list leaves it empty.
        OsList mListRecordOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mListRecordIndex);
        RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> mListRecordList = ((ProjectModelRealmProxyInterface)object).realmGet$mListRecord();
        if (mListRecordList != null) {
            mListRecordOsList.removeAll();
            for (com.pelnovo.lightingnavigator.android.data.local.model.RecordModel mListRecordItem : mListRecordList) {
                Long cachemListRecord = cache.get(mListRecordItem);
                if (cachemListRecord == null) {
                    cachemListRecord = io.realm.RecordModelRealmProxy.insertOrUpdate(realm, mListRecordItem, cache);
                }
                mListRecordOsList.addRow(cachemListRecord);
            }
        } else {
            mListRecordOsList.removeAll();
        }

        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate. It skips objects already in the cache and records the row
     * index of objects already managed in this Realm's file without writing them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class);
        long tableNativePtr = table.getNativePtr();
        ProjectModelColumnInfo columnInfo = (ProjectModelColumnInfo) realm.getSchema().getColumnInfo(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel object = null;
        while (objects.hasNext()) {
            object = (com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((ProjectModelRealmProxyInterface) object).realmGet$mUUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Matching keys reuse the existing row. So two objects in the same batch with equal
            // mUUID end up in one row, holding the values of whichever was written last.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.mNumberOfPhotosIndex, rowIndex, ((ProjectModelRealmProxyInterface)object).realmGet$mNumberOfPhotos(), false);
            String realmGet$mProjectName = ((ProjectModelRealmProxyInterface)object).realmGet$mProjectName();
            if (realmGet$mProjectName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mProjectNameIndex, rowIndex, realmGet$mProjectName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mProjectNameIndex, rowIndex, false);
            }
            String realmGet$mProjectDescription = ((ProjectModelRealmProxyInterface)object).realmGet$mProjectDescription();
            if (realmGet$mProjectDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mProjectDescriptionIndex, rowIndex, realmGet$mProjectDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mProjectDescriptionIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mRecordIndexIndex, rowIndex, ((ProjectModelRealmProxyInterface)object).realmGet$mRecordIndex(), false);
            Date realmGet$mSavedAt = ((ProjectModelRealmProxyInterface)object).realmGet$mSavedAt();
            if (realmGet$mSavedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, realmGet$mSavedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mSavedAtIndex, rowIndex, false);
            }

            com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mGroundDistanceObj = ((ProjectModelRealmProxyInterface)object).realmGet$mGroundDistance();
            if (mGroundDistanceObj != null) {
                Long cachemGroundDistance = cache.get(mGroundDistanceObj);
                if (cachemGroundDistance == null) {
                    cachemGroundDistance = io.realm.DistanceModelRealmProxy.insertOrUpdate(realm, mGroundDistanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mGroundDistanceIndex, rowIndex, cachemGroundDistance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mGroundDistanceIndex, rowIndex);
            }

            com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mDistanceObj = ((ProjectModelRealmProxyInterface)object).realmGet$mDistance();
            if (mDistanceObj != null) {
                Long cachemDistance = cache.get(mDistanceObj);
                if (cachemDistance == null) {
                    cachemDistance = io.realm.DistanceModelRealmProxy.insertOrUpdate(realm, mDistanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mDistanceIndex, rowIndex, cachemDistance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mDistanceIndex, rowIndex);
            }
            byte[] realmGet$mPhoto0 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto0();
            if (realmGet$mPhoto0 != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto0Index, rowIndex, realmGet$mPhoto0, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mPhoto0Index, rowIndex, false);
            }
            byte[] realmGet$mPhoto1 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto1();
            if (realmGet$mPhoto1 != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto1Index, rowIndex, realmGet$mPhoto1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mPhoto1Index, rowIndex, false);
            }
            byte[] realmGet$mPhoto2 = ((ProjectModelRealmProxyInterface)object).realmGet$mPhoto2();
            if (realmGet$mPhoto2 != null) {
                Table.nativeSetByteArray(tableNativePtr, columnInfo.mPhoto2Index, rowIndex, realmGet$mPhoto2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mPhoto2Index, rowIndex, false);
            }

            // As in the single version, the row's list is cleared in both branches. Only a
            // non-null source list refills it.
            OsList mListRecordOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mListRecordIndex);
            RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> mListRecordList = ((ProjectModelRealmProxyInterface)object).realmGet$mListRecord();
            if (mListRecordList != null) {
                mListRecordOsList.removeAll();
                for (com.pelnovo.lightingnavigator.android.data.local.model.RecordModel mListRecordItem : mListRecordList) {
                    Long cachemListRecord = cache.get(mListRecordItem);
                    if (cachemListRecord == null) {
                        cachemListRecord = io.realm.RecordModelRealmProxy.insertOrUpdate(realm, mListRecordItem, cache);
                    }
                    mListRecordOsList.addRow(cachemListRecord);
                }
            } else {
                mListRecordOsList.removeAll();
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed ProjectModel, following links until the depth passes
     * maxDepth. The cache maps each managed object to its copy and to the smallest depth at which
     * it has been copied.
     */
    public static com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel createDetachedCopy(com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth rule: any object reached beyond maxDepth becomes null. So with maxDepth 0, the
        // root is copied but both DistanceModel links come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel)cachedObject.object;
            } else {
                unmanagedObject = (com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel();
            // The copy is cached before any fields or links are copied, so a cycle back to this
            // object finds the cached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ProjectModelRealmProxyInterface unmanagedCopy = (ProjectModelRealmProxyInterface) unmanagedObject;
        ProjectModelRealmProxyInterface realmSource = (ProjectModelRealmProxyInterface) realmObject;
        // Plain values are copied straight across, including the primary key. On an unmanaged
        // object the key setter is the model's own and not the proxy's rejecting one.
        unmanagedCopy.realmSet$mUUID(realmSource.realmGet$mUUID());
        unmanagedCopy.realmSet$mNumberOfPhotos(realmSource.realmGet$mNumberOfPhotos());
        unmanagedCopy.realmSet$mProjectName(realmSource.realmGet$mProjectName());
        unmanagedCopy.realmSet$mProjectDescription(realmSource.realmGet$mProjectDescription());
        unmanagedCopy.realmSet$mRecordIndex(realmSource.realmGet$mRecordIndex());
        unmanagedCopy.realmSet$mSavedAt(realmSource.realmGet$mSavedAt());

        // Deep copy of mGroundDistance
        unmanagedCopy.realmSet$mGroundDistance(io.realm.DistanceModelRealmProxy.createDetachedCopy(realmSource.realmGet$mGroundDistance(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mDistance
        unmanagedCopy.realmSet$mDistance(io.realm.DistanceModelRealmProxy.createDetachedCopy(realmSource.realmGet$mDistance(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$mPhoto0(realmSource.realmGet$mPhoto0());
        unmanagedCopy.realmSet$mPhoto1(realmSource.realmGet$mPhoto1());
        unmanagedCopy.realmSet$mPhoto2(realmSource.realmGet$mPhoto2());

        // Deep copy of mListRecord
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$mListRecord(null);
        } else {
            RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> managedmListRecordList = realmSource.realmGet$mListRecord();
            RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> unmanagedmListRecordList = new RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel>();
            unmanagedCopy.realmSet$mListRecord(unmanagedmListRecordList);
            // Each list element is copied one level deeper, through the same cache. An element
            // reached again at this depth or deeper is shared instead of being copied twice.
            int nextDepth = currentDepth + 1;
            int size = managedmListRecordList.size();
            for (int i = 0; i < size; i++) {
                com.pelnovo.lightingnavigator.android.data.local.model.RecordModel item = RecordModelRealmProxy.createDetachedCopy(managedmListRecordList.get(i), nextDepth, maxDepth, cache);
                unmanagedmListRecordList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field except the primary key of the managed realmObject with the values
     * from newObject. Links and list elements are passed to copyOrUpdate with update forced to
     * true, so nested objects with matching keys are updated as well.
     */
    static com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel update(Realm realm, com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel realmObject, com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ProjectModelRealmProxyInterface realmObjectTarget = (ProjectModelRealmProxyInterface) realmObject;
        ProjectModelRealmProxyInterface realmObjectSource = (ProjectModelRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$mNumberOfPhotos(realmObjectSource.realmGet$mNumberOfPhotos());
        realmObjectTarget.realmSet$mProjectName(realmObjectSource.realmGet$mProjectName());
        realmObjectTarget.realmSet$mProjectDescription(realmObjectSource.realmGet$mProjectDescription());
        realmObjectTarget.realmSet$mRecordIndex(realmObjectSource.realmGet$mRecordIndex());
        // Each setter here runs on a finished proxy, so its validity checks and null handling
        // apply as they do for any normal write.
        realmObjectTarget.realmSet$mSavedAt(realmObjectSource.realmGet$mSavedAt());

        // Cached targets are linked as they are. Anything else is copied or updated into this
        // Realm before linking, and null clears the link.
        com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mGroundDistanceObj = realmObjectSource.realmGet$mGroundDistance();
        if (mGroundDistanceObj == null) {
            realmObjectTarget.realmSet$mGroundDistance(null);
        } else {
            com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel cachemGroundDistance = (com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel) cache.get(mGroundDistanceObj);
            if (cachemGroundDistance != null) {
                realmObjectTarget.realmSet$mGroundDistance(cachemGroundDistance);
            } else {
                realmObjectTarget.realmSet$mGroundDistance(io.realm.DistanceModelRealmProxy.copyOrUpdate(realm, mGroundDistanceObj, true, cache));
            }
        }

        com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel mDistanceObj = realmObjectSource.realmGet$mDistance();
        if (mDistanceObj == null) {
            realmObjectTarget.realmSet$mDistance(null);
        } else {
            com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel cachemDistance = (com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel) cache.get(mDistanceObj);
            if (cachemDistance != null) {
                realmObjectTarget.realmSet$mDistance(cachemDistance);
            } else {
                realmObjectTarget.realmSet$mDistance(io.realm.DistanceModelRealmProxy.copyOrUpdate(realm, mDistanceObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$mPhoto0(realmObjectSource.realmGet$mPhoto0());
        realmObjectTarget.realmSet$mPhoto1(realmObjectSource.realmGet$mPhoto1());
        realmObjectTarget.realmSet$mPhoto2(realmObjectSource.realmGet$mPhoto2());

        RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> mListRecordList = realmObjectSource.realmGet$mListRecord();
        // The target list is cleared before the null check. So if newObject has a null list, the
        // managed row ends up with an empty list.
        RealmList<com.pelnovo.lightingnavigator.android.data.local.model.RecordModel> mListRecordRealmList = realmObjectTarget.realmGet$mListRecord();
        mListRecordRealmList.clear();
        if (mListRecordList != null) {
            for (int i = 0; i < mListRecordList.size(); i++) {
                com.pelnovo.lightingnavigator.android.data.local.model.RecordModel mListRecordItem = mListRecordList.get(i);
                com.pelnovo.lightingnavigator.android.data.local.model.RecordModel cachemListRecord = (com.pelnovo.lightingnavigator.android.data.local.model.RecordModel) cache.get(mListRecordItem);
                if (cachemListRecord != null) {
                    mListRecordRealmList.add(cachemListRecord);
                } else {
                    mListRecordRealmList.add(io.realm.RecordModelRealmProxy.copyOrUpdate(realm, mListRecordItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns the proxy state that holds this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in a Realm file with the same path. A plain ProjectModel is never equal to a
     * proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProjectModelRealmProxy aProjectModel = (ProjectModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProjectModel.proxyState.getRealm$realm().getPath();
        // Paths are compared with null on either side handled explicitly. Two proxies from
        // different Realm instances of the same file can therefore still be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProjectModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aProjectModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values equals uses, Realm path, table name and row index, so equal
     * proxies always produce equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. A row index
        // of 5 contributes 5, and 2^32 + 1 contributes 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
