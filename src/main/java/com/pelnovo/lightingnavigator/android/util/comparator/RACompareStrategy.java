/*
 * Rates a measured Ra value against the StandardModel's Ra reference, which acts as a minimum.
 */
package com.pelnovo.lightingnavigator.android.util.comparator;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;

public class RACompareStrategy implements CompareStrategy {
    private static final CompareResult OK = new CompareResult(R.drawable.icon_ok, R.string.compare_ra_ok);
    private static final CompareResult BAD = new CompareResult(R.drawable.icon_bad, R.string.compare_ra_bad);
    private final int mStandardValue;

    public RACompareStrategy(StandardModel s) {
        mStandardValue = s.getRa();
    }

    @Override
    public CompareResult compare(int value) {
        if (mStandardValue == -9999) {
            return NA;
        }
        // Equality passes: a reference of 80 gives OK for 80 and BAD for 79. A -9999 reference has
        // already returned NA before this check.
        if (value >= mStandardValue) {
            return OK;
        }
        return BAD;
    }
}
