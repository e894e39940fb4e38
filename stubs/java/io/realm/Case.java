// Stand-in for Realm's io.realm.Case (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

/**
 * INSENSITIVE folds only Latin-1 letters, as Realm does.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
