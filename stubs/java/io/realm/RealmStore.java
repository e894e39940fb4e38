// Stand-in for the storage of Realm Java 3.x/4.x (its native core, which runs on Android only); see Realm.java.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * One in-memory store: per model class a table of stored objects ("rows") in insertion order.
 * Rows are plain model objects whose declared fields (superclass fields included) are read and
 * written by reflection; a row's links point at other rows, so rows are shared as in Realm.
 * Every access holds the store's monitor, and a write transaction also holds a lock that
 * serializes writers across threads; nothing is confined to a thread.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    /** Tables and row values as they were when the open transaction began. */
    private Map<Class<?>, List<Object>> savedTables;
    private Map<Object, Object[]> savedRows;

    private RealmStore() {
    }

    static synchronized RealmStore forPath(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore();
            STORES.put(path, store);
        }
        return store;
    }

    // Transactions

    @SuppressWarnings("unchecked")
    void begin() {
        writeLock.lock();
        synchronized (this) {
            savedTables = new HashMap<>();
            savedRows = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (Object row : table.getValue()) {
                    List<Field> fields = fields(row.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        Object value = get(fields.get(i), row);
                        values[i] = value instanceof List ? new SavedList((List<Object>) value) : value;
                    }
                    savedRows.put(row, values);
                }
            }
        }
    }

    void commit() {
        synchronized (this) {
            savedTables = null;
            savedRows = null;
        }
        writeLock.unlock();
    }

    /** Puts back the tables and every row's values as they were when the transaction began. */
    void cancel() {
        synchronized (this) {
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<Object, Object[]> row : savedRows.entrySet()) {
                List<Field> fields = fields(row.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    Object value = row.getValue()[i];
                    if (value instanceof SavedList) {
                        SavedList saved = (SavedList) value;
                        saved.list.clear();
                        saved.list.addAll(saved.items);
                        value = saved.list;
                    }
                    set(fields.get(i), row.getKey(), value);
                }
            }
            savedTables = null;
            savedRows = null;
        }
        writeLock.unlock();
    }

    private static final class SavedList {
        final List<Object> list;
        final List<Object> items;

        SavedList(List<Object> list) {
            this.list = list;
            this.items = new ArrayList<>(list);
        }
    }

    // Reading

    /** The rows of the class that pass the filter, in table order. */
    synchronized <E> List<E> select(Class<E> clazz, Predicate<Object> filter) {
        List<E> rows = new ArrayList<>();
        for (Object row : table(clazz)) {
            if (filter.test(row)) {
                rows.add(clazz.cast(row));
            }
        }
        return rows;
    }

    /** The first row of each value of the field, in the given order. */
    synchronized <E> List<E> distinct(List<E> rows, String fieldName) {
        List<E> result = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        for (E row : rows) {
            Object value = value(row, fieldName);
            if (!seen.contains(value)) {
                seen.add(value);
                result.add(row);
            }
        }
        return result;
    }

    /** A sorted copy; nulls come first ascending and so last descending, as in Realm. */
    synchronized <E> List<E> sort(List<E> rows, String fieldName, Sort sortOrder) {
        Comparator<E> ascending = (a, b) -> compare(value(a, fieldName), value(b, fieldName));
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending);
        return sorted;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /** The value of the named field of a row; Realm, too, rejects an unknown field name. */
    static Object value(Object row, String fieldName) {
        Field field = field(row.getClass(), fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + row.getClass().getSimpleName());
        }
        return get(field, row);
    }

    // Copying in and out

    /**
     * Stores a copy of the object and returns the row. Linked objects are stored too: one with a
     * primary key already stored is overwritten in place when update is true (the constraint
     * exception otherwise), every other one becomes a new row; rows given as links stay as they are.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> E insert(E object, boolean update) {
        return (E) copyIn(object, update, new IdentityHashMap<>());
    }

    private Object copyIn(Object object, boolean update, Map<Object, Object> copies) {
        Object copy = copies.get(object);
        if (copy != null) {
            return copy;
        }
        List<Object> table = table(object.getClass());
        if (containsRow(table, object)) {
            return object;
        }
        Field key = primaryKey(object.getClass());
        Object row = key == null ? null : findRow(table, key, get(key, object));
        if (row != null && !update) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + get(key, object));
        }
        boolean isNew = row == null;
        if (isNew) {
            row = newInstance(object.getClass());
        }
        copies.put(object, row);
        for (Field field : fields(object.getClass())) {
            set(field, row, copyValue(get(field, object), linked -> copyIn(linked, update, copies)));
        }
        if (isNew) {
            table.add(row);
        }
        return row;
    }

    /** A detached deep copy of a row. */
    @SuppressWarnings("unchecked")
    synchronized <E> E detach(E row) {
        return (E) copyOut(row, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> detachAll(Iterable<E> rows) {
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> list = new ArrayList<>();
        for (E row : rows) {
            list.add((E) copyOut(row, copies));
        }
        return list;
    }

    private Object copyOut(Object row, Map<Object, Object> copies) {
        Object copy = copies.get(row);
        if (copy == null) {
            copy = newInstance(row.getClass());
            copies.put(row, copy);
            for (Field field : fields(row.getClass())) {
                set(field, copy, copyValue(get(field, row), linked -> copyOut(linked, copies)));
            }
        }
        return copy;
    }

    private static Object copyValue(Object value, Function<Object, Object> copyLink) {
        if (value instanceof java.util.Date) {
            return ((java.util.Date) value).clone();
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (value instanceof RealmModel) {
            return copyLink.apply(value);
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (List<?>) value) {
                list.add(copyValue(item, copyLink));
            }
            return list;
        }
        return value;
    }

    // Deleting

    /** Removes the rows, and drops them from every link and list that points at them. */
    synchronized void delete(List<?> rows) {
        Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        deleted.addAll(rows);
        for (List<Object> table : tables.values()) {
            table.removeIf(deleted::contains);
        }
        for (List<Object> table : tables.values()) {
            for (Object row : table) {
                for (Field field : fields(row.getClass())) {
                    Object value = get(field, row);
                    if (value instanceof List) {
                        ((List<?>) value).removeIf(deleted::contains);
                    } else if (value != null && deleted.contains(value)) {
                        set(field, row, null);
                    }
                }
            }
        }
    }

    // JSON

    /**
     * Reads a JSON array of objects whose keys are field names; unknown keys are skipped and
     * absent ones keep the constructor's values. Without update every object becomes a new row;
     * with update an object whose primary key is stored overwrites only the keys it has.
     */
    synchronized void importJson(Class<?> clazz, InputStream in, boolean update) throws IOException {
        Field key = primaryKey(clazz);
        JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
        reader.beginArray();
        while (reader.hasNext()) {
            Map<Field, Object> values = readObject(clazz, reader);
            if (key != null && !values.containsKey(key)) {
                throw new IllegalArgumentException("JSON object has no primary key '" + key.getName() + "'");
            }
            Object row = update && key != null ? findRow(table(clazz), key, values.get(key)) : null;
            if (row != null) {
                setValues(row, values, true);
            } else {
                Object object = newInstance(clazz);
                setValues(object, values, update);
                copyIn(object, false, new IdentityHashMap<>());
            }
        }
        reader.endArray();
    }

    /** Field values by field; a nested object's values are a Map of their own. */
    private static Map<Field, Object> readObject(Class<?> clazz, JsonReader reader) throws IOException {
        Map<Field, Object> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            Field field = field(clazz, reader.nextName());
            if (field == null) {
                reader.skipValue();
            } else {
                values.put(field, readValue(field, reader));
            }
        }
        reader.endObject();
        return values;
    }

    private static Object readValue(Field field, JsonReader reader) throws IOException {
        Class<?> type = field.getType();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            if (type.isPrimitive()) {
                throw new IllegalArgumentException("Field '" + field.getName() + "' cannot be null");
            }
            return null;
        }
        if (type == String.class) {
            // nextString also takes a number, as its literal text.
            return reader.nextString();
        }
        if (type == int.class || type == Integer.class) {
            return reader.nextInt();
        }
        if (RealmModel.class.isAssignableFrom(type)) {
            return readObject(type, reader);
        }
        throw new IllegalArgumentException("JSON import of field '" + field.getName() + "' (" + type + ") is not supported");
    }

    @SuppressWarnings("unchecked")
    private void setValues(Object target, Map<Field, Object> values, boolean update) {
        for (Map.Entry<Field, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                Object linked = newInstance(entry.getKey().getType());
                setValues(linked, (Map<Field, Object>) value, update);
                value = copyIn(linked, update, new IdentityHashMap<>());
            }
            set(entry.getKey(), target, value);
        }
    }

    // Tables and reflection

    private List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static boolean containsRow(List<Object> table, Object object) {
        for (Object row : table) {
            if (row == object) {
                return true;
            }
        }
        return false;
    }

    private static Object findRow(List<Object> table, Field key, Object keyValue) {
        for (Object row : table) {
            if (Objects.equals(get(key, row), keyValue)) {
                return row;
            }
        }
        return null;
    }

    /** The stored fields: declared, not static, transient or synthetic, superclass fields included. */
    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
