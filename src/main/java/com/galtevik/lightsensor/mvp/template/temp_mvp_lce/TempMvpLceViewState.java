/*
 * View state that logs each LCE state change under the tag TEST, printing the current state before
 * the change and, for content, the data. Each method then defers to AbsLceViewState for the actual
 * storing. apply logs before the base class replays the stored state onto the view.
 */
package com.galtevik.lightsensor.mvp.template.temp_mvp_lce;

import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;

public class TempMvpLceViewState extends AbsLceViewState<Integer, tempMvpLceView> {

    @Override
    public void setStateShowContent(Integer data) {
        Log.d("TEST", "setStateShowContent " + currentViewState + " " + data);
        super.setStateShowContent(data);
    }

    @Override
    public void setStateShowError(Throwable e, boolean pullToRefresh) {
        Log.d("TEST", "setStateShowError " + currentViewState);
        super.setStateShowError(e, pullToRefresh);
    }

    @Override
    public void setStateShowLoading(boolean pullToRefresh) {
        Log.d("TEST", "setStateShowLoading " + currentViewState);
        super.setStateShowLoading(pullToRefresh);    }

    @Override
    public void apply(tempMvpLceView view, boolean retained) {
        Log.d("TEST", "apply");
        super.apply(view, retained);
    }
}
