package com.pelnovo.lightingnavigator.android.util;

public class MetricImperialUtil {

    /**
     * Standard limits use a rounded ratio of 10, so a 500 lx standard shows as 50 fc.
     */
    public static final double IMPERIAL_TO_METRIC_STANDARD = 10.0;
    /**
     * Lux per foot-candle: 538.2 lx is about 50 fc.
     */
    public static final double IMPERIAL_TO_METRIC_MEASUREMENT = 10.76391;
    public static final double FEET_TO_METER = 0.3048;
    /**
     * Not the exact inverse of FEET_TO_METER: 1 ft to 0.3048 m and back gives about 0.99999 ft.
     */
    public static final double METER_TO_FEET = 3.2808;

    private MetricImperialUtil() {}

    public enum UNIT {
        METRIC(0),
        IMPERIAL(1);

        private int mValue;

        UNIT(int value) {
            mValue = value;
        }

        /**
         * Unknown codes fall back to METRIC, so any stored value still yields a unit.
         */
        public static UNIT valueOf(int value) {
            switch (value) {
                case 0:
                    return METRIC;
                case 1:
                    return IMPERIAL;
                default:
                    return METRIC;
            }
        }

        public int getValue() {
            return mValue;
        }
    }

    public static double convertFeetToMeter(double feet) {
        return FEET_TO_METER * feet;
    }

    public static double convertMeterToFeet(double meter) {
        return METER_TO_FEET * meter;
    }

    /**
     * Converts lux to foot-candle. Standard values use a ratio of 10,
     * measured values a ratio of 10.76391.
     * @param value to be converted.
     * @param isStandard if it is standard UI
     * @return converted value.
     */
    public final static float convertMetricToImperial(float value, boolean isStandard) {
        double ratio = isStandard? IMPERIAL_TO_METRIC_STANDARD: IMPERIAL_TO_METRIC_MEASUREMENT;
        return (float)(value / ratio);
    }
}
