/*
 * Rates a reading where smaller is better: a reading above the standard's maximum is BAD, and one
 * at or below it is OK.
 */
package com.galtevik.lightsensor.util.comparator;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;

public class SDCMCompareStrategy implements CompareStrategy {

	private static final CompareResult OK = new CompareResult(R.drawable.icon_ok,
			R.string.compare_sdcm_ok);
	private static final CompareResult BAD = new CompareResult(
			R.drawable.icon_bad, R.string.compare_sdcm_bad);
	private static final CompareResult NONE = new CompareResult(R.drawable.icon_na,
			R.string.compare_sdcm_none);

	private final int mStandardValue;

	public SDCMCompareStrategy(StandardModel standard) {
		mStandardValue = standard.getSdcm();
	}

	@Override
	public CompareResult compare(int value) {
		if (mStandardValue == -9999) {
			return NA;
		} else if (value == 0) {
			return NONE;
		} else if (value > mStandardValue) {
			return BAD;
		} else {
			return OK;
		}
	}
}
