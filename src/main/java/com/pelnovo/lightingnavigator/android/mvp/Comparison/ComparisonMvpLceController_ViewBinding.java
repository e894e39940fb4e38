/*
 * Assigns the list, description and no-records views of the comparison layout to the controller's
 * fields. unbind nulls those fields, and a second unbind throws because the target has already
 * been cleared. A missing id or a wrong view class makes the lookup fail, and the error names the
 * field.
 */
package com.pelnovo.lightingnavigator.android.mvp.Comparison;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

/**
 * Holds the controller only between binding and unbind.
 */
public class ComparisonMvpLceController_ViewBinding implements Unbinder {
  private ComparisonMvpLceController target;

  public ComparisonMvpLceController_ViewBinding(ComparisonMvpLceController target, View source) {
    this.target = target;

    target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'rvRecordList'", RecyclerView.class);
    target.mTvCompareDesc = Utils.findRequiredViewAsType(source, R.id.tvCompareDesc, "field 'mTvCompareDesc'", TextView.class);
    target.mTvNoRecords = Utils.findRequiredViewAsType(source, R.id.tvNoRecords, "field 'mTvNoRecords'", TextView.class);
  }

  @Override
  public void unbind() {
    ComparisonMvpLceController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecordList = null;
    target.mTvCompareDesc = null;
    target.mTvNoRecords = null;
  }
}
