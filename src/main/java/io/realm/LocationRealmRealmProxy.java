/*
 * Maps the LocationRealm model onto a Realm table with two nullable float columns, latitude and
 * longitude, and moves values between that table, plain unmanaged instances and JSON. A managed
 * instance first gets its ProxyState and column indices from realm$injectObjectContext; after
 * that, the realmGet$ and realmSet$ accessors read and write the bound row directly. The static
 * methods serve the surrounding Realm code: schema and column lookup, JSON import, copying into a
 * Realm, bulk insert with an identity cache keyed by source object, and detached copies bounded by
 * depth. Equality and hashing treat two proxies as the same when they point at the same Realm
 * path, table and row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelnovo.lightingnavigator.android.data.local.model.LocationRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of LocationRealm in which every field access goes through proxyState and
 * columnInfo rather than Java fields, so both must be set before any accessor runs.
 */
public class LocationRealmRealmProxy extends LocationRealm
    implements RealmObjectProxy, LocationRealmRealmProxyInterface {

    /**
     * Holds the native column index of each persisted field, resolved once by name so the
     * accessors never search the schema on each call.
     */
    static final class LocationRealmColumnInfo extends ColumnInfo {
        /**
         * Column positions inside the LocationRealm table, filled either by the schema constructor
         * or by copying another instance.
         */
        long mLatitudeIndex;
        long mLongitudeIndex;

        LocationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Two is the column count, one for each persisted property added below.
            super(2);
            // Lookups use the property names declared in createExpectedObjectSchemaInfo, so
            // renaming a property on only one side would break the match.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocationRealm");
            this.mLatitudeIndex = addColumnDetails("mLatitude", objectSchemaInfo);
            this.mLongitudeIndex = addColumnDetails("mLongitude", objectSchemaInfo);
        }

        /**
         * Clones another column-info object and keeps its indices; mutable is passed through to
         * the base class unchanged.
         */
        LocationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor does not know this subclass's fields, so copy fills in the two
            // indices here.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocationRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume instances of this class; any other ColumnInfo type fails with
            // ClassCastException.
            final LocationRealmColumnInfo src = (LocationRealmColumnInfo) rawSrc;
            final LocationRealmColumnInfo dst = (LocationRealmColumnInfo) rawDst;
            dst.mLatitudeIndex = src.mLatitudeIndex;
            dst.mLongitudeIndex = src.mLongitudeIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and the accessors dereference them
     * without checking.
     */
    private LocationRealmColumnInfo columnInfo;
    private ProxyState<LocationRealm> proxyState;

    /**
     * Persisted field names in schema order, wrapped read-only so that callers cannot change the
     * shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("mLatitude");
        fieldNames.add("mLongitude");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished, so later setter calls take the checked write path instead of
     * the default-value branch; proxyState must already have been set by realm$injectObjectContext
     * when this body runs.
     */
    LocationRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding instead of rebinding to whatever the thread-local
        // context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context carries the Realm, row and column info staged by the code
        // creating this proxy, so it must be filled on this thread before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocationRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocationRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide how the setters behave while construction is still under way.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Float realmGet$mLatitude() {
        // Fails early if the Realm is no longer usable, before any row access.
        this.proxyState.getRealm$realm().checkIfValid();
        // A null column comes back as a null Float, because the column is nullable.
        if (this.proxyState.getRow$realm().isNull(columnInfo.mLatitudeIndex)) {
            return null;
        }
        return  (Float) this.proxyState.getRow$realm().getFloat(columnInfo.mLatitudeIndex);
    }

    public void realmSet$mLatitude(Float value) {
        // During construction, writes go to the table by row index and are marked as default
        // values; when defaults are not accepted the value is dropped, so initializers in the
        // model constructor cannot overwrite the row.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mLatitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.mLatitudeIndex, row.getIndex(), (float)value, true);
            }
            return;
        }
        // After construction, every write first validates the Realm and then writes through the
        // bound row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.mLatitudeIndex);
        } else {
            this.proxyState.getRow$realm().setFloat(columnInfo.mLatitudeIndex, (float)value);
        }
    }

    @SuppressWarnings("cast")
    public Float realmGet$mLongitude() {
        // Same steps as the latitude getter, against mLongitudeIndex.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.mLongitudeIndex)) {
            return null;
        }
        return  (Float) this.proxyState.getRow$realm().getFloat(columnInfo.mLongitudeIndex);
    }

    public void realmSet$mLongitude(Float value) {
        // Same construction and default-value rules as the latitude setter.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mLongitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.mLongitudeIndex, row.getIndex(), (float)value, true);
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.mLongitudeIndex);
        } else {
            this.proxyState.getRow$realm().setFloat(columnInfo.mLongitudeIndex, (float)value);
        }
    }

    /**
     * Both properties are FLOAT with all three flags false, so neither is a primary key, indexed
     * or required, which lets them hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocationRealm");
        builder.addPersistedProperty("mLatitude", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("mLongitude", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the indices against the given schema; realm$injectObjectContext later casts the
     * context's column info to this type.
     */
    public static LocationRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocationRealmColumnInfo(schemaInfo);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed row that accepts default values, then overwrites only the keys present in
     * json: a missing key keeps its default, and an explicit JSON null stores null.
     */
    public static LocationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        LocationRealm obj = realm.createObjectInternal(LocationRealm.class, true, excludeFields);
        final LocationRealmRealmProxyInterface objProxy = (LocationRealmRealmProxyInterface) obj;
        if (json.has("mLatitude")) {
            if (json.isNull("mLatitude")) {
                objProxy.realmSet$mLatitude(null);
            } else {
                // Numbers are read as double and narrowed, so 1.1 is stored as the nearest float,
                // about 1.10000002.
                objProxy.realmSet$mLatitude((float) json.getDouble("mLatitude"));
            }
        }
        if (json.has("mLongitude")) {
            if (json.isNull("mLongitude")) {
                objProxy.realmSet$mLongitude(null);
            } else {
                objProxy.realmSet$mLongitude((float) json.getDouble("mLongitude"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static LocationRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object and copies it into the Realm only after the whole JSON object
        // has been read, so a parse failure leaves no row behind.
        LocationRealm obj = new LocationRealm();
        final LocationRealmRealmProxyInterface objProxy = (LocationRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mLatitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mLatitude((float) reader.nextDouble());
                } else {
                    // skipValue consumes the null token, so the reader advances to the next name.
                    reader.skipValue();
                    objProxy.realmSet$mLatitude(null);
                }
            } else if (name.equals("mLongitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mLongitude((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mLongitude(null);
                }
            } else {
                // Unknown names are skipped together with their value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when a Realm with the same path on this thread already manages it,
     * and rejects an object managed on another thread; otherwise it reuses a copy already recorded
     * in cache or makes a new one.
     */
    public static LocationRealm copyOrUpdate(Realm realm, LocationRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocationRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed row from a source object, or returns the row already cached for that
     * source in the same operation.
     */
    public static LocationRealm copy(Realm realm, LocationRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocationRealm) cachedRealmObject;
        } else {
            // rejecting default values
            LocationRealm realmObject = realm.createObjectInternal(LocationRealm.class, false, Collections.<String>emptyList());
            // Registered before the fields are set, so a repeated reference to newObject during
            // this copy maps to this same row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            LocationRealmRealmProxyInterface realmObjectSource = (LocationRealmRealmProxyInterface) newObject;
            LocationRealmRealmProxyInterface realmObjectCopy = (LocationRealmRealmProxyInterface) realmObject;
            // Values are read through the interface, so a managed source is read from its own row.
            realmObjectCopy.realmSet$mLatitude(realmObjectSource.realmGet$mLatitude());
            realmObjectCopy.realmSet$mLongitude(realmObjectSource.realmGet$mLongitude());
            return realmObject;
        }
    }

    /**
     * Writes object into a fresh row without building a proxy and returns the row index; an object
     * already managed under this Realm's path just returns its existing index. Null fields are not
     * written, so those columns keep whatever value the new row was created with.
     */
    public static long insert(Realm realm, LocationRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LocationRealm.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from this Realm's schema rather than from a proxy, because object
        // may be unmanaged.
        LocationRealmColumnInfo columnInfo = (LocationRealmColumnInfo) realm.getSchema().getColumnInfo(LocationRealm.class);
        long rowIndex = OsObject.createRow(table);
        // Maps the source object to its row index before the fields are written, for callers that
        // share cache.
        cache.put(object, rowIndex);
        Float realmGet$mLatitude = ((LocationRealmRealmProxyInterface) object).realmGet$mLatitude();
        if (realmGet$mLatitude != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.mLatitudeIndex, rowIndex, realmGet$mLatitude, false);
        }
        Float realmGet$mLongitude = ((LocationRealmRealmProxyInterface) object).realmGet$mLongitude();
        if (realmGet$mLongitude != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.mLongitudeIndex, rowIndex, realmGet$mLongitude, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table and column lookups happen once, and objects already in cache are
     * skipped, so an object that appears twice gets one row. Every element must be a
     * LocationRealm, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocationRealm.class);
        long tableNativePtr = table.getNativePtr();
        LocationRealmColumnInfo columnInfo = (LocationRealmColumnInfo) realm.getSchema().getColumnInfo(LocationRealm.class);
        LocationRealm object = null;
        while (objects.hasNext()) {
            object = (LocationRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same path is only recorded with its current
                        // index; no row is created for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Float realmGet$mLatitude = ((LocationRealmRealmProxyInterface) object).realmGet$mLatitude();
                if (realmGet$mLatitude != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.mLatitudeIndex, rowIndex, realmGet$mLatitude, false);
                }
                Float realmGet$mLongitude = ((LocationRealmRealmProxyInterface) object).realmGet$mLongitude();
                if (realmGet$mLongitude != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.mLongitudeIndex, rowIndex, realmGet$mLongitude, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a null field is written as an explicit null instead of being
     * skipped; each object not already managed under this path still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, LocationRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LocationRealm.class);
        long tableNativePtr = table.getNativePtr();
        LocationRealmColumnInfo columnInfo = (LocationRealmColumnInfo) realm.getSchema().getColumnInfo(LocationRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Float realmGet$mLatitude = ((LocationRealmRealmProxyInterface) object).realmGet$mLatitude();
        if (realmGet$mLatitude != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.mLatitudeIndex, rowIndex, realmGet$mLatitude, false);
        } else {
            // Writing an explicit null keeps the column in step with a null Java field.
            Table.nativeSetNull(tableNativePtr, columnInfo.mLatitudeIndex, rowIndex, false);
        }
        Float realmGet$mLongitude = ((LocationRealmRealmProxyInterface) object).realmGet$mLongitude();
        if (realmGet$mLongitude != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.mLongitudeIndex, rowIndex, realmGet$mLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mLongitudeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocationRealm.class);
        long tableNativePtr = table.getNativePtr();
        LocationRealmColumnInfo columnInfo = (LocationRealmColumnInfo) realm.getSchema().getColumnInfo(LocationRealm.class);
        LocationRealm object = null;
        while (objects.hasNext()) {
            object = (LocationRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Float realmGet$mLatitude = ((LocationRealmRealmProxyInterface) object).realmGet$mLatitude();
                if (realmGet$mLatitude != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.mLatitudeIndex, rowIndex, realmGet$mLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mLatitudeIndex, rowIndex, false);
                }
                Float realmGet$mLongitude = ((LocationRealmRealmProxyInterface) object).realmGet$mLongitude();
                if (realmGet$mLongitude != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.mLongitudeIndex, rowIndex, realmGet$mLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mLongitudeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and returns null when it is null or currentDepth
     * exceeds maxDepth; with maxDepth 0, only the top object is copied. cache keeps one copy per
     * source, and a copy first reached at a deeper level is refilled when met again at a shallower
     * one.
     */
    public static LocationRealm createDetachedCopy(LocationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocationRealm unmanagedObject;
        if (cachedObject == null) {
            // Cached with its depth before it is filled, so later visits to the same source reuse
            // this instance.
            unmanagedObject = new LocationRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocationRealm)cachedObject.object;
            }
            unmanagedObject = (LocationRealm)cachedObject.object;
            // Records the smaller depth, then falls through to refill the fields.
            cachedObject.minDepth = currentDepth;
        }
        LocationRealmRealmProxyInterface unmanagedCopy = (LocationRealmRealmProxyInterface) unmanagedObject;
        LocationRealmRealmProxyInterface realmSource = (LocationRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$mLatitude(realmSource.realmGet$mLatitude());
        unmanagedCopy.realmSet$mLongitude(realmSource.realmGet$mLongitude());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash uses the same three parts that equals compares, so equal proxies hash alike. The
     * row index is folded to an int by XOR of its halves: row 5 gives 5, and row 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // A null path or table name contributes 0 to the 17/31 combination.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so a plain LocationRealm never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        LocationRealmRealmProxy aLocationRealm = (LocationRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLocationRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocationRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aLocationRealm.proxyState.getRow$realm().getIndex();
    }

    /**
     * Fixed name of the backing table: the class_ prefix followed by the model name used in the
     * schema builder.
     */
    public static String getTableName() {
        return "class_LocationRealm";
    }
}
