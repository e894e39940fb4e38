/*
 * Reads and writes meter measurement settings in the app's default SharedPreferences. It covers
 * the trigger options for a spectrum measurement, the integration time and the auto-measure
 * timing. One shared instance is built on the first getInstance call and reused after that. Every
 * write uses commit, so it is saved synchronously before returning.
 */
package com.galtevik.lightsensor.util.Meter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASFWVersion;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;

public class MeterPreferences {

    private static MeterPreferences instance;
    private SharedPreferences sharedPreferences;

    private MeterPreferences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The context from the first call is the one kept. Later calls return the same object whatever
     * context they pass. Creation is not synchronized.
     */
    public static MeterPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new MeterPreferences(context);
        }
        return instance;
    }

    /**
     * Builds the trigger option for the next measurement. The current meter's profile is
     * dereferenced with no null checks, so a meter must already be set in ASSpectrumMeterCenter.
     */
    public ASTriggerSpectrumOption getMeasureOption(boolean isBackgroundMeasure) {
        boolean isV109WithTempHumiSensor;
        boolean isV109SlowMode;
        boolean isV109Flicker;
        isV109WithTempHumiSensor = ASSpectrumMeterCenter.currentMeter.getMeterProfile().getIrradianceValues().getHwVersion()
                .equals(ASFWVersion.getVersionName(ASFWVersion.Type.V1_09_00));
        // Only hardware matching the V1_09_00 version name reads the three stored switches, which
        // default to temp/humidity on, flicker on and slow mode off. Any other hardware forces all
        // three off, whatever is stored.
        if (isV109WithTempHumiSensor) {
            isV109WithTempHumiSensor = sharedPreferences.getBoolean(MeasureOptionPara.IS_TEM_HUM, true);
            isV109Flicker = sharedPreferences.getBoolean(MeasureOptionPara.IS_FLICKER, true);
            isV109SlowMode = sharedPreferences.getBoolean(MeasureOptionPara.IS_SLOW_MODE, false);
        } else {
            isV109WithTempHumiSensor = false;
            isV109SlowMode = false;
            isV109Flicker = false;
        }
        ASTriggerSpectrumOption option = new ASTriggerSpectrumOption();
        option.setSlowMode(isV109SlowMode);
        option.setTemHum(isV109WithTempHumiSensor);
        option.setFlicker(isV109Flicker);
        option.setBackgroundMeasure(isBackgroundMeasure);
        return option;
    }

    public boolean isAutoTime() {
        return sharedPreferences.getBoolean(IntegrationTimePara.AUTOTIME, true);
    }

    /**
     * Clamps the stored value to 6..16000 and defaults to 6. A stored 20000 reads as 16000, and a
     * stored 0 reads as 6.
     */
    public int getIntegrationTime() {
        int time = sharedPreferences.getInt(IntegrationTimePara.TIME, 6);
        if (time < 6) {
            time = 6;
        } else if (time > 16000) {
            time = 16000;
        }
        return time;
    }

    public void setIntegrationTime(int IntegrationTime) {
        // Zero is saved as is, while any other value outside 6..16000 is replaced by 10. For
        // example, 3 or 20000 both store 10.
        if (IntegrationTime != 0 &&
                (IntegrationTime < 6 || IntegrationTime > 16000)) {
            IntegrationTime = 10;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(IntegrationTimePara.TIME, IntegrationTime);
        editor.commit();
    }

    public int getMeasureIntegrationTime() {
        // Returns 0 whenever the auto-time flag is set, which it is by default; otherwise it
        // returns the clamped stored time.
        return isAutoTime() ? 0 : getIntegrationTime();
    }

    public AutoMeasureTimeOption getAutoMeasureOption() {
        // With nothing stored, the defaults are a total of 5 and a delay of 1 second.
        int totalTime = sharedPreferences.getInt(AutoMeasureOptionPara.TOTAL_TIME, 5);
        int delayTime = sharedPreferences.getInt(AutoMeasureOptionPara.DELAY_TIME, 1);
        int delayUnit = sharedPreferences.getInt(AutoMeasureOptionPara.DELAY_TIME_UNIT, AutoMeasureTimeOption.DelayTimeUnit.SEC);
        return new AutoMeasureTimeOption(totalTime, delayTime, delayUnit);
    }

    public void setAutoMeasureTimeOption(AutoMeasureTimeOption option) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(AutoMeasureOptionPara.TOTAL_TIME, option.getTotalTime());
        editor.putInt(AutoMeasureOptionPara.DELAY_TIME, option.getDelayTime());
        editor.putInt(AutoMeasureOptionPara.DELAY_TIME_UNIT, option.getDelayTimeUnit());
        editor.commit();
    }

    public static class MeasureOptionPara {
        public static final String IS_TEM_HUM = "prefkey_temp_humi";
        public static final String IS_SLOW_MODE = "prefkey_precision";
        public static final String IS_FLICKER = "measure_option_is_slow_mode";
        public static final String IS_BACK_MEASURE = "measure_option_is_back_measure";
    }

    public static class IntegrationTimePara {
        public static final String AUTOTIME = "prefkey_integration_time";
        public static final String TIME = "measure_integration_time";
    }

    public static class AutoMeasureOptionPara {
        public static final String TOTAL_TIME = "auto_measure_option_total_time";
        public static final String DELAY_TIME = "auto_measure_option_delay_time";
        public static final String DELAY_TIME_UNIT = "auto_measure_option_delay_time_unit";
    }
}
