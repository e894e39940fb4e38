/*
 * Realm object holding one string date field named $date. The public accessors go through
 * realmGet$$date and realmSet$$date so that a Realm proxy subclass can override those two methods.
 * The constructor injects the Realm object context only when the instance is such a proxy.
 */
package com.pelnovo.lightingnavigator.android.model.entity.standard;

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
