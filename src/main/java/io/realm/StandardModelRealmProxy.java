/*
 * Binds the StandardModel entity to a Realm table of 25 columns: one string primary key, nullable
 * string columns, three required integer columns and two links to CreatedAtBean and UpdatedAtBean
 * rows. A StandardModelColumnInfo resolved from the live schema gives every accessor its column
 * index, and a ProxyState holds the realm and row that each proxy reads and writes. Static entry
 * points bring data in from JSON objects, JSON streams, object graphs (copyOrUpdate, copy, update)
 * and direct native-table writes (insert, insertOrUpdate). All of them key rows on _id and use an
 * identity cache, so an object reached twice through links maps to one row. createDetachedCopy
 * moves data back out into unmanaged objects up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelnovo.lightingnavigator.android.model.entity.standard.CreatedAtBean;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.model.entity.standard.UpdatedAtBean;

import io.realm.exceptions.RealmException;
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
 * A managed StandardModel whose accessors read and write a table row instead of Java fields. Every
 * realmGet$ and realmSet$ goes through proxyState for the realm and row, and through columnInfo
 * for the column index. The static methods below are the ways rows of this type are created,
 * filled, updated and copied back out.
 */
public class StandardModelRealmProxy extends StandardModel
    implements RealmObjectProxy, StandardModelRealmProxyInterface {

    /**
     * Maps each persisted field to its column index in the opened schema. Each index is looked up
     * by field name through addColumnDetails rather than taken from a fixed position, so accessors
     * address the right column however the stored table orders them.
     */
    static final class StandardModelColumnInfo extends ColumnInfo {
        /**
         * Column of the string primary key. realmGet$_id reads through it, but no setter writes
         * through it: the key is passed when the row is created, in createObjectInternal or
         * createRowWithPrimaryKey.
         */
        long _idIndex;
        long standardIndex;
        long category_firstIndex;
        long category_secondIndex;
        long cctIndex;
        long raIndex;
        long luxIndex;
        long noteIndex;
        long zh_hant_standardIndex;
        long zh_hant_category_firstIndex;
        long zh_hant_category_secondIndex;
        long zh_hant_noteIndex;
        long zh_hans_standardIndex;
        long zh_hans_category_firstIndex;
        long zh_hans_category_secondIndex;
        long zh_hans_noteIndex;
        long ja_standardIndex;
        long ja_category_firstIndex;
        long ja_category_secondIndex;
        long ja_noteIndex;
        /**
         * Link column holding the row index of a CreatedAtBean, or an empty link for null; the
         * accessors use isNullLink, getLink and setLink on it rather than string or long calls.
         */
        long _created_atIndex;
        /**
         * Link column to an UpdatedAtBean row, handled exactly like the _created_at link column
         * above.
         */
        long _updated_atIndex;
        long r9Index;
        long sdcmIndex;
        long u0Index;

        /**
         * Resolves all 25 column indexes from the StandardModel entry of schemaInfo. The 25 passed
         * to super matches the number of addColumnDetails calls below, so adding a persisted field
         * means changing the count, this list, the copy method and FIELD_NAMES together.
         */
        StandardModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // The object schema is found by the class name string, which must match the name given
            // to the builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandardModel");
            this._idIndex = addColumnDetails("_id", objectSchemaInfo);
            this.standardIndex = addColumnDetails("standard", objectSchemaInfo);
            this.category_firstIndex = addColumnDetails("category_first", objectSchemaInfo);
            this.category_secondIndex = addColumnDetails("category_second", objectSchemaInfo);
            this.cctIndex = addColumnDetails("cct", objectSchemaInfo);
            this.raIndex = addColumnDetails("ra", objectSchemaInfo);
            this.luxIndex = addColumnDetails("lux", objectSchemaInfo);
            this.noteIndex = addColumnDetails("note", objectSchemaInfo);
            this.zh_hant_standardIndex = addColumnDetails("zh_hant_standard", objectSchemaInfo);
            this.zh_hant_category_firstIndex = addColumnDetails("zh_hant_category_first", objectSchemaInfo);
            this.zh_hant_category_secondIndex = addColumnDetails("zh_hant_category_second", objectSchemaInfo);
            this.zh_hant_noteIndex = addColumnDetails("zh_hant_note", objectSchemaInfo);
            this.zh_hans_standardIndex = addColumnDetails("zh_hans_standard", objectSchemaInfo);
            this.zh_hans_category_firstIndex = addColumnDetails("zh_hans_category_first", objectSchemaInfo);
            this.zh_hans_category_secondIndex = addColumnDetails("zh_hans_category_second", objectSchemaInfo);
            this.zh_hans_noteIndex = addColumnDetails("zh_hans_note", objectSchemaInfo);
            this.ja_standardIndex = addColumnDetails("ja_standard", objectSchemaInfo);
            this.ja_category_firstIndex = addColumnDetails("ja_category_first", objectSchemaInfo);
            this.ja_category_secondIndex = addColumnDetails("ja_category_second", objectSchemaInfo);
            this.ja_noteIndex = addColumnDetails("ja_note", objectSchemaInfo);
            this._created_atIndex = addColumnDetails("_created_at", objectSchemaInfo);
            this._updated_atIndex = addColumnDetails("_updated_at", objectSchemaInfo);
            this.r9Index = addColumnDetails("r9", objectSchemaInfo);
            this.sdcmIndex = addColumnDetails("sdcm", objectSchemaInfo);
            this.u0Index = addColumnDetails("u0", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its own state with the
         * requested mutability, then copy(src, this) transfers the 25 index fields, which only
         * this subclass knows about.
         */
        StandardModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent instance through the copy constructor, so changing the mutable
         * copy's indexes cannot alter the source.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StandardModelColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from src to dst; both arguments must be StandardModelColumnInfo
         * or the casts throw ClassCastException. A field added to the class but left out here
         * keeps its Java default of 0 in every copy, and so silently names whatever column has
         * index 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandardModelColumnInfo src = (StandardModelColumnInfo) rawSrc;
            final StandardModelColumnInfo dst = (StandardModelColumnInfo) rawDst;
            dst._idIndex = src._idIndex;
            dst.standardIndex = src.standardIndex;
            dst.category_firstIndex = src.category_firstIndex;
            dst.category_secondIndex = src.category_secondIndex;
            dst.cctIndex = src.cctIndex;
            dst.raIndex = src.raIndex;
            dst.luxIndex = src.luxIndex;
            dst.noteIndex = src.noteIndex;
            dst.zh_hant_standardIndex = src.zh_hant_standardIndex;
            dst.zh_hant_category_firstIndex = src.zh_hant_category_firstIndex;
            dst.zh_hant_category_secondIndex = src.zh_hant_category_secondIndex;
            dst.zh_hant_noteIndex = src.zh_hant_noteIndex;
            dst.zh_hans_standardIndex = src.zh_hans_standardIndex;
            dst.zh_hans_category_firstIndex = src.zh_hans_category_firstIndex;
            dst.zh_hans_category_secondIndex = src.zh_hans_category_secondIndex;
            dst.zh_hans_noteIndex = src.zh_hans_noteIndex;
            dst.ja_standardIndex = src.ja_standardIndex;
            dst.ja_category_firstIndex = src.ja_category_firstIndex;
            dst.ja_category_secondIndex = src.ja_category_secondIndex;
            dst.ja_noteIndex = src.ja_noteIndex;
            dst._created_atIndex = src._created_atIndex;
            dst._updated_atIndex = src._updated_atIndex;
            dst.r9Index = src.r9Index;
            dst.sdcmIndex = src.sdcmIndex;
            dst.u0Index = src.u0Index;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. It is
     * initialized before the static block below, which it does not depend on.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Persisted field names in schema order, 25 entries, exposed through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Order follows the builder calls in createExpectedObjectSchemaInfo: counting from 1,
        // _created_at and _updated_at are entries 21 and 22 and u0 is entry 25.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("_id");
        fieldNames.add("standard");
        fieldNames.add("category_first");
        fieldNames.add("category_second");
        fieldNames.add("cct");
        fieldNames.add("ra");
        fieldNames.add("lux");
        fieldNames.add("note");
        fieldNames.add("zh_hant_standard");
        fieldNames.add("zh_hant_category_first");
        fieldNames.add("zh_hant_category_second");
        fieldNames.add("zh_hant_note");
        fieldNames.add("zh_hans_standard");
        fieldNames.add("zh_hans_category_first");
        fieldNames.add("zh_hans_category_second");
        fieldNames.add("zh_hans_note");
        fieldNames.add("ja_standard");
        fieldNames.add("ja_category_first");
        fieldNames.add("ja_category_second");
        fieldNames.add("ja_note");
        fieldNames.add("_created_at");
        fieldNames.add("_updated_at");
        fieldNames.add("r9");
        fieldNames.add("sdcm");
        fieldNames.add("u0");
        // Wrapped unmodifiable, so a caller of getFieldNames that tries to add or remove a name
        // gets UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by realm$injectObjectContext from the object context. Every accessor indexes the
     * row through it, so an accessor called before injection throws NullPointerException.
     */
    private StandardModelColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded field names for this proxy. It stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<StandardModel> proxyState;

    /**
     * proxyState must already be non-null when this body runs. The field has no initializer and
     * realm$injectObjectContext is the only code here that assigns it, so injection has to happen
     * during superclass construction, with the object context already set by the caller. Marking
     * construction finished switches every setter from the default-value path to the validated
     * write path.
     */
    StandardModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the current
     * object context into a new ProxyState. The early return makes a repeat call a no-op, so the
     * context present at the first call wins.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Called in existing object accessors.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry StandardModel's column info, which both
        // objectContext.set calls in this class supply through
        // realm.getSchema().getColumnInfo(StandardModel.class).
        this.columnInfo = (StandardModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StandardModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the setters while the proxy is under construction. A false flag
        // makes every setter drop its value, and the link setters also skip a field whose name is
        // in the excluded list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string from the bound row. checkIfValid runs first, so a realm in an
     * invalid state fails before the row is touched.
     */
    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo._idIndex);
    }

    /**
     * Never changes the key. During construction the value is dropped silently, because the key
     * was fixed when the row was created; after construction every call throws RealmException,
     * even one passing the current value.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so an invalid realm reports that condition
        // instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null when the column holds null; the schema marks this column
     * as not required.
     */
    @Override
    public String realmGet$standard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.standardIndex);
    }

    /**
     * Two write paths. Under construction, a value is written only when the context accepts
     * defaults, and it goes through the Table with the default-value flag set to true. Afterwards
     * the realm is validated and the Row is written directly. A null stores a null, which this
     * nullable column allows.
     */
    @Override
    public void realmSet$standard(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as when copyOrUpdate or createOrUpdateUsingJsonObject
            // wrap an existing row, values assigned during construction are discarded so they
            // cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true passes the default-value flag on this write; the Row calls
                // used after construction carry no such flag.
                row.getTable().setNull(columnInfo.standardIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.standardIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction every write validates the realm first, then writes through the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.standardIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.standardIndex, value);
        }
    }

    /**
     * Reads through the index cached in columnInfo, which was resolved by name when the column
     * info was built, so it matches this realm's table.
     */
    @Override
    public String realmGet$category_first() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.category_firstIndex);
    }

    /**
     * Same two-phase pattern as realmSet$standard: default-aware Table writes during construction,
     * validated Row writes afterwards. copy and update call it with whatever the source holds,
     * null included.
     */
    @Override
    public void realmSet$category_first(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.category_firstIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.category_firstIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.category_firstIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.category_firstIndex, value);
        }
    }

    /**
     * When the source passed to copy or update is itself a managed proxy, its value is read here.
     * That source must then be usable on this thread, or checkIfValid fails.
     */
    @Override
    public String realmGet$category_second() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.category_secondIndex);
    }

    /**
     * Both JSON readers pass a JSON null here as a Java null, which this column stores as null
     * rather than rejecting.
     */
    @Override
    public void realmSet$category_second(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.category_secondIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.category_secondIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.category_secondIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.category_secondIndex, value);
        }
    }

    /**
     * Stored in a long column. The int cast keeps only the low 32 bits, so a stored 4294967303
     * (2^32 + 7) would read back as 7. Values written through realmSet$cct are ints widened to
     * long, so they round-trip unchanged.
     */
    @Override
    public int realmGet$cct() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cctIndex);
    }

    /**
     * There is no null branch, because the parameter is a primitive int and the schema marks cct
     * as required. During construction the value is still dropped when defaults are not accepted.
     */
    @Override
    public void realmSet$cct(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int is widened to long implicitly here; the later path casts explicitly, and
            // both store the same value.
            row.getTable().setLong(columnInfo.cctIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cctIndex, (long) value);
    }

    /**
     * Same narrowing read as realmGet$cct: the long column is cast to int, which is lossless for
     * any value written through realmSet$ra.
     */
    @Override
    public int realmGet$ra() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.raIndex);
    }

    /**
     * Required integer column: null is impossible at this signature, and both JSON readers throw
     * IllegalArgumentException before reaching it when the JSON holds null for ra.
     */
    @Override
    public void realmSet$ra(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.raIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.raIndex, (long) value);
    }

    /**
     * Reads the third required integer column, narrowed from long to int like the other two.
     */
    @Override
    public int realmGet$lux() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.luxIndex);
    }

    /**
     * Written unconditionally by insert and insertOrUpdate as well, since a primitive has no null;
     * here it follows the usual construction check before the validated Row write.
     */
    @Override
    public void realmSet$lux(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.luxIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.luxIndex, (long) value);
    }

    /**
     * Returns the stored string or null. toString prints a null from this getter as the text null.
     */
    @Override
    public String realmGet$note() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.noteIndex);
    }

    /**
     * Same construction and post-construction handling as the other nullable string setters;
     * during construction the value is written only if defaults are accepted.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.noteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.noteIndex, value);
        }
    }

    /**
     * Reads one of the nullable string columns through the index resolved for zh_hant_standard.
     */
    @Override
    public String realmGet$zh_hant_standard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zh_hant_standardIndex);
    }

    /**
     * Accepts null, which clears the column. If the same field is later written by insertOrUpdate
     * with a null value, the column is cleared too, while insert leaves it untouched.
     */
    @Override
    public void realmSet$zh_hant_standard(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zh_hant_standardIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zh_hant_standardIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zh_hant_standardIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zh_hant_standardIndex, value);
        }
    }

    /**
     * Returns null for a null column. The validity check fails first on a realm that is no longer
     * valid.
     */
    @Override
    public String realmGet$zh_hant_category_first() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zh_hant_category_firstIndex);
    }

    /**
     * Writes zh_hant_category_first with the two-phase logic: Table writes with the default flag
     * during construction, Row writes once construction has finished.
     */
    @Override
    public void realmSet$zh_hant_category_first(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zh_hant_category_firstIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zh_hant_category_firstIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zh_hant_category_firstIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zh_hant_category_firstIndex, value);
        }
    }

    /**
     * Nullable string read; the result is handed as-is to copy, update and createDetachedCopy when
     * this proxy is their source.
     */
    @Override
    public String realmGet$zh_hant_category_second() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zh_hant_category_secondIndex);
    }

    /**
     * During construction a null goes to Table.setNull and anything else to Table.setString, both
     * with the default-value flag; afterwards the same choice is made on the Row.
     */
    @Override
    public void realmSet$zh_hant_category_second(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zh_hant_category_secondIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zh_hant_category_secondIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zh_hant_category_secondIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zh_hant_category_secondIndex, value);
        }
    }

    /**
     * Reads the zh_hant_note column; like every getter here it returns the current stored value,
     * not a snapshot taken when the proxy was built.
     */
    @Override
    public String realmGet$zh_hant_note() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zh_hant_noteIndex);
    }

    /**
     * Stores a string or null. Writes made after construction require the realm to pass
     * checkIfValid first.
     */
    @Override
    public void realmSet$zh_hant_note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zh_hant_noteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zh_hant_noteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zh_hant_noteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zh_hant_noteIndex, value);
        }
    }

    /**
     * Nullable string read through the zh_hans_standard index.
     */
    @Override
    public String realmGet$zh_hans_standard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zh_hans_standardIndex);
    }

    /**
     * Same pattern as the other nullable string setters. During construction, acceptDefaultValue
     * false turns the call into a no-op.
     */
    @Override
    public void realmSet$zh_hans_standard(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zh_hans_standardIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zh_hans_standardIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zh_hans_standardIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zh_hans_standardIndex, value);
        }
    }

    /**
     * Returns the column's string, or null.
     */
    @Override
    public String realmGet$zh_hans_category_first() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zh_hans_category_firstIndex);
    }

    /**
     * Writes zh_hans_category_first. A JSON null from either JSON reader arrives here as null and
     * is stored as null.
     */
    @Override
    public void realmSet$zh_hans_category_first(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zh_hans_category_firstIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zh_hans_category_firstIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zh_hans_category_firstIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zh_hans_category_firstIndex, value);
        }
    }

    /**
     * Nullable string read; toString and createDetachedCopy both call it.
     */
    @Override
    public String realmGet$zh_hans_category_second() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zh_hans_category_secondIndex);
    }

    /**
     * Two-phase write: default-aware Table writes during construction, validated Row writes
     * afterwards.
     */
    @Override
    public void realmSet$zh_hans_category_second(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zh_hans_category_secondIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zh_hans_category_secondIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zh_hans_category_secondIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zh_hans_category_secondIndex, value);
        }
    }

    /**
     * Reads zh_hans_note, returning null when the column is null.
     */
    @Override
    public String realmGet$zh_hans_note() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zh_hans_noteIndex);
    }

    /**
     * Stores a string or clears the column with null, following the same construction check as its
     * siblings.
     */
    @Override
    public void realmSet$zh_hans_note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zh_hans_noteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.zh_hans_noteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zh_hans_noteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zh_hans_noteIndex, value);
        }
    }

    /**
     * Nullable string read through the ja_standard index.
     */
    @Override
    public String realmGet$ja_standard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ja_standardIndex);
    }

    /**
     * Writes ja_standard. Called after construction by createOrUpdateUsingJsonObject, so those
     * writes take the validated Row branch.
     */
    @Override
    public void realmSet$ja_standard(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ja_standardIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ja_standardIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ja_standardIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ja_standardIndex, value);
        }
    }

    /**
     * Returns the stored string or null.
     */
    @Override
    public String realmGet$ja_category_first() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ja_category_firstIndex);
    }

    /**
     * Same logic as the other string setters; the column accepts null because the schema marks it
     * not required.
     */
    @Override
    public void realmSet$ja_category_first(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ja_category_firstIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ja_category_firstIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ja_category_firstIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ja_category_firstIndex, value);
        }
    }

    /**
     * Reads ja_category_second; a deleted or invalid object fails at checkIfValid rather than
     * returning stale data.
     */
    @Override
    public String realmGet$ja_category_second() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ja_category_secondIndex);
    }

    /**
     * Two-phase nullable string write, identical in shape to realmSet$standard.
     */
    @Override
    public void realmSet$ja_category_second(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ja_category_secondIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ja_category_secondIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ja_category_secondIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ja_category_secondIndex, value);
        }
    }

    /**
     * Reads ja_note, the last of the localized string columns, as a string or null.
     */
    @Override
    public String realmGet$ja_note() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ja_noteIndex);
    }

    /**
     * Writes ja_note: null clears it, other values are stored as given.
     */
    @Override
    public void realmSet$ja_note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ja_noteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ja_noteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ja_noteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ja_noteIndex, value);
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a CreatedAtBean
     * bound to the linked row index, with defaults off and no excluded fields.
     */
    @Override
    public CreatedAtBean realmGet$_created_at() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._created_atIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CreatedAtBean.class, proxyState.getRow$realm().getLink(columnInfo._created_atIndex), false, Collections.<String>emptyList());
    }

    /**
     * Under construction, the call is skipped when defaults are refused or _created_at is
     * excluded; an unmanaged value is first copied into this realm with copyToRealm, then checked
     * and linked. After construction an unmanaged value is rejected instead of copied, so callers
     * must pass an object already managed by this same realm instance.
     */
    @Override
    public void realmSet$_created_at(CreatedAtBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes _created_at when the JSON carries it, so a
            // value assigned during construction is not copied into the realm before the JSON
            // value is set.
            if (proxyState.getExcludeFields$realm().contains("_created_at")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast to Realm means this branch needs a Realm instance. copyToRealm returns
                // the managed copy, which replaces value for the checks that follow.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._created_atIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Links must stay inside one realm instance. This reference comparison rejects a
                // managed object from any other instance, even one opened on the same file.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links by the target's row index, again with the default-value flag set.
                row.getTable().setLink(columnInfo._created_atIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._created_atIndex);
        } else {
            // Both conditions are required: isManaged rejects plain objects, and isValid rejects
            // managed objects that are no longer valid.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo._created_atIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same as realmGet$_created_at but for the UpdatedAtBean link: null for an empty link,
     * otherwise an object for the linked row.
     */
    @Override
    public UpdatedAtBean realmGet$_updated_at() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._updated_atIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UpdatedAtBean.class, proxyState.getRow$realm().getLink(columnInfo._updated_atIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$_created_at, checking _updated_at in the excluded list. During
     * construction an unmanaged bean is copied in; after construction it throws
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$_updated_at(UpdatedAtBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Present in the excluded list only when createOrUpdateUsingJsonObject found
            // _updated_at in the JSON; the JSON value is linked after construction instead.
            if (proxyState.getExcludeFields$realm().contains("_updated_at")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._updated_atIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Rejects a bean managed by a different realm instance before linking, as for
                // _created_at.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo._updated_atIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Past construction: validate the realm, then clear the link for null or link a managed,
        // valid object from this realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._updated_atIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo._updated_atIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Plain nullable string column; its name is used unchanged as the schema property name, the
     * JSON key and the toString label.
     */
    @Override
    public String realmGet$r9() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.r9Index);
    }

    /**
     * Two-phase nullable string write, like realmSet$standard.
     */
    @Override
    public void realmSet$r9(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.r9Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.r9Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.r9Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.r9Index, value);
        }
    }

    /**
     * Nullable string read through the sdcm index.
     */
    @Override
    public String realmGet$sdcm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sdcmIndex);
    }

    /**
     * Writes sdcm with default-aware Table calls during construction and validated Row calls
     * afterwards.
     */
    @Override
    public void realmSet$sdcm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sdcmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sdcmIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sdcmIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sdcmIndex, value);
        }
    }

    /**
     * Returns the u0 string or null; it is the last field in schema order.
     */
    @Override
    public String realmGet$u0() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.u0Index);
    }

    /**
     * Nullable string write following the same two phases as the other string setters.
     */
    @Override
    public void realmSet$u0(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.u0Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.u0Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.u0Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.u0Index, value);
        }
    }

    /**
     * Describes the table this class expects: the builder's class name, each property's type and
     * flags, and each link's target class name. The order of these calls sets the declared
     * property order, which FIELD_NAMES repeats.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StandardModel");
        // Arguments after the type: primary key, indexed, required.
        builder.addPersistedProperty("_id", RealmFieldType.STRING, true, true, false);
        // Every string column other than _id passes false, false, false: not a key, not indexed,
        // nullable.
        builder.addPersistedProperty("standard", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("category_first", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("category_second", RealmFieldType.STRING, false, false, false);
        // cct, ra and lux are the only required columns, which is why both JSON readers reject a
        // JSON null for exactly these three.
        builder.addPersistedProperty("cct", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ra", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lux", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zh_hant_standard", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zh_hant_category_first", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zh_hant_category_second", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zh_hant_note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zh_hans_standard", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zh_hans_category_first", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zh_hans_category_second", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("zh_hans_note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ja_standard", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ja_category_first", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ja_category_second", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ja_note", RealmFieldType.STRING, false, false, false);
        // Link properties carry no flags; the target is named by its class name string and must
        // exist in the same schema.
        builder.addPersistedLinkProperty("_created_at", RealmFieldType.OBJECT, "CreatedAtBean");
        builder.addPersistedLinkProperty("_updated_at", RealmFieldType.OBJECT, "UpdatedAtBean");
        builder.addPersistedProperty("r9", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sdcm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("u0", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column index map from a live schema; the schema must contain StandardModel or
     * the lookup in the constructor fails.
     */
    public static StandardModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardModelColumnInfo(schemaInfo);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Native table name: the class name with a class_ prefix. equals and hashCode read this same
     * name back from each row's table.
     */
    public static String getTableName() {
        return "class_StandardModel";
    }

    /**
     * With update true, first looks for an existing row whose _id matches the JSON and wraps it;
     * otherwise it creates a new row keyed by the JSON _id. Every field present in the JSON is
     * then written through the setters: absent keys leave columns alone, a JSON null clears
     * nullable fields and throws for cct, ra and lux. Links are handed to the linked bean's own
     * JSON method with the same update flag.
     */
    @SuppressWarnings("cast")
    public static StandardModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 2 fits the two link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        StandardModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(StandardModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key. So with update true and no _id in
            // the JSON, the lookup searches for a row keyed null; if none exists, the create path
            // below throws for the missing key.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only long enough for the proxy constructor to pick it up,
                    // with defaults refused so construction cannot overwrite the found row. The
                    // finally clears it even if construction throws, so no stale row reaches the
                    // next proxy built from the context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StandardModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.StandardModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // Link keys present in the JSON are excluded, so construction does not set those
            // links; they are set further down from the JSON.
            if (json.has("_created_at")) {
                excludeFields.add("_created_at");
            }
            if (json.has("_updated_at")) {
                excludeFields.add("_updated_at");
            }
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    // Creates the row with a null key. The true argument accepts default values
                    // during construction, so values assigned then are stored unless their field
                    // is excluded.
                    obj = (io.realm.StandardModelRealmProxy) realm.createObjectInternal(StandardModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.StandardModelRealmProxy) realm.createObjectInternal(StandardModel.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                // Without an _id key no row can be created, whatever the update flag.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // obj has finished construction here, so every setter below takes the validated write
        // path.
        final StandardModelRealmProxyInterface objProxy = (StandardModelRealmProxyInterface) obj;
        // Absent keys are skipped entirely, so an update leaves those columns exactly as they
        // were.
        if (json.has("standard")) {
            if (json.isNull("standard")) {
                objProxy.realmSet$standard(null);
            } else {
                objProxy.realmSet$standard((String) json.getString("standard"));
            }
        }
        if (json.has("category_first")) {
            if (json.isNull("category_first")) {
                objProxy.realmSet$category_first(null);
            } else {
                objProxy.realmSet$category_first((String) json.getString("category_first"));
            }
        }
        if (json.has("category_second")) {
            if (json.isNull("category_second")) {
                objProxy.realmSet$category_second(null);
            } else {
                objProxy.realmSet$category_second((String) json.getString("category_second"));
            }
        }
        if (json.has("cct")) {
            if (json.isNull("cct")) {
                // Thrown after earlier fields in this method have already been written, so a
                // failure here leaves the row partly filled from the JSON.
                throw new IllegalArgumentException("Trying to set non-nullable field 'cct' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int.
                objProxy.realmSet$cct((int) json.getInt("cct"));
            }
        }
        if (json.has("ra")) {
            if (json.isNull("ra")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ra' to null.");
            } else {
                objProxy.realmSet$ra((int) json.getInt("ra"));
            }
        }
        if (json.has("lux")) {
            if (json.isNull("lux")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lux' to null.");
            } else {
                objProxy.realmSet$lux((int) json.getInt("lux"));
            }
        }
        if (json.has("note")) {
            if (json.isNull("note")) {
                objProxy.realmSet$note(null);
            } else {
                objProxy.realmSet$note((String) json.getString("note"));
            }
        }
        if (json.has("zh_hant_standard")) {
            if (json.isNull("zh_hant_standard")) {
                objProxy.realmSet$zh_hant_standard(null);
            } else {
                objProxy.realmSet$zh_hant_standard((String) json.getString("zh_hant_standard"));
            }
        }
        if (json.has("zh_hant_category_first")) {
            if (json.isNull("zh_hant_category_first")) {
                objProxy.realmSet$zh_hant_category_first(null);
            } else {
                objProxy.realmSet$zh_hant_category_first((String) json.getString("zh_hant_category_first"));
            }
        }
        if (json.has("zh_hant_category_second")) {
            if (json.isNull("zh_hant_category_second")) {
                objProxy.realmSet$zh_hant_category_second(null);
            } else {
                objProxy.realmSet$zh_hant_category_second((String) json.getString("zh_hant_category_second"));
            }
        }
        if (json.has("zh_hant_note")) {
            if (json.isNull("zh_hant_note")) {
                objProxy.realmSet$zh_hant_note(null);
            } else {
                objProxy.realmSet$zh_hant_note((String) json.getString("zh_hant_note"));
            }
        }
        if (json.has("zh_hans_standard")) {
            if (json.isNull("zh_hans_standard")) {
                objProxy.realmSet$zh_hans_standard(null);
            } else {
                objProxy.realmSet$zh_hans_standard((String) json.getString("zh_hans_standard"));
            }
        }
        if (json.has("zh_hans_category_first")) {
            if (json.isNull("zh_hans_category_first")) {
                objProxy.realmSet$zh_hans_category_first(null);
            } else {
                objProxy.realmSet$zh_hans_category_first((String) json.getString("zh_hans_category_first"));
            }
        }
        if (json.has("zh_hans_category_second")) {
            if (json.isNull("zh_hans_category_second")) {
                objProxy.realmSet$zh_hans_category_second(null);
            } else {
                objProxy.realmSet$zh_hans_category_second((String) json.getString("zh_hans_category_second"));
            }
        }
        if (json.has("zh_hans_note")) {
            if (json.isNull("zh_hans_note")) {
                objProxy.realmSet$zh_hans_note(null);
            } else {
                objProxy.realmSet$zh_hans_note((String) json.getString("zh_hans_note"));
            }
        }
        if (json.has("ja_standard")) {
            if (json.isNull("ja_standard")) {
                objProxy.realmSet$ja_standard(null);
            } else {
                objProxy.realmSet$ja_standard((String) json.getString("ja_standard"));
            }
        }
        if (json.has("ja_category_first")) {
            if (json.isNull("ja_category_first")) {
                objProxy.realmSet$ja_category_first(null);
            } else {
                objProxy.realmSet$ja_category_first((String) json.getString("ja_category_first"));
            }
        }
        if (json.has("ja_category_second")) {
            if (json.isNull("ja_category_second")) {
                objProxy.realmSet$ja_category_second(null);
            } else {
                objProxy.realmSet$ja_category_second((String) json.getString("ja_category_second"));
            }
        }
        if (json.has("ja_note")) {
            if (json.isNull("ja_note")) {
                objProxy.realmSet$ja_note(null);
            } else {
                objProxy.realmSet$ja_note((String) json.getString("ja_note"));
            }
        }
        if (json.has("_created_at")) {
            if (json.isNull("_created_at")) {
                objProxy.realmSet$_created_at(null);
            } else {
                // The nested JSON object is handled by CreatedAtBeanRealmProxy with the same
                // update flag, and the managed result is linked. getJSONObject throws
                // JSONException if the value is not an object.
                CreatedAtBean _created_atObj = CreatedAtBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_created_at"), update);
                objProxy.realmSet$_created_at(_created_atObj);
            }
        }
        if (json.has("_updated_at")) {
            if (json.isNull("_updated_at")) {
                objProxy.realmSet$_updated_at(null);
            } else {
                // Same as for _created_at: the nested object becomes a managed UpdatedAtBean,
                // which is then linked.
                UpdatedAtBean _updated_atObj = UpdatedAtBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_updated_at"), update);
                objProxy.realmSet$_updated_at(_updated_atObj);
            }
        }
        if (json.has("r9")) {
            if (json.isNull("r9")) {
                objProxy.realmSet$r9(null);
            } else {
                objProxy.realmSet$r9((String) json.getString("r9"));
            }
        }
        if (json.has("sdcm")) {
            if (json.isNull("sdcm")) {
                objProxy.realmSet$sdcm(null);
            } else {
                objProxy.realmSet$sdcm((String) json.getString("sdcm"));
            }
        }
        if (json.has("u0")) {
            if (json.isNull("u0")) {
                objProxy.realmSet$u0(null);
            } else {
                objProxy.realmSet$u0((String) json.getString("u0"));
            }
        }
        // Never null: every path above either finds a row, creates one or throws.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged StandardModel, then copies it
     * into the realm. There is no update mode here, and the _id check runs only after the whole
     * object has been consumed, so a missing key is reported after the reader has moved past the
     * object.
     */
    public static StandardModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final StandardModel obj = new StandardModel();
        final StandardModelRealmProxyInterface objProxy = (StandardModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // peek comes first because a JSON null has to be consumed with skipValue;
                // nextString throws on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$_id(null);
                }
                // Set for a string and for a null key alike, so {"_id": null} passes the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("standard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$standard((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$standard(null);
                }
            } else if (name.equals("category_first")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category_first((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category_first(null);
                }
            } else if (name.equals("category_second")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category_second((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category_second(null);
                }
            } else if (name.equals("cct")) {
                // The null is consumed before the throw, but the whole read is abandoned anyway;
                // nothing has been written to the realm at this point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cct' to null.");
                } else {
                    // nextInt throws NumberFormatException when the token is a number or string
                    // that does not fit an int.
                    objProxy.realmSet$cct((int) reader.nextInt());
                }
            } else if (name.equals("ra")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ra' to null.");
                } else {
                    objProxy.realmSet$ra((int) reader.nextInt());
                }
            } else if (name.equals("lux")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lux' to null.");
                } else {
                    objProxy.realmSet$lux((int) reader.nextInt());
                }
            } else if (name.equals("note")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$note((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$note(null);
                }
            } else if (name.equals("zh_hant_standard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zh_hant_standard((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zh_hant_standard(null);
                }
            } else if (name.equals("zh_hant_category_first")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zh_hant_category_first((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zh_hant_category_first(null);
                }
            } else if (name.equals("zh_hant_category_second")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zh_hant_category_second((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zh_hant_category_second(null);
                }
            } else if (name.equals("zh_hant_note")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zh_hant_note((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zh_hant_note(null);
                }
            } else if (name.equals("zh_hans_standard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zh_hans_standard((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zh_hans_standard(null);
                }
            } else if (name.equals("zh_hans_category_first")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zh_hans_category_first((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zh_hans_category_first(null);
                }
            } else if (name.equals("zh_hans_category_second")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zh_hans_category_second((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zh_hans_category_second(null);
                }
            } else if (name.equals("zh_hans_note")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$zh_hans_note((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zh_hans_note(null);
                }
            } else if (name.equals("ja_standard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ja_standard((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ja_standard(null);
                }
            } else if (name.equals("ja_category_first")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ja_category_first((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ja_category_first(null);
                }
            } else if (name.equals("ja_category_second")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ja_category_second((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ja_category_second(null);
                }
            } else if (name.equals("ja_note")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ja_note((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ja_note(null);
                }
            } else if (name.equals("_created_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_created_at(null);
                } else {
                    // The nested object is read by CreatedAtBeanRealmProxy from the same reader,
                    // which must leave it positioned after that object for this loop to continue.
                    CreatedAtBean _created_atObj = CreatedAtBeanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_created_at(_created_atObj);
                }
            } else if (name.equals("_updated_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_updated_at(null);
                } else {
                    // Same as for _created_at: the nested object is read from this reader and the
                    // result is set on the unmanaged object.
                    UpdatedAtBean _updated_atObj = UpdatedAtBeanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_updated_at(_updated_atObj);
                }
            } else if (name.equals("r9")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$r9((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$r9(null);
                }
            } else if (name.equals("sdcm")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sdcm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sdcm(null);
                }
            } else if (name.equals("u0")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$u0((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$u0(null);
                }
            } else {
                // Unknown names are skipped together with their value, including nested objects or
                // arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a stream without _id has been fully read before this
        // throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // The filled unmanaged object is copied into the realm; callers must keep the returned
        // managed object, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed StandardModel for object, in this order: the object itself if it is
     * already managed by a realm on the same path; a cached result; an existing row updated from
     * object when update is true and its _id is found; otherwise a new row built by copy.
     */
    public static StandardModel copyOrUpdate(Realm realm, StandardModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path test, so a managed object from another thread throws even
            // when its realm uses the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same path on the same thread means the object is already in this realm, so it is
            // returned unchanged with no copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // an object reached twice through links is converted only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StandardModel) cachedRealmObject;
        }
        StandardModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StandardModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looked up by the source's key; a null key matches a row whose key is null, through
            // findFirstNull.
            String value = ((StandardModelRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No existing row, so the call falls back to copy, which creates one.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StandardModel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.StandardModelRealmProxy();
                    // Cached before update runs, so links that lead back to object reuse this
                    // proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // copy also receives the update flag, so linked beans are still looked up by key even when
        // this object itself was new.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's _id with defaults refused, then copies every other
     * field through the setters. For a source with _id "a" and a CreatedAtBean c: the row for "a"
     * is created and cached, strings and ints are set, then c is taken from the cache or converted
     * by CreatedAtBeanRealmProxy.copyOrUpdate and linked.
     */
    public static StandardModel copy(Realm realm, StandardModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StandardModel) cachedRealmObject;
        }
        // The key is fixed at creation, which is why _id is not among the setter calls below;
        // false refuses defaults during construction.
        StandardModel realmObject = realm.createObjectInternal(StandardModel.class, ((StandardModelRealmProxyInterface) newObject).realmGet$_id(), false, Collections.<String>emptyList());
        // Cached right after creation and before links are followed, so a cycle leading back to
        // newObject links to this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        StandardModelRealmProxyInterface realmObjectSource = (StandardModelRealmProxyInterface) newObject;
        StandardModelRealmProxyInterface realmObjectCopy = (StandardModelRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$standard(realmObjectSource.realmGet$standard());
        realmObjectCopy.realmSet$category_first(realmObjectSource.realmGet$category_first());
        realmObjectCopy.realmSet$category_second(realmObjectSource.realmGet$category_second());
        realmObjectCopy.realmSet$cct(realmObjectSource.realmGet$cct());
        realmObjectCopy.realmSet$ra(realmObjectSource.realmGet$ra());
        realmObjectCopy.realmSet$lux(realmObjectSource.realmGet$lux());
        realmObjectCopy.realmSet$note(realmObjectSource.realmGet$note());
        realmObjectCopy.realmSet$zh_hant_standard(realmObjectSource.realmGet$zh_hant_standard());
        realmObjectCopy.realmSet$zh_hant_category_first(realmObjectSource.realmGet$zh_hant_category_first());
        realmObjectCopy.realmSet$zh_hant_category_second(realmObjectSource.realmGet$zh_hant_category_second());
        realmObjectCopy.realmSet$zh_hant_note(realmObjectSource.realmGet$zh_hant_note());
        realmObjectCopy.realmSet$zh_hans_standard(realmObjectSource.realmGet$zh_hans_standard());
        realmObjectCopy.realmSet$zh_hans_category_first(realmObjectSource.realmGet$zh_hans_category_first());
        realmObjectCopy.realmSet$zh_hans_category_second(realmObjectSource.realmGet$zh_hans_category_second());
        realmObjectCopy.realmSet$zh_hans_note(realmObjectSource.realmGet$zh_hans_note());
        realmObjectCopy.realmSet$ja_standard(realmObjectSource.realmGet$ja_standard());
        realmObjectCopy.realmSet$ja_category_first(realmObjectSource.realmGet$ja_category_first());
        realmObjectCopy.realmSet$ja_category_second(realmObjectSource.realmGet$ja_category_second());
        realmObjectCopy.realmSet$ja_note(realmObjectSource.realmGet$ja_note());
        CreatedAtBean _created_atObj = realmObjectSource.realmGet$_created_at();
        if (_created_atObj == null) {
            realmObjectCopy.realmSet$_created_at(null);
        } else {
            // A bean already converted in this operation is linked from the cache instead of being
            // copied again.
            CreatedAtBean cache_created_at = (CreatedAtBean) cache.get(_created_atObj);
            if (cache_created_at != null) {
                realmObjectCopy.realmSet$_created_at(cache_created_at);
            } else {
                // The setter runs after construction, so it needs a managed object in this realm,
                // which copyOrUpdate supplies.
                realmObjectCopy.realmSet$_created_at(CreatedAtBeanRealmProxy.copyOrUpdate(realm, _created_atObj, update, cache));
            }
        }
        UpdatedAtBean _updated_atObj = realmObjectSource.realmGet$_updated_at();
        if (_updated_atObj == null) {
            realmObjectCopy.realmSet$_updated_at(null);
        } else {
            UpdatedAtBean cache_updated_at = (UpdatedAtBean) cache.get(_updated_atObj);
            if (cache_updated_at != null) {
                realmObjectCopy.realmSet$_updated_at(cache_updated_at);
            } else {
                // Same handling for the UpdatedAtBean link: use the cached managed bean if there
                // is one, otherwise convert it with the caller's update flag.
                realmObjectCopy.realmSet$_updated_at(UpdatedAtBeanRealmProxy.copyOrUpdate(realm, _updated_atObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$r9(realmObjectSource.realmGet$r9());
        realmObjectCopy.realmSet$sdcm(realmObjectSource.realmGet$sdcm());
        realmObjectCopy.realmSet$u0(realmObjectSource.realmGet$u0());
        return realmObject;
    }

    /**
     * Writes object straight into the native table and returns its row index, without building
     * proxies. A managed object already in this realm's file is answered with its existing row
     * index. A new row is created for the key; a row that already has the same _id is reported as
     * a duplicate, so insert never overwrites.
     */
    public static long insert(Realm realm, StandardModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardModel.class);
        // The native pointer is read once and reused by all the static native setters below.
        long tableNativePtr = table.getNativePtr();
        StandardModelColumnInfo columnInfo = (StandardModelColumnInfo) realm.getSchema().getColumnInfo(StandardModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((StandardModelRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // An existing key is an error for insert; insertOrUpdate takes the existing row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so an object graph that leads back to object gets this
        // row index instead of a second insert.
        cache.put(object, rowIndex);
        String realmGet$standard = ((StandardModelRealmProxyInterface)object).realmGet$standard();
        // Null strings are skipped rather than written, leaving the new row's column as the table
        // created it.
        if (realmGet$standard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standardIndex, rowIndex, realmGet$standard, false);
        }
        String realmGet$category_first = ((StandardModelRealmProxyInterface)object).realmGet$category_first();
        if (realmGet$category_first != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_firstIndex, rowIndex, realmGet$category_first, false);
        }
        String realmGet$category_second = ((StandardModelRealmProxyInterface)object).realmGet$category_second();
        if (realmGet$category_second != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_secondIndex, rowIndex, realmGet$category_second, false);
        }
        // The int columns are always written, since a primitive has no null. The trailing false
        // means these are not default-value writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.cctIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$cct(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.raIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$ra(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.luxIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$lux(), false);
        String realmGet$note = ((StandardModelRealmProxyInterface)object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        }
        String realmGet$zh_hant_standard = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_standard();
        if (realmGet$zh_hant_standard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_standardIndex, rowIndex, realmGet$zh_hant_standard, false);
        }
        String realmGet$zh_hant_category_first = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_category_first();
        if (realmGet$zh_hant_category_first != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_category_firstIndex, rowIndex, realmGet$zh_hant_category_first, false);
        }
        String realmGet$zh_hant_category_second = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_category_second();
        if (realmGet$zh_hant_category_second != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_category_secondIndex, rowIndex, realmGet$zh_hant_category_second, false);
        }
        String realmGet$zh_hant_note = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_note();
        if (realmGet$zh_hant_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_noteIndex, rowIndex, realmGet$zh_hant_note, false);
        }
        String realmGet$zh_hans_standard = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_standard();
        if (realmGet$zh_hans_standard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_standardIndex, rowIndex, realmGet$zh_hans_standard, false);
        }
        String realmGet$zh_hans_category_first = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_category_first();
        if (realmGet$zh_hans_category_first != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_category_firstIndex, rowIndex, realmGet$zh_hans_category_first, false);
        }
        String realmGet$zh_hans_category_second = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_category_second();
        if (realmGet$zh_hans_category_second != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_category_secondIndex, rowIndex, realmGet$zh_hans_category_second, false);
        }
        String realmGet$zh_hans_note = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_note();
        if (realmGet$zh_hans_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_noteIndex, rowIndex, realmGet$zh_hans_note, false);
        }
        String realmGet$ja_standard = ((StandardModelRealmProxyInterface)object).realmGet$ja_standard();
        if (realmGet$ja_standard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ja_standardIndex, rowIndex, realmGet$ja_standard, false);
        }
        String realmGet$ja_category_first = ((StandardModelRealmProxyInterface)object).realmGet$ja_category_first();
        if (realmGet$ja_category_first != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ja_category_firstIndex, rowIndex, realmGet$ja_category_first, false);
        }
        String realmGet$ja_category_second = ((StandardModelRealmProxyInterface)object).realmGet$ja_category_second();
        if (realmGet$ja_category_second != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ja_category_secondIndex, rowIndex, realmGet$ja_category_second, false);
        }
        String realmGet$ja_note = ((StandardModelRealmProxyInterface)object).realmGet$ja_note();
        if (realmGet$ja_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ja_noteIndex, rowIndex, realmGet$ja_note, false);
        }

        CreatedAtBean _created_atObj = ((StandardModelRealmProxyInterface)object).realmGet$_created_at();
        if (_created_atObj != null) {
            // A bean already inserted in this operation, including one inserted for another
            // StandardModel in a batch, is linked by its cached row index instead of being
            // inserted again.
            Long cache_created_at = cache.get(_created_atObj);
            if (cache_created_at == null) {
                // Recursive insert for a bean not yet cached; it returns the row index to link.
                cache_created_at = CreatedAtBeanRealmProxy.insert(realm, _created_atObj, cache);
            }
            // A null link is not written, just as null strings are skipped.
            Table.nativeSetLink(tableNativePtr, columnInfo._created_atIndex, rowIndex, cache_created_at, false);
        }

        UpdatedAtBean _updated_atObj = ((StandardModelRealmProxyInterface)object).realmGet$_updated_at();
        if (_updated_atObj != null) {
            Long cache_updated_at = cache.get(_updated_atObj);
            if (cache_updated_at == null) {
                cache_updated_at = UpdatedAtBeanRealmProxy.insert(realm, _updated_atObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._updated_atIndex, rowIndex, cache_updated_at, false);
        }
        String realmGet$r9 = ((StandardModelRealmProxyInterface)object).realmGet$r9();
        if (realmGet$r9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r9Index, rowIndex, realmGet$r9, false);
        }
        String realmGet$sdcm = ((StandardModelRealmProxyInterface)object).realmGet$sdcm();
        if (realmGet$sdcm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sdcmIndex, rowIndex, realmGet$sdcm, false);
        }
        String realmGet$u0 = ((StandardModelRealmProxyInterface)object).realmGet$u0();
        if (realmGet$u0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u0Index, rowIndex, realmGet$u0, false);
        }
        // The row index is also what the cache now holds for object.
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element, sharing one table lookup and one
     * column map across the iterator. Objects already cached are skipped, and managed objects in
     * this realm are only recorded by row index. A duplicate key raises an error partway through,
     * after earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StandardModel.class);
        long tableNativePtr = table.getNativePtr();
        StandardModelColumnInfo columnInfo = (StandardModelColumnInfo) realm.getSchema().getColumnInfo(StandardModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        StandardModel object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only StandardModel instances; any other element
            // throws ClassCastException.
            object = (StandardModel) objects.next();
            // Skips an object seen earlier in this call or already inserted as a link of another
            // object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object is only recorded, so later links to it resolve; its row is not
                // rewritten.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((StandardModelRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            } else {
                // As in the single insert, a key that is already present is reported as a
                // duplicate instead of reused.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$standard = ((StandardModelRealmProxyInterface)object).realmGet$standard();
            if (realmGet$standard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.standardIndex, rowIndex, realmGet$standard, false);
            }
            String realmGet$category_first = ((StandardModelRealmProxyInterface)object).realmGet$category_first();
            if (realmGet$category_first != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category_firstIndex, rowIndex, realmGet$category_first, false);
            }
            String realmGet$category_second = ((StandardModelRealmProxyInterface)object).realmGet$category_second();
            if (realmGet$category_second != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category_secondIndex, rowIndex, realmGet$category_second, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cctIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$cct(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.raIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$ra(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.luxIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$lux(), false);
            String realmGet$note = ((StandardModelRealmProxyInterface)object).realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
            }
            String realmGet$zh_hant_standard = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_standard();
            if (realmGet$zh_hant_standard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_standardIndex, rowIndex, realmGet$zh_hant_standard, false);
            }
            String realmGet$zh_hant_category_first = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_category_first();
            if (realmGet$zh_hant_category_first != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_category_firstIndex, rowIndex, realmGet$zh_hant_category_first, false);
            }
            String realmGet$zh_hant_category_second = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_category_second();
            if (realmGet$zh_hant_category_second != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_category_secondIndex, rowIndex, realmGet$zh_hant_category_second, false);
            }
            String realmGet$zh_hant_note = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_note();
            if (realmGet$zh_hant_note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_noteIndex, rowIndex, realmGet$zh_hant_note, false);
            }
            String realmGet$zh_hans_standard = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_standard();
            if (realmGet$zh_hans_standard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_standardIndex, rowIndex, realmGet$zh_hans_standard, false);
            }
            String realmGet$zh_hans_category_first = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_category_first();
            if (realmGet$zh_hans_category_first != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_category_firstIndex, rowIndex, realmGet$zh_hans_category_first, false);
            }
            String realmGet$zh_hans_category_second = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_category_second();
            if (realmGet$zh_hans_category_second != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_category_secondIndex, rowIndex, realmGet$zh_hans_category_second, false);
            }
            String realmGet$zh_hans_note = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_note();
            if (realmGet$zh_hans_note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_noteIndex, rowIndex, realmGet$zh_hans_note, false);
            }
            String realmGet$ja_standard = ((StandardModelRealmProxyInterface)object).realmGet$ja_standard();
            if (realmGet$ja_standard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ja_standardIndex, rowIndex, realmGet$ja_standard, false);
            }
            String realmGet$ja_category_first = ((StandardModelRealmProxyInterface)object).realmGet$ja_category_first();
            if (realmGet$ja_category_first != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ja_category_firstIndex, rowIndex, realmGet$ja_category_first, false);
            }
            String realmGet$ja_category_second = ((StandardModelRealmProxyInterface)object).realmGet$ja_category_second();
            if (realmGet$ja_category_second != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ja_category_secondIndex, rowIndex, realmGet$ja_category_second, false);
            }
            String realmGet$ja_note = ((StandardModelRealmProxyInterface)object).realmGet$ja_note();
            if (realmGet$ja_note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ja_noteIndex, rowIndex, realmGet$ja_note, false);
            }

            CreatedAtBean _created_atObj = ((StandardModelRealmProxyInterface)object).realmGet$_created_at();
            if (_created_atObj != null) {
                Long cache_created_at = cache.get(_created_atObj);
                if (cache_created_at == null) {
                    cache_created_at = CreatedAtBeanRealmProxy.insert(realm, _created_atObj, cache);
                }
                // Links here go through the Table wrapper rather than the static native call used
                // in the single-object insert; both take the link column, this row and the target
                // row index.
                table.setLink(columnInfo._created_atIndex, rowIndex, cache_created_at, false);
            }

            UpdatedAtBean _updated_atObj = ((StandardModelRealmProxyInterface)object).realmGet$_updated_at();
            if (_updated_atObj != null) {
                Long cache_updated_at = cache.get(_updated_atObj);
                if (cache_updated_at == null) {
                    cache_updated_at = UpdatedAtBeanRealmProxy.insert(realm, _updated_atObj, cache);
                }
                table.setLink(columnInfo._updated_atIndex, rowIndex, cache_updated_at, false);
            }
            String realmGet$r9 = ((StandardModelRealmProxyInterface)object).realmGet$r9();
            if (realmGet$r9 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r9Index, rowIndex, realmGet$r9, false);
            }
            String realmGet$sdcm = ((StandardModelRealmProxyInterface)object).realmGet$sdcm();
            if (realmGet$sdcm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sdcmIndex, rowIndex, realmGet$sdcm, false);
            }
            String realmGet$u0 = ((StandardModelRealmProxyInterface)object).realmGet$u0();
            if (realmGet$u0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u0Index, rowIndex, realmGet$u0, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same _id is reused instead of rejected, and every column is
     * written: null strings are stored as null and missing links are cleared. The row therefore
     * ends up matching object in every field apart from the key.
     */
    public static long insertOrUpdate(Realm realm, StandardModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardModel.class);
        long tableNativePtr = table.getNativePtr();
        StandardModelColumnInfo columnInfo = (StandardModelColumnInfo) realm.getSchema().getColumnInfo(StandardModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((StandardModelRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when no row matched; otherwise rowIndex already names the
            // existing row, and the writes below overwrite it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$standard = ((StandardModelRealmProxyInterface)object).realmGet$standard();
        if (realmGet$standard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standardIndex, rowIndex, realmGet$standard, false);
        } else {
            // Explicit null write: unlike insert, the row may already hold a value that must be
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.standardIndex, rowIndex, false);
        }
        String realmGet$category_first = ((StandardModelRealmProxyInterface)object).realmGet$category_first();
        if (realmGet$category_first != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_firstIndex, rowIndex, realmGet$category_first, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category_firstIndex, rowIndex, false);
        }
        String realmGet$category_second = ((StandardModelRealmProxyInterface)object).realmGet$category_second();
        if (realmGet$category_second != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_secondIndex, rowIndex, realmGet$category_second, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category_secondIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cctIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$cct(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.raIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$ra(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.luxIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$lux(), false);
        String realmGet$note = ((StandardModelRealmProxyInterface)object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        String realmGet$zh_hant_standard = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_standard();
        if (realmGet$zh_hant_standard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_standardIndex, rowIndex, realmGet$zh_hant_standard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zh_hant_standardIndex, rowIndex, false);
        }
        String realmGet$zh_hant_category_first = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_category_first();
        if (realmGet$zh_hant_category_first != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_category_firstIndex, rowIndex, realmGet$zh_hant_category_first, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zh_hant_category_firstIndex, rowIndex, false);
        }
        String realmGet$zh_hant_category_second = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_category_second();
        if (realmGet$zh_hant_category_second != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_category_secondIndex, rowIndex, realmGet$zh_hant_category_second, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zh_hant_category_secondIndex, rowIndex, false);
        }
        String realmGet$zh_hant_note = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_note();
        if (realmGet$zh_hant_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_noteIndex, rowIndex, realmGet$zh_hant_note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zh_hant_noteIndex, rowIndex, false);
        }
        String realmGet$zh_hans_standard = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_standard();
        if (realmGet$zh_hans_standard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_standardIndex, rowIndex, realmGet$zh_hans_standard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zh_hans_standardIndex, rowIndex, false);
        }
        String realmGet$zh_hans_category_first = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_category_first();
        if (realmGet$zh_hans_category_first != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_category_firstIndex, rowIndex, realmGet$zh_hans_category_first, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zh_hans_category_firstIndex, rowIndex, false);
        }
        String realmGet$zh_hans_category_second = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_category_second();
        if (realmGet$zh_hans_category_second != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_category_secondIndex, rowIndex, realmGet$zh_hans_category_second, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zh_hans_category_secondIndex, rowIndex, false);
        }
        String realmGet$zh_hans_note = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_note();
        if (realmGet$zh_hans_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_noteIndex, rowIndex, realmGet$zh_hans_note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zh_hans_noteIndex, rowIndex, false);
        }
        String realmGet$ja_standard = ((StandardModelRealmProxyInterface)object).realmGet$ja_standard();
        if (realmGet$ja_standard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ja_standardIndex, rowIndex, realmGet$ja_standard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ja_standardIndex, rowIndex, false);
        }
        String realmGet$ja_category_first = ((StandardModelRealmProxyInterface)object).realmGet$ja_category_first();
        if (realmGet$ja_category_first != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ja_category_firstIndex, rowIndex, realmGet$ja_category_first, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ja_category_firstIndex, rowIndex, false);
        }
        String realmGet$ja_category_second = ((StandardModelRealmProxyInterface)object).realmGet$ja_category_second();
        if (realmGet$ja_category_second != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ja_category_secondIndex, rowIndex, realmGet$ja_category_second, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ja_category_secondIndex, rowIndex, false);
        }
        String realmGet$ja_note = ((StandardModelRealmProxyInterface)object).realmGet$ja_note();
        if (realmGet$ja_note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ja_noteIndex, rowIndex, realmGet$ja_note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ja_noteIndex, rowIndex, false);
        }

        CreatedAtBean _created_atObj = ((StandardModelRealmProxyInterface)object).realmGet$_created_at();
        if (_created_atObj != null) {
            Long cache_created_at = cache.get(_created_atObj);
            if (cache_created_at == null) {
                // Beans not yet cached go through insertOrUpdate rather than insert, so the linked
                // objects are handled in update mode too.
                cache_created_at = CreatedAtBeanRealmProxy.insertOrUpdate(realm, _created_atObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._created_atIndex, rowIndex, cache_created_at, false);
        } else {
            // Clears any link the existing row may still hold when object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo._created_atIndex, rowIndex);
        }

        UpdatedAtBean _updated_atObj = ((StandardModelRealmProxyInterface)object).realmGet$_updated_at();
        if (_updated_atObj != null) {
            Long cache_updated_at = cache.get(_updated_atObj);
            if (cache_updated_at == null) {
                cache_updated_at = UpdatedAtBeanRealmProxy.insertOrUpdate(realm, _updated_atObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._updated_atIndex, rowIndex, cache_updated_at, false);
        } else {
            // Same clearing for the UpdatedAtBean link, so a reused row does not keep a link
            // object no longer has.
            Table.nativeNullifyLink(tableNativePtr, columnInfo._updated_atIndex, rowIndex);
        }
        String realmGet$r9 = ((StandardModelRealmProxyInterface)object).realmGet$r9();
        if (realmGet$r9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r9Index, rowIndex, realmGet$r9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r9Index, rowIndex, false);
        }
        String realmGet$sdcm = ((StandardModelRealmProxyInterface)object).realmGet$sdcm();
        if (realmGet$sdcm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sdcmIndex, rowIndex, realmGet$sdcm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sdcmIndex, rowIndex, false);
        }
        String realmGet$u0 = ((StandardModelRealmProxyInterface)object).realmGet$u0();
        if (realmGet$u0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u0Index, rowIndex, realmGet$u0, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u0Index, rowIndex, false);
        }
        // Returns the index of the reused or new row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table and column lookup, then for each uncached, unmanaged
     * object, reuse the row with its key or create one, and overwrite all columns and links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StandardModel.class);
        long tableNativePtr = table.getNativePtr();
        StandardModelColumnInfo columnInfo = (StandardModelColumnInfo) realm.getSchema().getColumnInfo(StandardModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        StandardModel object = null;
        while (objects.hasNext()) {
            object = (StandardModel) objects.next();
            // An object already written in this call, directly or as a link, is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects in this realm only record their row index, as in the batch insert.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((StandardModelRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A missing key creates a row; an existing key reuses it, with no duplicate error.
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$standard = ((StandardModelRealmProxyInterface)object).realmGet$standard();
            if (realmGet$standard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.standardIndex, rowIndex, realmGet$standard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.standardIndex, rowIndex, false);
            }
            String realmGet$category_first = ((StandardModelRealmProxyInterface)object).realmGet$category_first();
            if (realmGet$category_first != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category_firstIndex, rowIndex, realmGet$category_first, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category_firstIndex, rowIndex, false);
            }
            String realmGet$category_second = ((StandardModelRealmProxyInterface)object).realmGet$category_second();
            if (realmGet$category_second != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category_secondIndex, rowIndex, realmGet$category_second, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category_secondIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cctIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$cct(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.raIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$ra(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.luxIndex, rowIndex, ((StandardModelRealmProxyInterface)object).realmGet$lux(), false);
            String realmGet$note = ((StandardModelRealmProxyInterface)object).realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
            }
            String realmGet$zh_hant_standard = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_standard();
            if (realmGet$zh_hant_standard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_standardIndex, rowIndex, realmGet$zh_hant_standard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zh_hant_standardIndex, rowIndex, false);
            }
            String realmGet$zh_hant_category_first = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_category_first();
            if (realmGet$zh_hant_category_first != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_category_firstIndex, rowIndex, realmGet$zh_hant_category_first, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zh_hant_category_firstIndex, rowIndex, false);
            }
            String realmGet$zh_hant_category_second = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_category_second();
            if (realmGet$zh_hant_category_second != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_category_secondIndex, rowIndex, realmGet$zh_hant_category_second, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zh_hant_category_secondIndex, rowIndex, false);
            }
            String realmGet$zh_hant_note = ((StandardModelRealmProxyInterface)object).realmGet$zh_hant_note();
            if (realmGet$zh_hant_note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hant_noteIndex, rowIndex, realmGet$zh_hant_note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zh_hant_noteIndex, rowIndex, false);
            }
            String realmGet$zh_hans_standard = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_standard();
            if (realmGet$zh_hans_standard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_standardIndex, rowIndex, realmGet$zh_hans_standard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zh_hans_standardIndex, rowIndex, false);
            }
            String realmGet$zh_hans_category_first = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_category_first();
            if (realmGet$zh_hans_category_first != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_category_firstIndex, rowIndex, realmGet$zh_hans_category_first, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zh_hans_category_firstIndex, rowIndex, false);
            }
            String realmGet$zh_hans_category_second = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_category_second();
            if (realmGet$zh_hans_category_second != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_category_secondIndex, rowIndex, realmGet$zh_hans_category_second, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zh_hans_category_secondIndex, rowIndex, false);
            }
            String realmGet$zh_hans_note = ((StandardModelRealmProxyInterface)object).realmGet$zh_hans_note();
            if (realmGet$zh_hans_note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zh_hans_noteIndex, rowIndex, realmGet$zh_hans_note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zh_hans_noteIndex, rowIndex, false);
            }
            String realmGet$ja_standard = ((StandardModelRealmProxyInterface)object).realmGet$ja_standard();
            if (realmGet$ja_standard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ja_standardIndex, rowIndex, realmGet$ja_standard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ja_standardIndex, rowIndex, false);
            }
            String realmGet$ja_category_first = ((StandardModelRealmProxyInterface)object).realmGet$ja_category_first();
            if (realmGet$ja_category_first != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ja_category_firstIndex, rowIndex, realmGet$ja_category_first, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ja_category_firstIndex, rowIndex, false);
            }
            String realmGet$ja_category_second = ((StandardModelRealmProxyInterface)object).realmGet$ja_category_second();
            if (realmGet$ja_category_second != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ja_category_secondIndex, rowIndex, realmGet$ja_category_second, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ja_category_secondIndex, rowIndex, false);
            }
            String realmGet$ja_note = ((StandardModelRealmProxyInterface)object).realmGet$ja_note();
            if (realmGet$ja_note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ja_noteIndex, rowIndex, realmGet$ja_note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ja_noteIndex, rowIndex, false);
            }

            CreatedAtBean _created_atObj = ((StandardModelRealmProxyInterface)object).realmGet$_created_at();
            if (_created_atObj != null) {
                Long cache_created_at = cache.get(_created_atObj);
                if (cache_created_at == null) {
                    cache_created_at = CreatedAtBeanRealmProxy.insertOrUpdate(realm, _created_atObj, cache);
                }
                // Unlike the batch insert, this path links through the static native setter, the
                // same call as the single insertOrUpdate.
                Table.nativeSetLink(tableNativePtr, columnInfo._created_atIndex, rowIndex, cache_created_at, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo._created_atIndex, rowIndex);
            }

            UpdatedAtBean _updated_atObj = ((StandardModelRealmProxyInterface)object).realmGet$_updated_at();
            if (_updated_atObj != null) {
                Long cache_updated_at = cache.get(_updated_atObj);
                if (cache_updated_at == null) {
                    cache_updated_at = UpdatedAtBeanRealmProxy.insertOrUpdate(realm, _updated_atObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo._updated_atIndex, rowIndex, cache_updated_at, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo._updated_atIndex, rowIndex);
            }
            String realmGet$r9 = ((StandardModelRealmProxyInterface)object).realmGet$r9();
            if (realmGet$r9 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r9Index, rowIndex, realmGet$r9, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r9Index, rowIndex, false);
            }
            String realmGet$sdcm = ((StandardModelRealmProxyInterface)object).realmGet$sdcm();
            if (realmGet$sdcm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sdcmIndex, rowIndex, realmGet$sdcm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sdcmIndex, rowIndex, false);
            }
            String realmGet$u0 = ((StandardModelRealmProxyInterface)object).realmGet$u0();
            if (realmGet$u0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u0Index, rowIndex, realmGet$u0, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u0Index, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged StandardModel from a managed one, following links at most maxDepth
     * levels deep. It returns null past maxDepth or for a null source, which is how links beyond
     * the limit become null in the copy. With maxDepth 0, the copy has every plain field but null
     * _created_at and _updated_at, because the recursive calls run at depth 1.
     */
    public static StandardModel createDetachedCopy(StandardModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps each source's copy together with the smallest depth at which it was
        // filled, so one source never yields two unmanaged objects.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StandardModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StandardModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, so its links reach at least as
                // far as they would now; it is reused as is.
                return (StandardModel)cachedObject.object;
            }
            // Seen before only at a deeper level, so its links were cut off sooner; it is refilled
            // here. Example with maxDepth 2: first reached at depth 2, its links were null;
            // reached again at depth 1, the refill gives it links built at depth 2.
            unmanagedObject = (StandardModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        StandardModelRealmProxyInterface unmanagedCopy = (StandardModelRealmProxyInterface) unmanagedObject;
        StandardModelRealmProxyInterface realmSource = (StandardModelRealmProxyInterface) realmObject;
        // _id is copied here too, unlike copy and update, because the target is a new unmanaged
        // object and not a row created with its key.
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$standard(realmSource.realmGet$standard());
        unmanagedCopy.realmSet$category_first(realmSource.realmGet$category_first());
        unmanagedCopy.realmSet$category_second(realmSource.realmGet$category_second());
        unmanagedCopy.realmSet$cct(realmSource.realmGet$cct());
        unmanagedCopy.realmSet$ra(realmSource.realmGet$ra());
        unmanagedCopy.realmSet$lux(realmSource.realmGet$lux());
        unmanagedCopy.realmSet$note(realmSource.realmGet$note());
        unmanagedCopy.realmSet$zh_hant_standard(realmSource.realmGet$zh_hant_standard());
        unmanagedCopy.realmSet$zh_hant_category_first(realmSource.realmGet$zh_hant_category_first());
        unmanagedCopy.realmSet$zh_hant_category_second(realmSource.realmGet$zh_hant_category_second());
        unmanagedCopy.realmSet$zh_hant_note(realmSource.realmGet$zh_hant_note());
        unmanagedCopy.realmSet$zh_hans_standard(realmSource.realmGet$zh_hans_standard());
        unmanagedCopy.realmSet$zh_hans_category_first(realmSource.realmGet$zh_hans_category_first());
        unmanagedCopy.realmSet$zh_hans_category_second(realmSource.realmGet$zh_hans_category_second());
        unmanagedCopy.realmSet$zh_hans_note(realmSource.realmGet$zh_hans_note());
        unmanagedCopy.realmSet$ja_standard(realmSource.realmGet$ja_standard());
        unmanagedCopy.realmSet$ja_category_first(realmSource.realmGet$ja_category_first());
        unmanagedCopy.realmSet$ja_category_second(realmSource.realmGet$ja_category_second());
        unmanagedCopy.realmSet$ja_note(realmSource.realmGet$ja_note());

        // Deep copy of _created_at
        unmanagedCopy.realmSet$_created_at(CreatedAtBeanRealmProxy.createDetachedCopy(realmSource.realmGet$_created_at(), currentDepth + 1, maxDepth, cache));

        // Deep copy of _updated_at
        unmanagedCopy.realmSet$_updated_at(UpdatedAtBeanRealmProxy.createDetachedCopy(realmSource.realmGet$_updated_at(), currentDepth + 1, maxDepth, cache));
        // The remaining plain string fields follow the links, matching schema order.
        unmanagedCopy.realmSet$r9(realmSource.realmGet$r9());
        unmanagedCopy.realmSet$sdcm(realmSource.realmGet$sdcm());
        unmanagedCopy.realmSet$u0(realmSource.realmGet$u0());

        // Returns the same object that is stored in the cache, so another path reaching this
        // source gets this instance.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values except _id, which
     * both already share because copyOrUpdate found the row by that key. Links pass update true to
     * the bean proxies whatever the caller's flag was, since this method only runs when updating.
     */
    static StandardModel update(Realm realm, StandardModel realmObject, StandardModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        StandardModelRealmProxyInterface realmObjectTarget = (StandardModelRealmProxyInterface) realmObject;
        StandardModelRealmProxyInterface realmObjectSource = (StandardModelRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$standard(realmObjectSource.realmGet$standard());
        realmObjectTarget.realmSet$category_first(realmObjectSource.realmGet$category_first());
        realmObjectTarget.realmSet$category_second(realmObjectSource.realmGet$category_second());
        realmObjectTarget.realmSet$cct(realmObjectSource.realmGet$cct());
        realmObjectTarget.realmSet$ra(realmObjectSource.realmGet$ra());
        realmObjectTarget.realmSet$lux(realmObjectSource.realmGet$lux());
        realmObjectTarget.realmSet$note(realmObjectSource.realmGet$note());
        realmObjectTarget.realmSet$zh_hant_standard(realmObjectSource.realmGet$zh_hant_standard());
        realmObjectTarget.realmSet$zh_hant_category_first(realmObjectSource.realmGet$zh_hant_category_first());
        realmObjectTarget.realmSet$zh_hant_category_second(realmObjectSource.realmGet$zh_hant_category_second());
        realmObjectTarget.realmSet$zh_hant_note(realmObjectSource.realmGet$zh_hant_note());
        realmObjectTarget.realmSet$zh_hans_standard(realmObjectSource.realmGet$zh_hans_standard());
        realmObjectTarget.realmSet$zh_hans_category_first(realmObjectSource.realmGet$zh_hans_category_first());
        realmObjectTarget.realmSet$zh_hans_category_second(realmObjectSource.realmGet$zh_hans_category_second());
        realmObjectTarget.realmSet$zh_hans_note(realmObjectSource.realmGet$zh_hans_note());
        realmObjectTarget.realmSet$ja_standard(realmObjectSource.realmGet$ja_standard());
        realmObjectTarget.realmSet$ja_category_first(realmObjectSource.realmGet$ja_category_first());
        realmObjectTarget.realmSet$ja_category_second(realmObjectSource.realmGet$ja_category_second());
        realmObjectTarget.realmSet$ja_note(realmObjectSource.realmGet$ja_note());
        CreatedAtBean _created_atObj = realmObjectSource.realmGet$_created_at();
        if (_created_atObj == null) {
            realmObjectTarget.realmSet$_created_at(null);
        } else {
            // A bean already converted in this operation is reused from the cache.
            CreatedAtBean cache_created_at = (CreatedAtBean) cache.get(_created_atObj);
            if (cache_created_at != null) {
                realmObjectTarget.realmSet$_created_at(cache_created_at);
            } else {
                realmObjectTarget.realmSet$_created_at(CreatedAtBeanRealmProxy.copyOrUpdate(realm, _created_atObj, true, cache));
            }
        }
        UpdatedAtBean _updated_atObj = realmObjectSource.realmGet$_updated_at();
        if (_updated_atObj == null) {
            realmObjectTarget.realmSet$_updated_at(null);
        } else {
            UpdatedAtBean cache_updated_at = (UpdatedAtBean) cache.get(_updated_atObj);
            if (cache_updated_at != null) {
                realmObjectTarget.realmSet$_updated_at(cache_updated_at);
            } else {
                realmObjectTarget.realmSet$_updated_at(UpdatedAtBeanRealmProxy.copyOrUpdate(realm, _updated_atObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$r9(realmObjectSource.realmGet$r9());
        realmObjectTarget.realmSet$sdcm(realmObjectSource.realmGet$sdcm());
        realmObjectTarget.realmSet$u0(realmObjectSource.realmGet$u0());
        // Returns the managed target that was passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Lists every field in schema order as {name:value} pairs inside proxy[...]. Null strings
     * print as null and links print only their type name, so the output never walks into linked
     * objects. An object that is no longer valid prints Invalid object instead of touching the
     * row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StandardModel = proxy[");
        stringBuilder.append("{_id:");
        // When the value is not null its getter runs twice, so each string field costs two row
        // reads.
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standard:");
        stringBuilder.append(realmGet$standard() != null ? realmGet$standard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_first:");
        stringBuilder.append(realmGet$category_first() != null ? realmGet$category_first() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_second:");
        stringBuilder.append(realmGet$category_second() != null ? realmGet$category_second() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cct:");
        stringBuilder.append(realmGet$cct());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ra:");
        stringBuilder.append(realmGet$ra());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lux:");
        stringBuilder.append(realmGet$lux());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zh_hant_standard:");
        stringBuilder.append(realmGet$zh_hant_standard() != null ? realmGet$zh_hant_standard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zh_hant_category_first:");
        stringBuilder.append(realmGet$zh_hant_category_first() != null ? realmGet$zh_hant_category_first() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zh_hant_category_second:");
        stringBuilder.append(realmGet$zh_hant_category_second() != null ? realmGet$zh_hant_category_second() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zh_hant_note:");
        stringBuilder.append(realmGet$zh_hant_note() != null ? realmGet$zh_hant_note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zh_hans_standard:");
        stringBuilder.append(realmGet$zh_hans_standard() != null ? realmGet$zh_hans_standard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zh_hans_category_first:");
        stringBuilder.append(realmGet$zh_hans_category_first() != null ? realmGet$zh_hans_category_first() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zh_hans_category_second:");
        stringBuilder.append(realmGet$zh_hans_category_second() != null ? realmGet$zh_hans_category_second() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zh_hans_note:");
        stringBuilder.append(realmGet$zh_hans_note() != null ? realmGet$zh_hans_note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ja_standard:");
        stringBuilder.append(realmGet$ja_standard() != null ? realmGet$ja_standard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ja_category_first:");
        stringBuilder.append(realmGet$ja_category_first() != null ? realmGet$ja_category_first() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ja_category_second:");
        stringBuilder.append(realmGet$ja_category_second() != null ? realmGet$ja_category_second() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ja_note:");
        stringBuilder.append(realmGet$ja_note() != null ? realmGet$ja_note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_created_at:");
        // Only presence is shown for a link: the text CreatedAtBean when a link exists, null
        // otherwise.
        stringBuilder.append(realmGet$_created_at() != null ? "CreatedAtBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_updated_at:");
        stringBuilder.append(realmGet$_updated_at() != null ? "UpdatedAtBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{r9:");
        stringBuilder.append(realmGet$r9() != null ? realmGet$r9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sdcm:");
        stringBuilder.append(realmGet$sdcm() != null ? realmGet$sdcm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{u0:");
        stringBuilder.append(realmGet$u0() != null ? realmGet$u0() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so the static methods can compare realms and read row indexes of
     * other proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's place in the database, not its field values: realm path, table name and
     * row index, combined with the usual 17 and 31 multipliers. Objects that equals treats as
     * equal hash alike because both read the same three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to 32 bits by XOR of its two halves; for index 5 the high
        // half is 0, so the term is 5. Without folding, indexes differing only above bit 31 would
        // collide after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row: same class, same realm path, same
     * table name and same row index. Field values are not compared, and an unmanaged StandardModel
     * never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StandardModelRealmProxy aStandardModel = (StandardModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStandardModel.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandardModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aStandardModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
