/*
 * Reads and writes meter measurement settings in the app's default SharedPreferences through one
 * lazily created instance. getMeasureOption builds an ASTriggerSpectrumOption from stored flags
 * plus the caller's background flag. The integration time is clamped when read, and
 * getMeasureIntegrationTime returns 0 whenever auto time is enabled. Auto-measure timing goes in
 * and out as an AutoMeasureTimeOption under three int keys. Every write uses commit, which saves
 * synchronously before returning.
 */
package com.pelnovo.lightingnavigator.android.util.Meter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASFWVersion;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;

public class MeterPreferences {
    public static class IntegrationTimePara {
        public final static String TIME = "measure_integration_time";
        public final static String AUTOTIME = "prefkey_integration_time";
    }

    public static class MeasureOptionPara {
        public final static String IS_SLOW_MODE = "prefkey_precision";
        public final static String IS_TEM_HUM = "prefkey_temp_humi";
        public final static String IS_FLICKER = "measure_option_is_slow_mode";
        public final static String IS_BACK_MEASURE = "measure_option_is_back_measure";
    }

    public static class AutoMeasureOptionPara {
        public final static String TOTAL_TIME = "auto_measure_option_total_time";
        public final static String DELAY_TIME = "auto_measure_option_delay_time";
        public final static String DELAY_TIME_UNIT = "auto_measure_option_delay_time_unit";
    }

    private SharedPreferences sharedPreferences;

    /**
     * Created on the first getInstance call from that call's context; later calls ignore their
     * context argument.
     */
    private static MeterPreferences instance;
    private MeterPreferences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static MeterPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new MeterPreferences(context);
        }
        return instance;
    }

    /**
     * The precision, temperature/humidity and flicker flags are read only when the connected
     * meter's hardware version equals the V1_09_00 version name. For any other meter, all three
     * stay false.
     */
    public ASTriggerSpectrumOption getMeasureOption(boolean isBackMeasure) {
        boolean isHighAccurate = false;
        boolean isFlicker = false;
        boolean isTempHumi = false;

        // Needs ASSpectrumMeterCenter.currentMeter and each object along this chain to be
        // non-null; a null anywhere throws before any option is built.
        if (ASSpectrumMeterCenter.currentMeter
                .getMeterProfile()
                .getIrradianceValues()
                .getHwVersion()
                .equals(ASFWVersion.getVersionName(ASFWVersion.Type.V1_09_00))) {
            // If these have never been stored, temperature/humidity and flicker default to on and
            // slow mode defaults to off.
            isTempHumi = sharedPreferences.getBoolean(MeterPreferences.MeasureOptionPara.IS_TEM_HUM, true);
            isFlicker = sharedPreferences.getBoolean(MeterPreferences.MeasureOptionPara.IS_FLICKER, true);
            isHighAccurate = sharedPreferences.getBoolean(MeterPreferences.MeasureOptionPara.IS_SLOW_MODE, false);
        }

        ASTriggerSpectrumOption option = new ASTriggerSpectrumOption();
        option.setSlowMode(isHighAccurate);
        option.setTemHum(isTempHumi);
        option.setFlicker(isFlicker);
        // The background flag comes straight from the caller, whatever the hardware version.
        option.setBackgroundMeasure(isBackMeasure);

        return option;
    }

    public boolean isAutoTime(){
        // Defaults to true, so auto integration time is on until the user stores otherwise.
        return sharedPreferences.getBoolean(MeterPreferences.IntegrationTimePara.AUTOTIME, true);
    }

    public int getIntegrationTime(){
        // Defaults to 6 and is clamped to 6..16000. A stored 0 reads back as 6, and 20000 reads
        // back as 16000.
        int time = sharedPreferences.getInt(MeterPreferences.IntegrationTimePara.TIME, 6);
        if(time < 6) {
            time = 6;
        }
        else if(time > 16000) {
            time = 16000;
        }
        return time;
    }

    public void setIntegrationTime(int time){
        // 0 is kept as is, while any other value outside 6..16000 is replaced by 10. For example,
        // 3 becomes 10. A stored 0 still reads back as 6 through getIntegrationTime.
        if (time != 0 && (time < 6 || time > 16000)) {
            time = 10;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(MeterPreferences.IntegrationTimePara.TIME, time);
        editor.commit();
    }

    public int getMeasureIntegrationTime(){
        // 0 tells the caller to use automatic integration time; otherwise the clamped stored time
        // is returned.
        if(isAutoTime()){
            return 0;
        } else {
            return getIntegrationTime();
        }
    }


    public AutoMeasureTimeOption getAutoMeasureOption() {
        // Defaults are a total time of 5, a delay of 1, and unit 1 (DelayTimeUnit.SEC). A fresh
        // install therefore yields a 1000 ms delay.
        int totalTime = sharedPreferences.getInt(AutoMeasureOptionPara.TOTAL_TIME, 5);
        int delayTime = sharedPreferences.getInt(AutoMeasureOptionPara.DELAY_TIME, 1);
        int delayTimeUnit = sharedPreferences.getInt(AutoMeasureOptionPara.DELAY_TIME_UNIT, 1);

        return new AutoMeasureTimeOption(totalTime, delayTime, delayTimeUnit);
    }

    /**
     * Stores the three values without validation and saves them in a single commit; a null
     * argument throws.
     */
    public void setAutoMeasureTimeOption(AutoMeasureTimeOption autoMeasureTimeOption) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(AutoMeasureOptionPara.TOTAL_TIME, autoMeasureTimeOption.getTotalTime());
        editor.putInt(AutoMeasureOptionPara.DELAY_TIME, autoMeasureTimeOption.getDelayTime());
        editor.putInt(AutoMeasureOptionPara.DELAY_TIME_UNIT, autoMeasureTimeOption.getDelayTimeUnit());
        editor.commit();
    }
}
