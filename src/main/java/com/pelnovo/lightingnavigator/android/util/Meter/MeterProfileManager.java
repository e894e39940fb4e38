/*
 * Keeps per-device ASMeterProfile objects in the default SharedPreferences as one JSON array
 * string. Each element pairs a device name with the Gson-serialized profile, stored as a nested
 * string. Every method re-reads and re-parses that string, and each change rewrites the whole
 * array. A separate int key records the profile format version. A shared instance comes from
 * getInstance, although the constructor is also public.
 */
package com.pelnovo.lightingnavigator.android.util.Meter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeterProfileManager {
    /**
     * The stored version reads as VERSION_DEFAULT (0) until setMeterProfileVersion writes
     * something else.
     */
    public static final String METER_PROFILE_VERSION = "meter_profile_version";
    public static final int VERSION_DEFAULT = 0;
    public static final int VERSION_V04 = 1;
    private static MeterProfileManager instance;
    private Context context;

    /**
     * Keys for the array preference and for the two fields of each element.
     */
    public final String METER_PROFILE_LIST = "meter_profile_list";
    public final String METER_NAME_KEY = "meter_name";
    public final String METER_PROFILE_KEY = "meter_profile";

    public MeterProfileManager(Context context) {
        this.context = context;
    }

    /**
     * Keeps the context from the first call; later contexts are ignored.
     */
    public static MeterProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new MeterProfileManager(context);
        }
        return instance;
    }

    public int getMeterProfileVersion() {
        SharedPreferences sharedPreferences =  PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(MeterProfileManager.METER_PROFILE_VERSION, VERSION_DEFAULT);
    }

    public void setMeterProfileVersion(int version) {
        SharedPreferences sharedPreferences =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(MeterProfileManager.METER_PROFILE_VERSION, version);
        editor.commit();
    }

    /**
     * Scans the array in stored order and returns the first profile whose name matches exactly.
     * Returns null when nothing is stored, no name matches, or the JSON can't be parsed. An
     * element without a name throws JSONException, which ends the scan.
     */
    public ASMeterProfile getMeterProfile(String deviceName) {
        SharedPreferences sharedPreferences =  PreferenceManager.getDefaultSharedPreferences(context);
        String json = sharedPreferences.getString(METER_PROFILE_LIST, null);
        ASMeterProfile meterProfile = null;
        if (json != null) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    if (obj.getString(METER_NAME_KEY).equals(deviceName)) {
                        // The profile is a JSON string inside the element, so Gson parses it in a
                        // second step.
                        meterProfile = new Gson().fromJson(obj.getString(METER_PROFILE_KEY), ASMeterProfile.class);
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return meterProfile;
    }

    /**
     * Always appends and never replaces an existing entry with the same name. Duplicates can build
     * up, and getMeterProfile then returns the earliest one.
     */
    public void addMeterProfile(String deviceName, ASMeterProfile meterProfile) {
        SharedPreferences sharedPreferences =  PreferenceManager.getDefaultSharedPreferences(context);
        String json = sharedPreferences.getString(METER_PROFILE_LIST, null);
        JSONArray jsonArray = null;
        try {
            if (json != null) {
                jsonArray = new JSONArray(json);
            } else {
                jsonArray = new JSONArray();
            }
            JSONObject obj = new JSONObject();
            obj.put(METER_NAME_KEY, deviceName);
            obj.put(METER_PROFILE_KEY, new Gson().toJson(meterProfile));
            jsonArray.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonArray != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(METER_PROFILE_LIST, jsonArray.toString());
            editor.commit();
        }
    }

    public void removeAll() {
        final SharedPreferences sharedPreferences =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(METER_PROFILE_LIST);
        editor.commit();
    }

    /**
     * The index refers to stored order, which is the same order getAllDeviceName returns names in.
     * Deleting shifts every later entry down by one.
     */
    public void deleteMeterProfile(int index) {
        final SharedPreferences sharedPreferences =  PreferenceManager.getDefaultSharedPreferences(context);
        String json = sharedPreferences.getString(METER_PROFILE_LIST, null);
        JSONArray jsonArray = null;
        try {
            if (json != null) {
                jsonArray = new JSONArray(json);
            } else {
                jsonArray = new JSONArray();
            }
        } catch (JSONException e) {
            // On a parse error jsonArray stays null, and nothing is removed or saved.
            e.printStackTrace();
        }
        if (jsonArray != null) {
            jsonArray.remove(index);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(METER_PROFILE_LIST, jsonArray.toString());
            editor.commit();
        }
    }

    /**
     * Returns names in stored order, duplicates included. The list is empty when nothing is
     * stored. If parsing fails partway, only the names read so far are returned.
     */
    public ArrayList<String> getAllDeviceName() {
        final SharedPreferences sharedPreferences =  PreferenceManager.getDefaultSharedPreferences(context);
        String json = sharedPreferences.getString(METER_PROFILE_LIST, null);
        ArrayList<String> deviceNameList = new ArrayList<>();
        if (json != null) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    deviceNameList.add(obj.getString(METER_NAME_KEY));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return deviceNameList;
    }
}
