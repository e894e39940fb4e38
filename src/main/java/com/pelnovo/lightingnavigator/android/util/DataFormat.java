/*
 * Holds shared format patterns for timestamps, coordinates and distances.
 */
package com.pelnovo.lightingnavigator.android.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DataFormat {
    /**
     * Locale.US keeps the digits and separators fixed whatever the device locale is.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
    /**
     * Rounds to at most five decimals, so 12.3456789 becomes 12.34568.
     */
    public static final DecimalFormat LOCATION_FORMAT = new DecimalFormat("###.#####");
    public static final DecimalFormat LOCATION_FORMAT2 = new DecimalFormat("###,#####");
    public static final DecimalFormat DISTANCE_FORMAT = new DecimalFormat("#.#####");
    public static final DecimalFormat DISTANCE_FORMAT2 = new DecimalFormat("#,#####");
}
