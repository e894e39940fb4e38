/*
 * Maps each Type value to a fixed 128-bit UUID and to a readable label, both through switch
 * statements. The UUID strings are private, so callers reach them only by passing a Type to
 * getUUID, as the scan filter in ASSpectrumMeterManager does with PELNOVO_SPECTROMETER_SERVICE.
 * Each call parses its string again and returns a new UUID object, so results must be compared
 * with equals rather than ==. Labels come from getUUIDName and are meant for logs and display
 * only.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter;

import java.util.UUID;

public class ASUUID {

    /**
     * Each constant shares its name with one Type value, and getUUID pairs them by that name;
     * every string must stay in the 8-4-4-4-12 hex form that UUID.fromString accepts, or the
     * matching getUUID call throws IllegalArgumentException.
     */
    private static final String BLE_BATTERY_SERVICE = "0000e001-0000-1000-8000-00805f9b34fb";
    private static final String BLE_BATTERY_LEVEL_CHR = "0000e101-0000-1000-8000-00805f9b34fb";
    private static final String PELNOVO_SPECTROMETER_SERVICE = "dd080b1c-a6d3-4a2c-8297-752007e4bb78";
    private static final String PELNOVO_PIXEL_RANGE_CHR = "4ab3169b-2574-46a6-a421-fd544a25a8b4";
    private static final String PELNOVO_TRIGGER_CHR = "30695889-e774-419f-88dd-4a6580eae3cd";
    private static final String PELNOVO_INTEGRATION_TIME_CHR = "e4341f1d-80b3-4360-a882-da665284e9b3";
    private static final String PELNOVO_OFFSET_CHR = "b49c818a-bf20-4a0a-a3eb-60fb2571c54a";
    private static final String PELNOVO_GAIN_CHR = "d50aff01-a843-4a97-a4fc-73418dd79959";
    private static final String PELNOVO_SPECTRUM_CHR = "c53cc2ed-5bdb-4646-b11e-7de4e63668cc";
    private static final String PELNOVO_FACTORY_PARAMETERS_SERVICE = "fb0f3db3-5ec7-4bcd-9bbb-9049d38c298c";
    private static final String PELNOVO_WL_RANGE_CHR = "67d6caf4-6052-4d47-8ece-bf936f14c751";
    private static final String PELNOVO_COEF_A_CHR = "169fe3c6-d3e3-4fc8-b485-3ccac065908c";
    private static final String PELNOVO_COEF_B_CHR = "07f249c1-b094-4504-b372-ab541dff5f63";
    private static final String PELNOVO_NL_A_CHR = "3dc2f89b-4a6b-4131-93d6-5e3556e208cc";
    private static final String PELNOVO_NL_B_CHR = "83544f92-6a21-49cd-8254-9b4fbc59ee8e";
    private static final String PELNOVO_IRRADIANCE_CHR = "368a3057-3da1-4818-a20e-231b520d8b28";
    private static final String PELNOVO_GET_IRRADIANCE_CHR = "a462ba1d-0f14-4c29-ba5b-6bef458237cf";
    private static final String PELNOVO_UPDATE_KEY_CHR ="cac53a13-f6d9-45c9-8440-09ef7ac75589";
    private static final String CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb";

    public static UUID getUUID (Type type){
        // Switching on a null Type throws NullPointerException before any case is tested, so
        // callers must pass a non-null value.
        switch (type){
            case BLE_BATTERY_SERVICE :
                return UUID.fromString(BLE_BATTERY_SERVICE);
            case BLE_BATTERY_LEVEL_CHR :
                return UUID.fromString(BLE_BATTERY_LEVEL_CHR);
            case PELNOVO_SPECTROMETER_SERVICE :
                return UUID.fromString(PELNOVO_SPECTROMETER_SERVICE);
            case PELNOVO_PIXEL_RANGE_CHR :
                return UUID.fromString(PELNOVO_PIXEL_RANGE_CHR);
            case PELNOVO_TRIGGER_CHR :
                return UUID.fromString(PELNOVO_TRIGGER_CHR);
            case PELNOVO_INTEGRATION_TIME_CHR :
                return UUID.fromString(PELNOVO_INTEGRATION_TIME_CHR);
            case PELNOVO_OFFSET_CHR :
                return UUID.fromString(PELNOVO_OFFSET_CHR);
            case PELNOVO_GAIN_CHR :
                return UUID.fromString(PELNOVO_GAIN_CHR);
            case PELNOVO_SPECTRUM_CHR :
                return UUID.fromString(PELNOVO_SPECTRUM_CHR);
            case PELNOVO_FACTORY_PARAMETERS_SERVICE :
                return UUID.fromString(PELNOVO_FACTORY_PARAMETERS_SERVICE);
            case PELNOVO_WL_RANGE_CHR :
                return UUID.fromString(PELNOVO_WL_RANGE_CHR);
            case PELNOVO_COEF_A_CHR :
                return UUID.fromString(PELNOVO_COEF_A_CHR);
            case PELNOVO_COEF_B_CHR :
                return UUID.fromString(PELNOVO_COEF_B_CHR);
            case PELNOVO_NL_A_CHR :
                return UUID.fromString(PELNOVO_NL_A_CHR);
            case PELNOVO_NL_B_CHR :
                return UUID.fromString(PELNOVO_NL_B_CHR);
            case PELNOVO_IRRADIANCE_CHR :
                return UUID.fromString(PELNOVO_IRRADIANCE_CHR);
            case PELNOVO_GET_IRRADIANCE_CHR :
                return UUID.fromString(PELNOVO_GET_IRRADIANCE_CHR);
            case PELNOVO_UPDATE_KEY_CHR:
                return UUID.fromString(PELNOVO_UPDATE_KEY_CHR);
            case CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID :
                return UUID.fromString(CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID);
        }
        // Reached only by a Type with no case above; every current value has one, so a Type added
        // without a case here makes getUUID return null for it.
        return null;
    }

    /**
     * Human-readable label for logs and display. Labels do not always echo the constant name;
     * PELNOVO_UPDATE_KEY_CHR gives "UPDATE BATTERY", so match on Type, not on the label.
     */
    public static String getUUIDName (Type type){
        // Works like getUUID: a null type throws NullPointerException, and a Type with no case
        // falls through to the null return below.
        switch (type){
            case BLE_BATTERY_SERVICE :
                return "BATTERY SERVICE";
            case BLE_BATTERY_LEVEL_CHR :
                return "READ BATTERY";
            case PELNOVO_SPECTROMETER_SERVICE :
                return "SPECTROMETER SERVICE";
            case PELNOVO_PIXEL_RANGE_CHR :
                return "READ PIXEL RANGE";
            case PELNOVO_TRIGGER_CHR :
                return "TRIGGER SPECTRUM";
            case PELNOVO_INTEGRATION_TIME_CHR :
                return "READ INTEGRATION TIME";
            case PELNOVO_OFFSET_CHR :
                return "READ OFFSET";
            case PELNOVO_GAIN_CHR :
                return "READ GAIN";
            case PELNOVO_SPECTRUM_CHR :
                return "NOTIFY SPECTRUM";
            case PELNOVO_FACTORY_PARAMETERS_SERVICE :
                return "FACTORY PARAMETERS SERVICE";
            case PELNOVO_WL_RANGE_CHR :
                return "READ WL RANGE";
            case PELNOVO_COEF_A_CHR :
                return "READ COEF A";
            case PELNOVO_COEF_B_CHR :
                return "READ COE B";
            case PELNOVO_NL_A_CHR :
                return "READ NL A";
            case PELNOVO_NL_B_CHR :
                return "READ NL B";
            case PELNOVO_IRRADIANCE_CHR :
                return "NOTIFY IRRADIANCE";
            case PELNOVO_GET_IRRADIANCE_CHR :
                return "TRIGGER IRRADIANCE";
            case PELNOVO_UPDATE_KEY_CHR:
                return "UPDATE BATTERY";
            case CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID :
                return "NOTIFY DESCRIPTION";
        }
        return null;
    }

    /**
     * Both switches match by name, so the order of these values does not affect either method; a
     * new value needs its own string constant and a case in both getUUID and getUUIDName.
     */
    public enum Type{
        BLE_BATTERY_SERVICE,
        BLE_BATTERY_LEVEL_CHR,
        PELNOVO_SPECTROMETER_SERVICE,
        PELNOVO_PIXEL_RANGE_CHR,
        PELNOVO_TRIGGER_CHR,
        PELNOVO_INTEGRATION_TIME_CHR,
        PELNOVO_OFFSET_CHR,
        PELNOVO_GAIN_CHR,
        PELNOVO_SPECTRUM_CHR,
        PELNOVO_FACTORY_PARAMETERS_SERVICE,
        PELNOVO_WL_RANGE_CHR,
        PELNOVO_COEF_A_CHR,
        PELNOVO_COEF_B_CHR,
        PELNOVO_NL_A_CHR,
        PELNOVO_NL_B_CHR,
        PELNOVO_IRRADIANCE_CHR,
        PELNOVO_GET_IRRADIANCE_CHR,
        PELNOVO_UPDATE_KEY_CHR,
        CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID
    }
}
