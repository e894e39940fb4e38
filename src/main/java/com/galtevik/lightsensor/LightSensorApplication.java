package com.galtevik.lightsensor;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.crashlytics.android.Crashlytics;
import com.orhanobut.hawk.Hawk;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.io.InputStream;

public class LightSensorApplication extends MultiDexApplication {

    private static Context sContext;
    private static final String LN_DEFAULT_REALM_NAME = "LN.realm";
    private static final String TAG = LightSensorApplication.class.getSimpleName();
    public static RefWatcher refWatcher;

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return sContext;
    }

    /**
     * Order matters: Realm must be configured before checkDefaultStandard opens the default
     * instance.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Init Default Fabric
        Fabric.with(this, new Crashlytics());

        //get application context
        sContext = getApplicationContext();

        //for check memory leak
        refWatcher = LeakCanary.install(this);

        //init realm config for db
        initRealm();

        // Put default standard to db
        checkDefaultStandard();

        //init hawk
        initHawk();
    }

    private void initHawk() {
        Hawk.init(this)
                .build();
    }

    //update new version standard into realm db
    private void updateDefaultStandard(Realm realm, SharedPreferences preferences, String prefKey) {
        try {
            // update default standard
            InputStream inputStream = getAssets().open("standard.json");
            if (inputStream != null) {
                realm.beginTransaction();
                realm.createOrUpdateAllFromJson(StandardModel.class, inputStream);
                realm.commitTransaction();

                inputStream.close();

                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(prefKey, true);
                editor.apply();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * The key string doubles as the SharedPreferences flag name. An initial import also sets it,
     * so a fresh install skips the update pass on later launches.
     */
    private void checkDefaultStandard() {
        // 1. Check if standard is empty
        // 2. If it is empty, then use the provided default standard file to build the db table.
        // 3. If it is not empty, check the flag and see whether it should read default from json file to update data in db.
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(sContext.getApplicationContext());
        // Put default standard to db
        Realm realm = Realm.getDefaultInstance();

        // Any existing row sends the app down the update path instead of the initial import.
        boolean isRealmStandardModelEmpty = realm.where(StandardModel.class).findAll().size() == 0;

        if (isRealmStandardModelEmpty) {
            try {
                InputStream inputStream = getAssets().open("standard.json");
                realm.beginTransaction();

                // use try-catch-finally to catch the InputStream usage.
                try {
                    // Plain insert, used because the table was just seen to be empty.
                    realm.createAllFromJson(StandardModel.class, inputStream);
                    realm.commitTransaction();
                } catch (IOException e) {
                    // Transaction was cancelled.
                    realm.cancelTransaction();
                } finally {
                    // Runs whether or not the import committed; closing the stream and storing the
                    // update flag both happen here.
                    if (inputStream != null) {
                        inputStream.close();

                        if (!TextUtils.isEmpty("20180528")) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("20180528", true);
                            editor.apply();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            /* Initially update default standard to DB */
            // here check the update key with the saved value in SharePreference
            String buildVersion = "20180528";

            // if the update key is empty, stop updating
            if (TextUtils.isEmpty(buildVersion)) {
                Log.w(TAG, "can't get app version name / version code, stop proceeding standard update");
            } else {
                // check if already updated or not, if YES, stop updating.
                boolean isUpdatedBefore = preferences.getBoolean(buildVersion, false);
                if (isUpdatedBefore) {
                    Log.d(TAG, "updated already, stop updating standard");
                } else {
                    Log.d(TAG, "not updated yet, start updating standard");
                    updateDefaultStandard(realm, preferences, buildVersion);
                }
            }
        }


        // Closed on every path; updateDefaultStandard reuses this instance and does not close it.
        realm.close();
    }

    private void initRealm() {
        Realm.init(this);
        // A version-8 database is brought to 9 by the oldVersion == 8 branch in Migration; raising
        // this number needs a matching new branch there.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name(LN_DEFAULT_REALM_NAME)
                .schemaVersion(9L)
                .migration(new Migration())
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
    }
}
