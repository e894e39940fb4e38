// Stand-in for Realm's io.realm.DynamicRealm (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

/**
 * The view of a Realm by class and field names that a RealmMigration edits. Only the schema is
 * offered, and it only records what a migration adds.
 */
public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
