/*
 * Stores a record's update timestamp in Realm as an unparsed string held in $date.
 */
package com.galtevik.lightsensor.model.entity.standard;

import io.realm.RealmObject;

public class UpdatedAtBean extends RealmObject  {

    private String $date;

    public String get$date() {
        return $date;
    }

    public void set$date(String $date) {
        this.$date = $date;
    }
}
