// Stand-in for Realm's io.realm.RealmMigration (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

/**
 * Realm runs a migration when a stored file has an older schema version. The in-memory store never
 * has an old file, so it never calls one.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
