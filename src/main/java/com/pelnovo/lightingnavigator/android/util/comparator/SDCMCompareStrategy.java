/*
 * Rates a measured SDCM value against the StandardModel's reference, which acts as a maximum.
 */
package com.pelnovo.lightingnavigator.android.util.comparator;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;

public class SDCMCompareStrategy implements CompareStrategy {
    private static final CompareResult OK = new CompareResult(R.drawable.icon_ok, R.string.compare_sdcm_ok);
    private static final CompareResult BAD = new CompareResult(R.drawable.icon_bad, R.string.compare_sdcm_bad);
    private static final CompareResult NONE = new CompareResult(R.drawable.icon_na, R.string.compare_sdcm_none);
    private final int mStandardValue;

    public SDCMCompareStrategy(StandardModel s) {
        mStandardValue = s.getSdcm();
    }

    @Override
    public CompareResult compare(int value) {
        if (mStandardValue == -9999) {
            return NA;
        }
        // A measured 0 gives the NONE result. This is checked before the bound, so 0 is never
        // reported as OK.
        if (value == 0) {
            return NONE;
        }
        // Only values above the reference fail: with a reference of 5, a value of 5 is OK and 6 is
        // BAD.
        if (value > mStandardValue) {
            return BAD;
        }
        return OK;
    }
}
