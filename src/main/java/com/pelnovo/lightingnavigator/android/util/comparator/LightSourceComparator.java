/*
 * Static entry point that runs a measurement through whichever CompareStrategy the caller
 * supplies.
 */
package com.pelnovo.lightingnavigator.android.util.comparator;

public class LightSourceComparator {

    public static CompareStrategy.CompareResult compare(int value, CompareStrategy strategy) {
        return strategy.compare(value);
    }
}
