/*
 * Rates a reading against the standard's Ra minimum: equal or higher yields OK, lower yields BAD,
 * and the -9999 marker yields NA.
 */
package com.galtevik.lightsensor.util.comparator;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;

public class RACompareStrategy implements CompareStrategy {
	
	private static final CompareResult OK = new CompareResult(R.drawable.icon_ok, R.string.compare_ra_ok);
	private static final CompareResult BAD = new CompareResult(R.drawable.icon_bad, R.string.compare_ra_bad);
	
	private final int mStandardValue;
	
	public RACompareStrategy(StandardModel standard) {
		mStandardValue = standard.getRa();
	}

	@Override
	public CompareResult compare(int value) {
		if ( mStandardValue == -9999 ) {
			return NA;
		} else if ( value >= mStandardValue ) {
			return OK;
		} else {
			return BAD;
		}
	}

}
