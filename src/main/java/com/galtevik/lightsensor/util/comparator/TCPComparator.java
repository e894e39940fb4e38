/*
 * Maps a colour temperature to a colour-name string resource by testing inclusive upper bounds
 * from the warmest colour to the coolest.
 */
package com.galtevik.lightsensor.util.comparator;

import android.support.annotation.StringRes;

import com.galtevik.lightsensor.R;

public class TCPComparator {
	private static final int RED_ORANGE = 2500;
	private static final int ORANGE = 3000;
	private static final int DARK_YELLOW = 3300;
	private static final int YELLOW = 4000;
	private static final int LIGHT_YELLOW = 5000;
	private static final int GREEN = 5800;
	private static final int LIGHT_GREEN = 6500;
	private static final int LIGHT_BLUE = 8000;
	private static final int BLUE = 9000;
	private static final int NAVY_BLUE = 10000;
	private static final int LOWEST = 1800;

	public static @StringRes int compare(int value) {
		// The first bound that holds wins: 2500 or less, including values under LOWEST, gives
		// red-orange, 2501 gives orange and 6500 gives light green. Anything above 10000 returns 0
		// rather than a string resource id.
		return	(value <= RED_ORANGE)	? R.string.color_red_orange:
				(value <= ORANGE)		? R.string.color_orange:
				(value <= DARK_YELLOW)	? R.string.color_dark_yellow:
				(value <= YELLOW)		? R.string.color_yellow:
				(value <= LIGHT_YELLOW)	? R.string.color_light_yellow:
				(value <= GREEN)		? R.string.color_green:
				(value <= LIGHT_GREEN)	? R.string.color_light_green:
				(value <= LIGHT_BLUE)	? R.string.color_light_blue:
				(value <= BLUE)			? R.string.color_blue:
				(value <= NAVY_BLUE)	? R.string.color_navy_blue: 0;
	}
}
