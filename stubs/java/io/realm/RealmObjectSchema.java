// Stand-in for Realm's io.realm.RealmObjectSchema (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

import java.util.HashSet;
import java.util.Set;

/**
 * One class of a RealmSchema; it records the field names and the primary key that a migration adds.
 */
public class RealmObjectSchema {
    private final Set<String> fields = new HashSet<>();
    private String primaryKey;

    RealmObjectSchema() {
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fields.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        fields.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        fields.add(fieldName);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        primaryKey = fieldName;
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }
}
