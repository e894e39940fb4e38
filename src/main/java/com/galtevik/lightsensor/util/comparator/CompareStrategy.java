/*
 * Defines the contract that each comparison strategy fulfils: take a measured integer and return a
 * CompareResult that pairs an icon with a message. NA is shared by every strategy for standards
 * without a reference.
 */
package com.galtevik.lightsensor.util.comparator;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.galtevik.lightsensor.R;

public interface CompareStrategy {
	
	CompareResult NA = new CompareResult(R.drawable.icon_na, R.string.compare_no_reference);
	
	CompareResult compare(int value);
	
	class CompareResult {
		private final @DrawableRes int mIconId;
		private final @StringRes int mStringId;
		
		public CompareResult(@DrawableRes int iconId,  @StringRes int stringId) {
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
}
