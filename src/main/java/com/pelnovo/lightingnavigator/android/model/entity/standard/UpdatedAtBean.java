/*
 * Holds the update date of a StandardModel as text in a Realm object, with get$date and set$date
 * going through realmGet$$date and realmSet$$date.
 */
package com.pelnovo.lightingnavigator.android.model.entity.standard;

import io.realm.RealmObject;
import io.realm.UpdatedAtBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UpdatedAtBean extends RealmObject implements UpdatedAtBeanRealmProxyInterface {

    private String $date;

    public UpdatedAtBean() {
        // Only a proxy instance gets a Realm context; a plain instance keeps $date in memory.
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
