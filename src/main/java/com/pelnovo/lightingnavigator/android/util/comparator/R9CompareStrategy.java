/*
 * Rates a measured R9 value. The StandardModel's reference does not set a bound; it only decides
 * whether a verdict is given and whether LOW or GOOD can occur.
 */
package com.pelnovo.lightingnavigator.android.util.comparator;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;

public class R9CompareStrategy implements CompareStrategy {
    private static final CompareResult LOW = new CompareResult(R.drawable.icon_bad, R.string.compare_r9_low);
    private static final CompareResult OK = new CompareResult(R.drawable.icon_ok, R.string.compare_r9_ok);
    private static final CompareResult GOOD = new CompareResult(R.drawable.icon_good, R.string.compare_r9_good);
    private final int mStandardValue;

    public R9CompareStrategy(StandardModel s) {
        mStandardValue = s.getR9();
    }

    @Override
    public CompareResult compare(int value) {
        if (mStandardValue == -9999) {
            return NA;
        }
        // With a positive reference, negative values are LOW and values of 50 or more are GOOD.
        // Every other case is OK, including any value when the reference is zero or negative.
        if (value < 0 && mStandardValue > 0) {
            return LOW;
        }
        if (value >= 50 && mStandardValue > 0) {
            return GOOD;
        }
        return OK;
    }
}
