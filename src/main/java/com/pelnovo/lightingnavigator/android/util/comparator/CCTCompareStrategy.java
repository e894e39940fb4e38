/*
 * Grades a measured colour temperature against the reference value of a StandardModel and returns
 * one of the shared CompareResult icon/text pairs. The constructor precomputes thresholds at 70%,
 * 90%, 110% and 130% of the reference. compare then places the value in one of five bands: GOOD in
 * the middle, OK on either side, and LOW or HIGH outside.
 */
package com.pelnovo.lightingnavigator.android.util.comparator;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;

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
     * Set by the constructor when the reference is the -9999 sentinel. compare then returns NA
     * without reading the thresholds, which are still derived from -9999.
     */
    private boolean INVALID_COMPARISON = false;
    private final float mStandardValue_LOW;
    private final float mStandardValue_OK_LOW;
    private final float mStandardValue_OK_HIGH;
    private final float mStandardValue_HIGH;

    public CCTCompareStrategy(StandardModel s) {
        int cct = s.getCct();
        if (cct == -9999) {
            INVALID_COMPARISON = true;
        }

        // With a reference of 4000 the thresholds are 2800, 3600, 4400 and 5200, so 3700 is GOOD,
        // 3000 and 5000 are OK, and 2700 is LOW.
        float standardValue = cct;
        mStandardValue_LOW = (1.0f + FACTOR_LOW) * standardValue;
        mStandardValue_OK_LOW = (1.0f + FACTOR_OK_LOW) * standardValue;
        mStandardValue_OK_HIGH = (1.0f + FACTOR_OK_HIGH) * standardValue;
        mStandardValue_HIGH = (1.0f + FACTOR_HIGH) * standardValue;
    }

    @Override
    public CompareResult compare(int value) {
        if( INVALID_COMPARISON) {
            return NA;

        }
        float v = value;
        if (v < mStandardValue_LOW) {
            return LOW;
        }
        // Each band is closed below and open above, so a value equal to a threshold, such as 5200,
        // falls in the higher band.
        if (v >= mStandardValue_LOW && v < mStandardValue_OK_LOW) {
            return OK;
        }
        if (v >= mStandardValue_OK_LOW && v < mStandardValue_OK_HIGH) {
            return GOOD;
        }
        if (v >= mStandardValue_OK_HIGH && v < mStandardValue_HIGH) {
            return OK;
        }
        return HIGH;
    }
}
