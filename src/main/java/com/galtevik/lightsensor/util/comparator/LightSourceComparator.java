/*
 * Applies whichever strategy the caller passes to the value and returns that strategy's result
 * unchanged.
 */
package com.galtevik.lightsensor.util.comparator;

public class LightSourceComparator {
	
	public static CompareStrategy.CompareResult compare(int value, CompareStrategy strategy) {
		CompareStrategy.CompareResult result = strategy.compare(value);
		return result;
	}
}
