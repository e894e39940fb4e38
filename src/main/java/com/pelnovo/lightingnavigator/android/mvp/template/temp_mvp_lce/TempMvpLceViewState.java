/*
 * Mosby LCE view state for the template view that logs each transition under the tag TEST and
 * otherwise behaves like its base class. Each setter logs before delegating, so the logged
 * currentViewState is the state being left, not the new one.
 */
package com.pelnovo.lightingnavigator.android.mvp.template.temp_mvp_lce;

import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;

public class TempMvpLceViewState extends AbsLceViewState<Integer, tempMvpLceView> {
    @Override
    public void setStateShowContent(Integer data) {
        // Also logs the content value, e.g. 1234 after the template presenter's load.
        Log.d("TEST", "setStateShowContent "+currentViewState+" "+data);
        super.setStateShowContent(data);
    }

    @Override
    public void setStateShowError(Throwable e, boolean pullToRefresh) {
        Log.d("TEST", "setStateShowError "+currentViewState);
        super.setStateShowError(e, pullToRefresh);
    }

    @Override
    public void setStateShowLoading(boolean pullToRefresh) {
        Log.d("TEST", "setStateShowLoading "+currentViewState);
        super.setStateShowLoading(pullToRefresh);
    }

    @Override
    public void apply(tempMvpLceView view, boolean retained) {
        // Logged each time the stored state is reapplied to a view; retained is passed through
        // unchanged.
        Log.d("TEST", "apply");
        super.apply(view, retained);
    }
}
