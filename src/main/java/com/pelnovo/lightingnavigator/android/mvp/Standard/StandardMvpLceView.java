/*
 * LCE view contract for the standard screen, with Integer as its data type and no extra methods.
 */
package com.pelnovo.lightingnavigator.android.mvp.Standard;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

interface StandardMvpLceView extends MvpLceView<Integer> {
}
