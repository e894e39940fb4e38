// Stand-in for Realm's io.realm.internal.RealmObjectProxy (Realm Java 3.x/4.x); see io/realm/Realm.java.
package io.realm.internal;

/**
 * Implemented by Realm's generated proxies. The in-memory store has none, so no object is ever one;
 * the interface only lets the models' constructors compile.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
