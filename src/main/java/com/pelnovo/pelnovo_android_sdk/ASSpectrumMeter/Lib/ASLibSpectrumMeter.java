package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Lib;

import pelnovo.com.colorimetric_sdk.SpectrumMeterJNI;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASAutoMeasureBackground;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASRawData;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASFlickerBean;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;

import java.util.ArrayList;

/**
 * ASLibSpectrumMeter
 *
 * The class is SDK JNI bridge class.
 * Handle all of spectrum meter's information and calculation.
 */
public class ASLibSpectrumMeter {
    //SpectrumMeter JNI
    /**
     * 取得正確的 Sensor data array (進行過 subtract baseline)
     * @param rawData short array unsigned data 從 PM 取得的 spectrum data
     * @param profile
     * @return short array unsigned data
     */
    public static short[] getMeasureDataArray(ASRawData rawData, ASMeterProfile profile) {
        short[] sensor_data = null;

        // Every bridge method here catches Exception and returns its initial value. On any
        // failure, including a null profile part, this returns null and the caller must check for
        // it.
        try {
//HINT (NOTE) this is JNI method
            sensor_data = SpectrumMeterJNI.doSM_subDarkPatternAndLevel(rawData.getHardwarePixelDataShort(),
                    profile.getPixelRange().getPixelEnd(),
                    rawData.getHardwarePixelDataShort().length,
                    profile.getIrradianceValues().getBaselineMethod(),
                    profile.getWlCoef().getBaselineStart(),
                    profile.getWlCoef().getBaselineEnd(),
                    profile.getIrradianceValues().getDarkPattern(),
                    rawData.getIntegrationTime(),
                    profile.getIrradianceValues().getPreTestMethod());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sensor_data;
    }

    /**
     * 利用 meter profile 的校正參數，將 sensor data 轉為測量結果的 JSON string
     *
     * @param sensorData short array unsigned data
     * @param rawData
     * @param profile
     * @param triggerTime
     * @param triggerSpectrumOption
     * @return JSON String, or null on error
     */
    public static String getASMeasurementDataJsonString(short[] sensorData, ASRawData rawData, ASMeterProfile profile, float[] triggerTime, ASTriggerSpectrumOption triggerSpectrumOption) {
        // Stays null if the native call or any profile getter throws.
        String json = null;
        try {
//HINT (NOTE) this is JNI method
            json = SpectrumMeterJNI.doSM_doDataCorrect(sensorData,
                    profile.getPixelRange().getPixelEnd(),
                    profile.getWlCoef().getWavelengthArray(),
                    triggerTime,
                    profile.getNlCoef(),
                    profile.getIrradianceValues().getIrradianceCoef(),
                    profile.getIrradianceValues().getLuxMultiplier(),
                    rawData.getIntegrationTime(),
                    profile.getIrradianceValues().getPreTestMethod(),
                    profile.getIrradianceValues().getDIrradiance(),
                    profile.getWlCoef().getWlIndexStart(),
                    profile.getWlCoef().getWlIndexEnd(),
                    triggerSpectrumOption.isTemHum(),
                    triggerSpectrumOption.isFlicker(),
                    profile.getIrradianceValues().getTemperatureOffset(),
                    profile.getIrradianceValues().getHumidityOffset(),
                    profile.getIrradianceValues().getFlickerDarken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 將 wavelength coef 轉成 JSON string
     *
     * @param coef
     * @param numberOfPixel
     * @return wavelength JSON string, or null on error
     */
    public static String getWavelengthJsonString(float[] coef, int numberOfPixel) {
        // Stays null when the native call throws.
        String json = null;
        try {
//HINT (NOTE) this is JNI method
            json = SpectrumMeterJNI.doSM_WlCoefToJSON(coef, numberOfPixel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 取得改正backlight後的raw data
     *
     * @param rawArray
     * @param profile
     * @param numberOfPixel
     * @return array float data
     */
    public static float[] getBackgroundDataArray(ArrayList<ASRawData> rawArray, ASMeterProfile profile, int numberOfPixel) {
        // Exactly three captures are required; any other count returns null without calling native
        // code.
        if (rawArray.size() != 3) {
            return null;
        }

        // Captures are picked by STEP ordinal, so list order must follow the enum. Reordering STEP
        // changes which capture is first, second and third.
        ASRawData first = rawArray.get(ASAutoMeasureBackground.STEP.FIRST.ordinal());
        ASRawData second = rawArray.get(ASAutoMeasureBackground.STEP.SECOND.ordinal());
        ASRawData third = rawArray.get(ASAutoMeasureBackground.STEP.THIRD.ordinal());

        float[] float_data = null;

        try {
//HINT (NOTE) this is JNI method
            float_data = SpectrumMeterJNI.doSM_doBacklight(first.getHardwarePixelDataShort(),
                    first.getIntegrationTime(),
                    second.getHardwarePixelDataShort(),
                    second.getIntegrationTime(),
                    third.getHardwarePixelDataShort(),
                    third.getIntegrationTime(),
                    numberOfPixel,
                    true,
                    profile.getNlCoef(),
                    profile.getPixelRange().getPixelEnd());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return float_data;
    }

    //Spectrum Utils
    /**
     * 取得raw数据中的最大值
     *
     * @param rawData
     * @param profile
     * @return 最大值
     */
    public static int getRawPeak(ASRawData rawData, ASMeterProfile profile) {
        // Failure returns 0, which cannot be told apart from a real peak of 0.
        int peak = 0;
        try {
            peak = SpectrumMeterJNI.doGetRawPeak(rawData.getHardwarePixelDataShort(), profile.getPixelRange().getPixelEnd());
//HINT (NOTE) this is JNI method
        } catch (Exception e) {
            e.printStackTrace();
        }
        return peak;
    }

    /**
     *  判斷raw spectrum 是否飽和
     *
     * @param rawPeak raw spectrum
     * @param profile
     * @return boolean value
     */
    public static boolean getIsRawSpectrumSaturation(Integer rawPeak, ASMeterProfile profile) {
        // This defaults to true, so a failed check reads as saturated rather than as a valid
        // spectrum.
        boolean saturation = true;

        // The peak is narrowed to short, so values above 32767 wrap; for example, 40000 becomes
        // -25536. A null rawPeak throws here and leaves the result true.
        try {
//HINT (NOTE) this is JNI method
            saturation = SpectrumMeterJNI.doIsRawSpectrumSaturation(rawPeak.shortValue(), profile.getIrradianceValues().getSaturationValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return saturation;
    }

    /**
     *  判斷背景光的最大值是否溢出 (高於接收管最大值)
     *
     * @param rawPeak raw peak
     * @param bgPeak background peak
     * @return boolean value
     */
    public static boolean getIsBgSpectrumOverRawSpectrum(Integer rawPeak, Integer bgPeak) {
        // This defaults to true, so a failed check reports overflow.
        boolean overFlow = true;

        // Both peaks are narrowed to short, with the same wrap above 32767 as the saturation
        // check.
        try {
//HINT (NOTE) this is JNI method
            overFlow = SpectrumMeterJNI.doIsBgSpectrumOverRawSpectrum(rawPeak.shortValue(), bgPeak.shortValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return overFlow;
    }

    /**
     * 判斷是否所測得的亮度太低
     *
     * @param photopicLux photopicLux value
     * @param modelName model name
     * @return boolean value
     */
    public static boolean getIsLowLux(float photopicLux, String modelName) {
        boolean lowLux = true;
        // Only whether the model name starts with "LPH" reaches native code. A null modelName
        // throws and the result stays true (low lux).
        try {
//HINT (NOTE) this is JNI method
            lowLux = SpectrumMeterJNI.doIsLowLux(photopicLux, modelName.startsWith("LPH"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lowLux;
    }


    //Spectrum Flicker Utils
    /**
     * 判斷采集到的flicker頻率是否過低
     *
     * @param flickerBean
     * @return boolean value
     */
    public static boolean getIsFlickerFrequencyToLow(ASFlickerBean flickerBean) {
        // This defaults to true, so a failure reads as a frequency that is too low.
        boolean flicker_freq_low = true;
        try {
//HINT (NOTE) this is JNI method
            flicker_freq_low = SpectrumMeterJNI.doIsFlickerFrequencyToLow(flickerBean.getFlickerFrequency());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flicker_freq_low;
    }

    /**
     * flicker range 是否logic saturation
     *
     * @param flickerBean with flickerRawMax
     * @return boolean value
     */
    public static boolean getIsFlickerSaturation(ASFlickerBean flickerBean) {
        boolean flicker_raw_saturation = true;
        // flickerRawMax is cast to short; for example, 40000 becomes -25536 before the native
        // check. This defaults to true on failure.
        try {
//HINT (NOTE) this is JNI method
            flicker_raw_saturation = SpectrumMeterJNI.doIsFlickerSaturation((short)flickerBean.getFlickerRawMax());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flicker_raw_saturation;
    }

    /**
     * 是否flicker太暗(偵測采集的raw data Max)
     *
     * @param flickerBean with flickerRawMax
     * @return boolean value
     */
    public static boolean getIsFlickerToLow(ASFlickerBean flickerBean) {
        boolean flicker_raw_dark = true;
        // Uses the same short cast as the saturation check. This defaults to true, so a failure
        // reads as too dark.
        try {
//HINT (NOTE) this is JNI method
            flicker_raw_dark = SpectrumMeterJNI.doIsFlickerToLow((short)flickerBean.getFlickerRawMax());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flicker_raw_dark;
    }

    //Spectrum Utils
    /**
     * converts a battery value to a battery level
     *
     * @param batteryValue current power
     * @param rangeInt array range for the power
     * @return current battery level
     */
    public static int getBatteryLevel(short batteryValue, int rangeInt) {
        // Failure returns level 0.
        int level = 0;

            try {
//HINT (NOTE) this is JNI method
                level = SpectrumMeterJNI.doSM_BatteryValueToLevel(batteryValue, rangeInt);
            } catch (Exception e) {
                e.printStackTrace();
            }

        return level;
    }

}
