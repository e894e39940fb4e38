/*
 * Connects the five views of one selectable record row to the matching view-holder fields when the
 * holder is built. unbind nulls those fields again, and it may run only once per binding.
 */
package com.pelnovo.lightingnavigator.android.mvp.Comparison;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

/**
 * Each lookup fails with an exception when the id is missing from the row layout or the view has
 * the wrong class. The quoted field name appears in that error.
 */
public class ComparisonMvpLceController$RecordRecyclerViewAdapter$RecordItemViewHolder_ViewBinding implements Unbinder {
  private ComparisonMvpLceController.RecordRecyclerViewAdapter.RecordItemViewHolder target;

  public ComparisonMvpLceController$RecordRecyclerViewAdapter$RecordItemViewHolder_ViewBinding(
      ComparisonMvpLceController.RecordRecyclerViewAdapter.RecordItemViewHolder target,
      View source) {
    this.target = target;

    target.cbSelector = Utils.findRequiredViewAsType(source, R.id.cbSelector, "field 'cbSelector'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvRecordName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvRecordTime, "field 'tvTime'", TextView.class);
    target.ivRecordImage = Utils.findRequiredViewAsType(source, R.id.ivRecordImage, "field 'ivRecordImage'", ImageView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
  }

  /**
   * Clears its own target first, so a second call fails instead of clearing the holder twice.
   */
  @Override
  public void unbind() {
    ComparisonMvpLceController.RecordRecyclerViewAdapter.RecordItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelector = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivRecordImage = null;
    target.ivInfo = null;
  }
}
