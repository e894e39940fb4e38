package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model;

/**
 * ASFWVersion
 * This class maps firmware version types to their names.
 *
 */
public class ASFWVersion {
    /**
     * enum Type
     * Includes the available firmware version types for the application.
     */
    public enum Type {
        V1_09_00,
        V1_06_00,
        V1_04_00
    }

    public static String getVersionName(Type type) {
        String name = "";
        switch (type) {
            case V1_09_00:
                name = "V1.09.00";
                break;
            case V1_06_00:
                name = "V1.06.00";
                break;
            case V1_04_00:
                name = "V1.04.00";
                break;
            default:
                name = "UnKnown";
                break;
        }
        return name;
    }

    /**
     * Returns the first type, in declaration order, whose name contains versionName, so partial
     * input such as "1.06" also matches. Returns null when nothing matches.
     */
    public static Type getType(String versionName) {
        for (Type type : Type.values()) {
            // A null versionName makes contains throw a NullPointerException.
            if (getVersionName(type).contains(versionName)) {
                return type;
            }
        }
        return null;
    }
}
