/*
 * Defines the contract every comparison strategy implements: map an integer measurement to a
 * CompareResult, an immutable pair of drawable and string resource ids for display.
 */
package com.pelnovo.lightingnavigator.android.util.comparator;

import com.pelnovo.lightingnavigator.android.R;

public interface CompareStrategy {
    /**
     * Shared result that each strategy returns when its reference value is the -9999 sentinel.
     */
    public static final CompareResult NA = new CompareResult(R.drawable.icon_na, R.string.compare_no_reference);

    public static class CompareResult {
        private final int mIconId;
        private final int mStringId;

        public CompareResult(int iconId, int stringId) {
            mIconId = iconId;
            mStringId = stringId;
        }

        public int getIconId() {
            return mIconId;
        }

        public int getStringId() {
            return mStringId;
        }
    }

    public CompareResult compare(int value);
}
