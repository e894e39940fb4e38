/*
 * Rates an illuminance reading against the standard's minimum: equal or higher yields OK, lower
 * yields BAD, and the -9999 marker yields NA.
 */
package com.galtevik.lightsensor.util.comparator;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;

public class LUXCompareStrategy implements CompareStrategy {
	
	private static final CompareResult OK = new CompareResult(R.drawable.icon_ok, R.string.compare_lux_ok);
	private static final CompareResult BAD = new CompareResult(R.drawable.icon_bad, R.string.compare_lux_bad);
	
	private final int mStandardValue;
	
	public LUXCompareStrategy(StandardModel standard) {
		mStandardValue = standard.getLux();
	}

	@Override
	public CompareResult compare(int value) {
		// Checked first so the marker is never treated as a real minimum; with a minimum of 300, a
		// reading of 300 gives OK and 299 gives BAD.
		if ( mStandardValue == -9999 ) {
			return NA;
		} else if ( value >= mStandardValue ) {
			return OK;
		} else {
			return BAD;
		}
	}

}
