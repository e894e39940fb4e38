// Stand-in for Realm's io.realm.FieldAttribute (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
