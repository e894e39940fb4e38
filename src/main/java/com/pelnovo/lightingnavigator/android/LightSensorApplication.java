/*
 * Application entry point that sets up process-wide services at startup. It keeps the application
 * context in a static field, installs LeakCanary, configures the default Realm database, seeds or
 * refreshes the bundled standards, and then initialises Hawk storage. Standard records come from
 * the standard.json asset. A boolean in the default shared preferences, keyed by a fixed version
 * string, records that the asset has been loaded, so an existing database is refreshed once per
 * key.
 */
package com.pelnovo.lightingnavigator.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.orhanobut.hawk.Hawk;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.io.InputStream;

public class LightSensorApplication extends MultiDexApplication {

    private static final String TAG = LightSensorApplication.class.getSimpleName();
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    private static final String LN_DEFAULT_REALM_NAME = "LN.realm";
    public static RefWatcher refWatcher;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        refWatcher = LeakCanary.install(this);
        // Realm must be configured before checkDefaultStandard, which opens the default instance.
        initRealm();
        checkDefaultStandard();
        initHawk();
    }

    private void initHawk() {
        Hawk.init(this)
                .build();
    }

    /**
     * Upserts every standard from the asset by primary key in one transaction, then sets the
     * newVersion flag. If opening the asset fails, the flag stays unset and the next launch tries
     * again.
     */
    private void updateDefaultStandard(Realm realm, SharedPreferences sp, String newVersion) {
        try {
            InputStream standardAsset = getAssets().open("standard.json");
            if (standardAsset != null) {
                realm.beginTransaction();
                realm.createOrUpdateAllFromJson(StandardModel.class, standardAsset);
                realm.commitTransaction();
                standardAsset.close();

                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean(newVersion, true);
                editor.apply();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the table is empty, all standards are bulk-inserted from the asset and the version flag
     * is set. If it has rows, they are refreshed from the asset only when the flag for this key is
     * not yet set.
     */
    private void checkDefaultStandard() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(sContext.getApplicationContext());
        Realm realm = Realm.getDefaultInstance();
        if (realm.where(StandardModel.class).findAll().size() == 0) {
            try {
                InputStream standardAsset = getAssets().open("standard.json");
                realm.beginTransaction();
                try {
                    realm.createAllFromJson(StandardModel.class, standardAsset);
                    realm.commitTransaction();
                } catch (IOException e) {
                    // Rolls back a partial import, so the table stays empty and the next launch
                    // retries the seed.
                    realm.cancelTransaction();
                } finally {
                    if (standardAsset != null) {
                        standardAsset.close();

                        // Setting the key here keeps the refresh branch below from re-importing on
                        // later launches.
                        if (!TextUtils.isEmpty("20210218")) {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putBoolean("20210218", true);
                            editor.apply();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            if (TextUtils.isEmpty("20210218")) {
                Log.w(TAG, "can't get app version name / version code, stop proceeding standard update");
            } else if (sp.getBoolean("20210218", false)) {
                Log.d(TAG, "updated already, stop updating standard");
            } else {
                Log.d(TAG, "not updated yet, start updating standard");
                updateDefaultStandard(realm, sp, "20210218");
            }
        }
        // Closes the instance opened at the top; IO errors are caught above, so this is reached
        // after them too.
        realm.close();
    }

    private void initRealm() {
        Realm.init(this);
        // Uses schema version 9, with Migration upgrading older database files in place.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(LN_DEFAULT_REALM_NAME)
                .schemaVersion(9)
                .migration(new Migration())
                .build();
        Realm.setDefaultConfiguration(config);
    }


}
