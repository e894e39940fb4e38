/*
 * Keeps meter profiles in the default SharedPreferences under one key, as a JSON array string.
 * Each element holds a meter name and that meter's ASMeterProfile serialized by Gson into a
 * string. Each method reads and parses the whole string again, then writes the full array back
 * with commit. Callers that read names and then delete by position therefore rely on the array
 * order staying the same between calls. A separate int key records a profile format version, which
 * defaults to VERSION_DEFAULT.
 */
package com.galtevik.lightsensor.util.Meter;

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

    public static final int VERSION_V04 = 1;
    public static final int VERSION_DEFAULT = 0;

    public static final String METER_PROFILE_VERSION = "meter_profile_version";

    public final String METER_PROFILE_LIST = "meter_profile_list";
    public final String METER_NAME_KEY = "meter_name";
    public final String METER_PROFILE_KEY = "meter_profile";

    private static MeterProfileManager instance = null;

    private Context context;

    /**
     * Built lazily with the first caller's context, and not synchronized. The constructor is
     * public, so other instances can still be made.
     */
    public static MeterProfileManager getInstance(Context context) {
        if (instance == null)
            instance = new MeterProfileManager(context);

        return instance;
    }

    public MeterProfileManager(Context context) {
        this.context = context;
    }

    public int getMeterProfileVersion() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        int version = settings.getInt(METER_PROFILE_VERSION, VERSION_DEFAULT);
        return version;
    }

    public void setMeterProfileVersion(int version) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(METER_PROFILE_VERSION, version);
        editor.commit();
    }

    /**
     * Scans the array in order and returns the first entry whose name matches. Because adding
     * never removes duplicates, the earliest stored entry wins. It returns null when nothing is
     * stored, no name matches or the JSON fails to parse.
     */
    public ASMeterProfile getMeterProfile(String meterName) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        ASMeterProfile meterProfile = null;
        String meterProfileListStr = settings.getString(METER_PROFILE_LIST, null);

        if (meterProfileListStr != null) {
            try {
                JSONArray meterProfileList = new JSONArray(meterProfileListStr);
                for (int i = 0; i < meterProfileList.length(); i++) {
                    JSONObject profile = meterProfileList.getJSONObject(i);
                    if (profile.getString(METER_NAME_KEY).equals(meterName)) {
                        Gson gson = new Gson();
                        meterProfile = gson.fromJson(profile.getString(METER_PROFILE_KEY), ASMeterProfile.class);
                        break;  // Find meter name which is equal, break the loop.
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return meterProfile;
    }

    /**
     * Always appends, even when the name already exists. If the stored string fails to parse, the
     * list stays null and nothing is written. If a later step throws, the parsed list is written
     * back without the new entry.
     */
    public void addMeterProfile(String meterName, ASMeterProfile meterProfile) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String meterProfileListStr = settings.getString(METER_PROFILE_LIST, null);
        JSONArray meterProfileList = null;

        try {
            meterProfileList = meterProfileListStr != null ? new JSONArray(meterProfileListStr) : new JSONArray();
            JSONObject newMeterProfile = new JSONObject();
            newMeterProfile.put(METER_NAME_KEY, meterName);
            Gson gson = new Gson();
            String meterProfileStr = gson.toJson(meterProfile);
            newMeterProfile.put(METER_PROFILE_KEY, meterProfileStr);
            meterProfileList.put(newMeterProfile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (meterProfileList != null) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(METER_PROFILE_LIST, meterProfileList.toString());
            editor.commit();
        }
    }

    /**
     * Clears only the profile list; the stored version int is left in place.
     */
    public void removeAll() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(METER_PROFILE_LIST);
        editor.commit();
    }

    /**
     * The position is an index into the stored array, in the same order getAllDeviceName returns
     * names. A stored string that fails to parse leaves the list null, and nothing is written.
     */
    public void deleteMeterProfile(int position) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String meterProfileListStr = settings.getString(METER_PROFILE_LIST, null);
        JSONArray meterProfileList = null;

        try {
            meterProfileList = meterProfileListStr != null ? new JSONArray(meterProfileListStr) : new JSONArray();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (meterProfileList != null) {
            meterProfileList.remove(position);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(METER_PROFILE_LIST, meterProfileList.toString());
            editor.commit();
        }
    }

    /**
     * Returns names in stored order, duplicates included. If an element fails to parse partway
     * through, the names gathered before it are still returned.
     */
    public ArrayList<String> getAllDeviceName() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        String meterProfileListStr = settings.getString(METER_PROFILE_LIST, null);
        ArrayList<String> deviceList = new ArrayList<>();

        if (meterProfileListStr != null) {
            try {
                JSONArray meterProfileList = new JSONArray(meterProfileListStr);
                for (int i = 0; i < meterProfileList.length(); i++) {
                    JSONObject profile = meterProfileList.getJSONObject(i);
                    deviceList.add(profile.getString(METER_NAME_KEY));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return deviceList;
    }
}
