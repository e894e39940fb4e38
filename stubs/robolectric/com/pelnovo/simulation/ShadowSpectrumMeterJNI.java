// Stand-in for the native library libSpectrumMeter-lib (absent): a Robolectric shadow of the natives of
// pelnovo.com.colorimetric_sdk.SpectrumMeterJNI that the SDK calls, inverting the calibration of MeterCalibration.
package com.pelnovo.simulation;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import pelnovo.com.colorimetric_sdk.SpectrumMeterJNI;

/**
 * Parameters are named after what the SDK passes (ASLibSpectrumMeter, ASBuildMeterProfile), which
 * differs from the names in SpectrumMeterJNI. Natives without a caller in the SDK are not shadowed.
 */
@Implements(value = SpectrumMeterJNI.class, isInAndroidSdk = false)
public class ShadowSpectrumMeterJNI {
    private static final float LOW_LUX = 5f;
    private static final float LOW_LUX_LPH = 0.5f;
    /** Battery voltage (mV) to level (%) of the meter's Li-ion cell. */
    private static final int[][] BATTERY_LEVELS = {
            {3300, 0}, {3600, 10}, {3700, 30}, {3800, 55}, {3900, 75}, {4000, 88}, {4100, 97}, {4200, 100}};

    /** The wavelength of each pixel, the pixels that span 380..780 nm and the dark (filtered) pixels. */
    @Implementation
    protected static String SM_WlCoefToJSON(float[] wlCoef, int pixelEnd) {
        JsonArray wavelengths = new JsonArray();
        int wlIndexStart = 0;
        int wlIndexEnd = pixelEnd;
        int baselineEnd = 0;
        for (int p = pixelEnd; p >= 0; p--) {
            double nm = MeterCalibration.wavelength(wlCoef, p);
            if (nm >= 780) {
                wlIndexEnd = p;
            }
        }
        for (int p = 0; p <= pixelEnd; p++) {
            double nm = MeterCalibration.wavelength(wlCoef, p);
            wavelengths.add((float) nm);
            if (nm <= 380) {
                wlIndexStart = p;
            }
            if (nm < MeterCalibration.BASELINE_NM) {
                baselineEnd = p;
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("wlIndexStart", wlIndexStart);
        json.addProperty("wlIndexEnd", wlIndexEnd);
        json.addProperty("baselineStart", 0);
        json.addProperty("baselineEnd", baselineEnd);
        json.add("wavelengthArray", wavelengths);
        return new Gson().toJson(json);
    }

    @Implementation
    protected static String SM_IrradianceToJSON(float[] block) {
        JsonObject json = new JsonObject();
        json.addProperty("luxMultiplier", block[MeterCalibration.IRR_LUX_MULTIPLIER]);
        json.addProperty("preTestMethod", Math.round(block[MeterCalibration.IRR_PRE_TEST_METHOD]));
        json.addProperty("baselineMethod", Math.round(block[MeterCalibration.IRR_BASELINE_METHOD]));
        json.addProperty("dIrradiance", block[MeterCalibration.IRR_D_IRRADIANCE]);
        json.addProperty("saturationValue", Math.round(block[MeterCalibration.IRR_SATURATION_VALUE]));
        json.addProperty("hwVersion", MeterCalibration.versionName(block[MeterCalibration.IRR_HW_VERSION]));
        json.addProperty("fwVersion", MeterCalibration.versionName(block[MeterCalibration.IRR_FW_VERSION]));
        json.addProperty("batteryType", Math.round(block[MeterCalibration.IRR_BATTERY_TYPE]));
        json.addProperty("flickerDarken", Math.round(block[MeterCalibration.IRR_FLICKER_DARKEN]));
        json.addProperty("temperatureOffset", block[MeterCalibration.IRR_TEMPERATURE_OFFSET]);
        json.addProperty("humidityOffset", block[MeterCalibration.IRR_HUMIDITY_OFFSET]);
        int i = MeterCalibration.IRR_COEF_COUNT;
        int n = Math.round(block[i++]);
        JsonArray coef = new JsonArray();
        for (int k = 0; k < n; k++) {
            coef.add(block[i++]);
        }
        n = Math.round(block[i++]);
        JsonArray dark = new JsonArray();
        for (int k = 0; k < n; k++) {
            dark.add((short) Math.round(block[i++]));
        }
        json.add("irradianceCoef", coef);
        json.add("darkPattern", dark);
        return new Gson().toJson(json);
    }

    /**
     * Subtracts each pixel's dark pattern, then the dark level: the mean of what is left on the
     * baseline pixels, which see no light.
     */
    @Implementation
    protected static short[] SM_subDarkPatternAndLevel(short[] raw, int pixelEnd, int baselineMethod, int baselineStart,
                                                       int baselineEnd, short[] darkPattern, int integrationTime,
                                                       int preTestMethod) {
        double level = 0;
        for (int p = baselineStart; p <= baselineEnd; p++) {
            level += raw[p] - darkAt(darkPattern, p);
        }
        level /= baselineEnd - baselineStart + 1;
        short[] out = new short[pixelEnd + 1];
        for (int p = 0; p <= pixelEnd; p++) {
            out[p] = (short) Math.max(0, Math.round(raw[p] - darkAt(darkPattern, p) - level));
        }
        return out;
    }

    private static int darkAt(short[] darkPattern, int p) {
        return p < darkPattern.length ? darkPattern[p] : 0;
    }

    /**
     * Turns dark-corrected counts into spectral irradiance (W/(m² nm)) at the pixel wavelengths and
     * resamples it linearly onto 380..780 nm in 1 nm steps. Flicker, temperature and humidity are not
     * measured, which the app asks for none of, and a background is not subtracted.
     */
    @Implementation
    protected static String SM_doDataCorrect(short[] counts, int pixelEnd, float[] wavelengthArray, float[] background,
                                             float[] nlCoef, float[] irradianceCoef, float luxMultiplier,
                                             int integrationTime, int preTestMethod, float dIrradiance,
                                             int wlIndexStart, int wlIndexEnd, boolean isTemHum, boolean isFlicker,
                                             float temperatureOffset, float humidityOffset, float flickerDarken) {
        if (integrationTime <= 0) {
            return null;
        }
        int n = wlIndexEnd - wlIndexStart + 1;
        double[] nm = new double[n];
        double[] e = new double[n];
        for (int k = 0; k < n; k++) {
            int p = wlIndexStart + k;
            double c = counts[p];
            double gain = 0;
            double q = 1;
            for (float a : nlCoef) {
                gain += a * q;
                q *= c;
            }
            nm[k] = wavelengthArray[p];
            e[k] = c * gain * irradianceCoef[p] * dIrradiance * luxMultiplier / integrationTime;
        }
        JsonObject spectrum = new JsonObject();
        int k = 0;
        for (int l = 380; l <= 780; l++) {
            while (k < n - 2 && nm[k + 1] < l) {
                k++;
            }
            double t = (l - nm[k]) / (nm[k + 1] - nm[k]);
            spectrum.addProperty(String.valueOf(l), (float) Math.max(0, e[k] + t * (e[k + 1] - e[k])));
        }
        JsonObject flicker = new JsonObject();
        flicker.addProperty("flickerFrequency", Colorimetry.NO_VALUE);
        flicker.addProperty("flickerIndex", Colorimetry.NO_VALUE);
        flicker.addProperty("flickerPercentage", Colorimetry.NO_VALUE);
        flicker.addProperty("flickerRawMax", (int) Colorimetry.NO_VALUE);
        flicker.addProperty("flickerGain", (int) Colorimetry.NO_VALUE);
        JsonObject environment = new JsonObject();
        environment.addProperty("temperature", Colorimetry.NO_VALUE);
        environment.addProperty("humidity", Colorimetry.NO_VALUE);
        JsonObject json = new JsonObject();
        json.addProperty("hasBackground", false);
        json.addProperty("integrationTime", integrationTime);
        json.add("flicker", flicker);
        json.add("enviorment", environment);
        json.add("rawSpectrum", spectrum);
        return new Gson().toJson(json);
    }

    /**
     * Rebuilds the background for the measurement's integration time from the three background
     * captures: for each pixel, the least-squares line of its counts against integration time, read
     * at that time.
     */
    @Implementation
    protected static float[] SM_doBacklight(short[] first, int firstTime, short[] second, int secondTime, short[] third,
                                            int thirdTime, int integrationTime, boolean correction, float[] nlCoef,
                                            int pixelEnd) {
        double[] times = {firstTime, secondTime, thirdTime};
        double meanTime = (times[0] + times[1] + times[2]) / 3;
        double spread = 0;
        for (double t : times) {
            spread += (t - meanTime) * (t - meanTime);
        }
        float[] out = new float[pixelEnd + 1];
        for (int p = 0; p <= pixelEnd; p++) {
            double[] counts = {first[p], second[p], third[p]};
            double meanCount = (counts[0] + counts[1] + counts[2]) / 3;
            double covariance = 0;
            for (int i = 0; i < 3; i++) {
                covariance += (times[i] - meanTime) * (counts[i] - meanCount);
            }
            double slope = spread == 0 ? 0 : covariance / spread;
            out[p] = (float) Math.max(0, meanCount + slope * (integrationTime - meanTime));
        }
        return out;
    }

    @Implementation
    protected static int SM_GetRawPeak(short[] pixels, int pixelEnd) {
        int peak = 0;
        for (int p = 0; p <= pixelEnd && p < pixels.length; p++) {
            peak = Math.max(peak, pixels[p]);
        }
        return peak;
    }

    @Implementation
    protected static int SM_BatteryValueToLevel(short millivolts, int batteryType) {
        if (millivolts <= BATTERY_LEVELS[0][0]) {
            return 0;
        }
        for (int i = 1; i < BATTERY_LEVELS.length; i++) {
            int[] a = BATTERY_LEVELS[i - 1];
            int[] b = BATTERY_LEVELS[i];
            if (millivolts <= b[0]) {
                return a[1] + (millivolts - a[0]) * (b[1] - a[1]) / (b[0] - a[0]);
            }
        }
        return 100;
    }

    /** A peak wrapped below zero by the SDK's cast to short lies above full scale, so it is saturated too. */
    @Implementation
    protected static boolean IsRawSpectrumSaturation(short rawPeak, int saturationValue) {
        return rawPeak < 0 || rawPeak >= saturationValue;
    }

    @Implementation
    protected static boolean IsLowLux(float lux, boolean isLowLuxModel) {
        return lux < (isLowLuxModel ? LOW_LUX_LPH : LOW_LUX);
    }
}
