// Stand-in for Realm's io.realm.exceptions.RealmPrimaryKeyConstraintException (Realm Java 3.x/4.x); see io/realm/Realm.java.
package io.realm.exceptions;

/**
 * Thrown when an object is created with a primary-key value that a stored object already has.
 */
public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
