// Stand-in for Realm's io.realm.RealmSchema (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * The classes of a DynamicRealm by name; it records what a migration creates.
 */
public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema() {
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    /** Null when there is no class of that name. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema objectSchema = new RealmObjectSchema();
        classes.put(className, objectSchema);
        return objectSchema;
    }
}
