// Stand-in for the factory calibration and firmware data formats of the BLE spectrum meter (a device, absent here):
// the values the simulated meter serves and the layouts that the native libraries' stand-in reads back.
package com.pelnovo.simulation;

/**
 * An invented but self-consistent calibration. The meter turns a spectral irradiance E (W/(m² nm))
 * into raw counts as
 * <pre>raw[p] = DARK_LEVEL + DARK_CURRENT * it + darkPattern[p] + E(wavelength(p)) * it / irradianceCoef[p]</pre>
 * (it in ms), and the native stand-in inverts it with the coefficients that the SDK reads from the
 * meter. Pixels below BASELINE_NM see no light (the meter's UV cut filter) and give the dark level.
 */
public final class MeterCalibration {
    public static final short PIXEL_START = 0;
    public static final short PIXEL_END = 287;

    /** wavelength(p) = sum of WL_COEF[i] * p^i, in nm: COEF_A holds the first four, COEF_B the last two. */
    public static final float[] WL_COEF = {312.0f, 2.05f, -3.0e-4f, -2.0e-6f, 4.0e-9f, -3.0e-12f};
    /** The non-linearity polynomial: corrected = raw * sum of NL_COEF[i] * raw^i (this sensor is linear). */
    public static final float[] NL_COEF = {1f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};

    public static final float BASELINE_NM = 340f;
    public static final int DARK_LEVEL = 1200;
    public static final double DARK_CURRENT = 0.2;
    /** The largest count the sensor gives, and the count from which the native stand-in calls a spectrum saturated. */
    public static final int FULL_SCALE = 32767;
    public static final int SATURATION_VALUE = 32000;
    /** Peak responsivity, counts per ms per W/(m² nm), at RESPONSE_PEAK_NM. */
    private static final double RESPONSE = 20000;
    private static final double RESPONSE_PEAK_NM = 600;
    private static final double RESPONSE_WIDTH_NM = 250;

    public static final int HW_VERSION = 20100;
    public static final int FW_VERSION = 10900;
    public static final int BATTERY_TYPE = 1;

    /**
     * Layout of the 1024 floats of the irradiance block (256 notifications of 4 floats): the header
     * fields below, then the number of irradiance coefficients and the coefficients, then the number
     * of dark pattern values and the values. Versions are coded as major*10000 + minor*100 + patch.
     */
    public static final int IRR_LUX_MULTIPLIER = 0;
    public static final int IRR_PRE_TEST_METHOD = 1;
    public static final int IRR_BASELINE_METHOD = 2;
    public static final int IRR_D_IRRADIANCE = 3;
    public static final int IRR_SATURATION_VALUE = 4;
    public static final int IRR_HW_VERSION = 5;
    public static final int IRR_FW_VERSION = 6;
    public static final int IRR_BATTERY_TYPE = 7;
    public static final int IRR_FLICKER_DARKEN = 8;
    public static final int IRR_TEMPERATURE_OFFSET = 9;
    public static final int IRR_HUMIDITY_OFFSET = 10;
    public static final int IRR_COEF_COUNT = 11;

    private MeterCalibration() {
    }

    public static double wavelength(float[] coef, int pixel) {
        double s = 0;
        double q = 1;
        for (int i = 0; i < 6; i++) {
            s += coef[i] * q;
            q *= pixel;
        }
        return s;
    }

    public static int pixelCount() {
        return PIXEL_END - PIXEL_START + 1;
    }

    /** Fixed-pattern dark offsets of the sensor's pixels, in counts. */
    public static short darkPattern(int pixel) {
        return (short) Math.round(40 * Math.sin(pixel * 12.9898 + 78.233));
    }

    /** W/(m² nm) per count per ms; 0 for the pixels behind the UV cut filter. */
    public static float irradianceCoef(int pixel) {
        double nm = wavelength(WL_COEF, pixel);
        if (nm < BASELINE_NM) {
            return 0f;
        }
        double t = (nm - RESPONSE_PEAK_NM) / RESPONSE_WIDTH_NM;
        return (float) (1.0 / (RESPONSE * Math.exp(-t * t)));
    }

    /** The irradiance block that the meter sends after a GET_IRRADIANCE write. */
    public static float[] irradianceBlock() {
        float[] b = new float[1024];
        b[IRR_LUX_MULTIPLIER] = 1f;
        b[IRR_PRE_TEST_METHOD] = 0f;
        b[IRR_BASELINE_METHOD] = 1f;
        b[IRR_D_IRRADIANCE] = 1f;
        b[IRR_SATURATION_VALUE] = SATURATION_VALUE;
        b[IRR_HW_VERSION] = HW_VERSION;
        b[IRR_FW_VERSION] = FW_VERSION;
        b[IRR_BATTERY_TYPE] = BATTERY_TYPE;
        b[IRR_FLICKER_DARKEN] = 0f;
        b[IRR_TEMPERATURE_OFFSET] = 0f;
        b[IRR_HUMIDITY_OFFSET] = 0f;
        int n = pixelCount();
        b[IRR_COEF_COUNT] = n;
        for (int p = 0; p < n; p++) {
            b[IRR_COEF_COUNT + 1 + p] = irradianceCoef(p);
        }
        int darkCount = IRR_COEF_COUNT + 1 + n;
        b[darkCount] = n;
        for (int p = 0; p < n; p++) {
            b[darkCount + 1 + p] = darkPattern(p);
        }
        return b;
    }

    public static String versionName(float code) {
        int c = Math.round(code);
        return String.format(java.util.Locale.US, "V%d.%02d.%02d", c / 10000, c / 100 % 100, c % 100);
    }
}
