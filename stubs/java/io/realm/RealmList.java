// Stand-in for Realm's io.realm.RealmList (Realm Java 3.x/4.x); see Realm.java.
package io.realm;

import java.util.ArrayList;

/**
 * A list field of a model. In the in-memory store a stored object's list holds the stored objects
 * it links, and deleting an object removes it from every such list.
 */
public class RealmList<E> extends ArrayList<E> {
}
