/*
 * Looks up the comparison screen's record list, description text and empty-state text by id and
 * assigns them to the controller's fields. unbind nulls those fields again, so the controller
 * stops holding views, and it works only once per instance.
 */
package com.galtevik.lightsensor.mvp.Comparison;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class ComparisonMvpLceController_ViewBinding implements Unbinder {
  private ComparisonMvpLceController target;

  @UiThread
  public ComparisonMvpLceController_ViewBinding(ComparisonMvpLceController target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view is not of the
    // expected class, so the comparison layout must provide all three.
    target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'rvRecordList'", RecyclerView.class);
    target.mTvCompareDesc = Utils.findRequiredViewAsType(source, R.id.tvCompareDesc, "field 'mTvCompareDesc'", TextView.class);
    target.mTvNoRecords = Utils.findRequiredViewAsType(source, R.id.tvNoRecords, "field 'mTvNoRecords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComparisonMvpLceController target = this.target;
    // Calling unbind a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecordList = null;
    target.mTvCompareDesc = null;
    target.mTvNoRecords = null;
  }
}
