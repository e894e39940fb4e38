/*
 * Loads the selected standard from Realm, using the ID stored under the CurrentStandardID
 * preference, and returns a detached copy.
 */
package com.pelnovo.lightingnavigator.android.util;

import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.orhanobut.hawk.Hawk;

import io.realm.Realm;

public enum CurrentStandardHelper {
    INSTANCE;

    public StandardModel getCurrentStandard(){
        StandardModel standardModel;
        String standardID = Hawk.get(PreferenceKey.CurrentStandardID.name(),"");
        Realm realm = Realm.getDefaultInstance();
        try {
            // When no ID is saved, the first stored standard is used instead.
            if(standardID.isEmpty()) {
                standardModel = realm.where(StandardModel.class).findFirst();
            }
            else
                standardModel = realm.where(StandardModel.class).equalTo("_id" , standardID).findFirst();
            // The copy is taken before the Realm closes so the result stays readable afterwards.
            // The method returns null when nothing matches.
            return standardModel == null ? null : realm.copyFromRealm(standardModel);
        } finally {
            realm.close();
        }
    }
}
