/*
 * LCE view contract for the template with Integer data plus a navigation callback the presenter
 * triggers.
 */
package com.pelnovo.lightingnavigator.android.mvp.template.temp_mvp_lce;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

interface tempMvpLceView extends MvpLceView<Integer> {
    void showSomething();
}
