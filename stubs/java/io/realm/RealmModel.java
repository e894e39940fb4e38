// Stand-in for Realm's io.realm.RealmModel (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

/**
 * Marker of classes that can be stored.
 */
public interface RealmModel {
}
