/*
 * Rates a measured illuminance against the lux reference of a StandardModel, which is read once at
 * construction and acts as a minimum.
 */
package com.pelnovo.lightingnavigator.android.util.comparator;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;

public class LUXCompareStrategy implements CompareStrategy {
    private static final CompareResult OK = new CompareResult(R.drawable.icon_ok, R.string.compare_lux_ok);
    private static final CompareResult BAD = new CompareResult(R.drawable.icon_bad, R.string.compare_lux_bad);
    private final int mStandardValue;

    public LUXCompareStrategy(StandardModel s) {
        mStandardValue = s.getLux();
    }

    @Override
    public CompareResult compare(int value) {
        if (mStandardValue == -9999) {
            return NA;
        }
        // Equality passes: with a reference of 500, a value of 500 gives OK and 499 gives BAD. The
        // sentinel is tested first, so -9999 never acts as a threshold.
        if (value >= mStandardValue) {
            return OK;
        }
        return BAD;
    }
}
