/*
 * Grades a measured colour temperature against a standard's reference value by splitting the range
 * into five bands at 70, 90, 110 and 130 percent of that reference. The constructor derives the
 * four thresholds once, and compare then checks them in ascending order.
 */
package com.galtevik.lightsensor.util.comparator;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;

public class CCTCompareStrategy implements CompareStrategy {
	
	private static final float FACTOR_LOW = -0.3f;
	private static final float FACTOR_OK_LOW = -0.1f;
	private static final float FACTOR_OK_HIGH = 0.1f;
	private static final float FACTOR_HIGH = 0.3f;
	
	private static final CompareResult LOW = new CompareResult(R.drawable.icon_low, R.string.compare_cct_low);
	private static final CompareResult OK = new CompareResult(R.drawable.icon_ok, R.string.compare_cct_ok);
	private static final CompareResult GOOD = new CompareResult(R.drawable.icon_good, R.string.compare_cct_good);
	private static final CompareResult HIGH = new CompareResult(R.drawable.icon_high, R.string.compare_cct_high);

	/**
	 * Set only in the constructor when the standard carries the -9999 marker, so compare returns
	 * NA before it looks at any threshold.
	 */
	private boolean INVALID_COMPARISON = false;

	private final float mStandardValue_LOW;
	private final float mStandardValue_OK_LOW;
	private final float mStandardValue_OK_HIGH;
	private final float mStandardValue_HIGH;
	
	public CCTCompareStrategy(StandardModel standard) {
		final int CCTStandardValue = standard.getCct();
		// -9999 marks a standard without a reference value
		if (CCTStandardValue == -9999) {
			INVALID_COMPARISON = true;
		}
		
		// The int reference is scaled by float factors, so a reference of 4000 gives thresholds
		// near 2800, 3600, 4400 and 5200.
		mStandardValue_LOW = CCTStandardValue * (1 + FACTOR_LOW);
		mStandardValue_OK_LOW = (float) CCTStandardValue * (1 + FACTOR_OK_LOW);
		mStandardValue_OK_HIGH = (float) CCTStandardValue * (1 + FACTOR_OK_HIGH);
		mStandardValue_HIGH = CCTStandardValue * (1 + FACTOR_HIGH);
	}

	@Override
	public CompareResult compare(int value) {
		if (INVALID_COMPARISON) {
			return NA;
		} else if (value < mStandardValue_LOW){
			return LOW;
		} else if ( value >= mStandardValue_LOW && value < mStandardValue_OK_LOW) {
			return OK;
		} else if ( value >= mStandardValue_OK_LOW && value < mStandardValue_OK_HIGH) {
			return GOOD;
		} else if ( value >= mStandardValue_OK_HIGH && value < mStandardValue_HIGH) {
			return OK;
		} else {
			return HIGH;
		}
	}
}
