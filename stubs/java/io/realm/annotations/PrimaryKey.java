// Stand-in for Realm's io.realm.annotations.PrimaryKey (Realm Java 3.x/4.x); see io/realm/Realm.java.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the primary-key field of a model. Kept at run time, because the in-memory store reads it
 * by reflection instead of through generated proxies.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
