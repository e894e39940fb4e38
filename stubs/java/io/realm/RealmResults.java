// Stand-in for Realm's io.realm.RealmResults (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The stored objects a query found, as a list taken when the query ran (not a live view).
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmStore store;
    private final List<E> rows;

    RealmResults(RealmStore store, List<E> rows) {
        this.store = store;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** New results, sorted on the field; nulls come last when descending. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(store, store.sort(rows, fieldName, sortOrder));
    }

    /**
     * Deletes these objects from the store (and from every list that links them); the results are
     * then empty. False when there was nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        store.delete(rows);
        rows.clear();
        return true;
    }
}
