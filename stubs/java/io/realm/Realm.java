// Stand-in for Realm's io.realm.Realm (Realm Java 3.x/4.x, whose native core runs on Android only).
// The io.realm package here is a small in-memory Realm with only the members this app calls, behaving
// as its callers expect: stores live for the process, keyed by the configuration's path; objects are
// read and written by reflection on their declared fields; the primary key is the field marked
// @PrimaryKey. Migrations never run (there is no old file). No thread confinement or closed-instance
// checks: the app reads results after close() and shares one instance between worker threads.
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Realm {

    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Later configurations are placed in the Context's files folder; the default configuration is reset. */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File getFilesDir() {
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** Every instance of one configuration shares one store. */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) before calling this method.");
        }
        return new Realm(RealmStore.forPath(defaultConfiguration.getPath()));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /** Blocks while another thread has a transaction open on the same store. */
    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    /** Undoes every change since beginTransaction. */
    public void cancelTransaction() {
        store.cancel();
    }

    /** Runs the transaction and commits it; if it throws, the changes are undone and it rethrows. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            cancelTransaction();
            throw e;
        }
    }

    /** Stores a copy; throws RealmPrimaryKeyConstraintException if its primary key is stored already. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return store.insert(object, false);
    }

    /**
     * Stores a copy, overwriting the stored object with the same primary key; linked objects with a
     * primary key are upserted the same way, others are stored as new objects.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.insert(object, true);
    }

    /** A deep copy detached from the store (dates and byte arrays cloned). */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return store.detach(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return store.detachAll(realmObjects);
    }

    /**
     * Creates an object for each element of a JSON array: keys are field names, a linked object is a
     * nested JSON object, unknown keys are skipped, absent keys keep the constructor's values, a
     * number is taken as text by a String field. A missing primary key or a null for a primitive
     * throws IllegalArgumentException; a stored primary key, RealmPrimaryKeyConstraintException.
     */
    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, InputStream inputStream) throws IOException {
        store.importJson(clazz, inputStream, false);
    }

    /** As createAllFromJson, but an element whose primary key is stored overwrites only the keys it has. */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, InputStream inputStream) throws IOException {
        store.importJson(clazz, inputStream, true);
    }

    /** Nothing to release; the instance stays usable. */
    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
