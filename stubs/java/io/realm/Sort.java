// Stand-in for Realm's io.realm.Sort (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
