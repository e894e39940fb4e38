/*
 * Realm model object holding a single date string in the field $date. The public accessors route
 * through realmGet$$date and realmSet$$date, so a managed proxy that overrides those can read and
 * write the database instead of the field.
 */
package com.galtevik.lightsensor.model.entity.standard;

import io.realm.CreatedAtBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CreatedAtBean extends RealmObject implements CreatedAtBeanRealmProxyInterface {

    private String $date;

    public CreatedAtBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String get$date() {
        return realmGet$$date();
    }

    public void set$date(String $date) {
        realmSet$$date($date);
    }

    @Override
    public String realmGet$$date() {
        return $date;
    }

    @Override
    public void realmSet$$date(String $date) {
        this.$date = $date;
    }
}
