// Stand-in for Realm's io.realm.RealmQuery (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions on field names. As in Realm, conditions are joined by AND and or() binds loosest:
 * a.b.or().c means (a AND b) OR c; beginGroup() and endGroup() bracket conditions. Each
 * condition changes this query and returns it.
 */
public class RealmQuery<E extends RealmModel> {

    private final RealmStore store;
    private final Class<E> clazz;
    /**
     * The open brackets, innermost first, the whole query last. Each holds groups joined by OR,
     * each a list of conditions joined by AND.
     */
    private final Deque<List<List<Predicate<Object>>>> brackets = new ArrayDeque<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        beginGroup();
    }

    /** A null value matches a null field. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(row -> Objects.equals(RealmStore.value(row, fieldName), value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    /** A null field contains nothing; Case.INSENSITIVE folds Latin-1 letters only. */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(row -> {
            Object fieldValue = RealmStore.value(row, fieldName);
            if (!(fieldValue instanceof String)) {
                return false;
            }
            return casing == Case.INSENSITIVE
                    ? fold((String) fieldValue).contains(fold(value))
                    : ((String) fieldValue).contains(value);
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(row -> RealmStore.value(row, fieldName) == null);
    }

    public RealmQuery<E> or() {
        brackets.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> groups = new ArrayList<>();
        groups.add(new ArrayList<>());
        brackets.push(groups);
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> groups = brackets.pop();
        return add(row -> matches(groups, row));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, store.select(clazz, this::matches));
    }

    /** Null when nothing matches. */
    public E findFirst() {
        List<E> rows = store.select(clazz, this::matches);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first matching object of each value of the field, in insertion order. */
    public RealmResults<E> distinct(String fieldName) {
        return new RealmResults<>(store, store.distinct(store.select(clazz, this::matches), fieldName));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> groups = brackets.peek();
        groups.get(groups.size() - 1).add(condition);
        return this;
    }

    private boolean matches(Object row) {
        return matches(brackets.getLast(), row);
    }

    private static boolean matches(List<List<Predicate<Object>>> groups, Object row) {
        for (List<Predicate<Object>> group : groups) {
            boolean all = true;
            for (Predicate<Object> condition : group) {
                if (!condition.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static String fold(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] <= 0xFF) {
                chars[i] = Character.toLowerCase(chars[i]);
            }
        }
        return new String(chars);
    }
}
