// Stand-in for Realm's io.realm.RealmObject (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

/**
 * Base class of the models; the in-memory store reads and writes their declared fields directly.
 */
public abstract class RealmObject implements RealmModel {
}
