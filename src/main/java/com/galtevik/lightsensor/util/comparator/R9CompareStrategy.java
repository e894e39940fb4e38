/*
 * Rates an R9 reading only by its sign and a fixed cut-off of 50, while the standard's value just
 * switches grading on when it is positive.
 */
package com.galtevik.lightsensor.util.comparator;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;

public class R9CompareStrategy implements CompareStrategy {
	
	private static final CompareResult LOW = new CompareResult(R.drawable.icon_bad, R.string.compare_r9_low);
	private static final CompareResult OK = new CompareResult(R.drawable.icon_ok, R.string.compare_r9_ok);
	private static final CompareResult GOOD = new CompareResult(R.drawable.icon_good, R.string.compare_r9_good);
	
	private final int mStandardValue;
	
	public R9CompareStrategy(StandardModel standard) {
		mStandardValue = standard.getR9();
	}

	@Override
	public CompareResult compare(int value) {
		if ( mStandardValue == -9999 ) {
			return NA;
		} else if ( value < 0 && mStandardValue > 0) {
			return LOW;
		} else if ( value >= 50 && mStandardValue > 0) {
			return GOOD;
		} else {
			return OK;
		}
	}

}
