/*
 * Binds the five views of a selectable record row onto that row's view holder and clears them
 * again on unbind. The constructor looks up each view by id inside the row view and stores it in
 * the matching holder field. unbind nulls those fields and the stored holder, so each instance can
 * be unbound only once.
 */
package com.galtevik.lightsensor.mvp.Comparison;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class ComparisonMvpLceController$RecordRecyclerViewAdapter$RecordItemViewHolder_ViewBinding implements Unbinder {
  private ComparisonMvpLceController.RecordRecyclerViewAdapter.RecordItemViewHolder target;

  @UiThread
  public ComparisonMvpLceController$RecordRecyclerViewAdapter$RecordItemViewHolder_ViewBinding(ComparisonMvpLceController.RecordRecyclerViewAdapter.RecordItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class, naming
    // the field in the message. The row layout therefore needs all five ids with these view types.
    target.cbSelector = Utils.findRequiredViewAsType(source, R.id.cbSelector, "field 'cbSelector'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvRecordName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvRecordTime, "field 'tvTime'", TextView.class);
    target.ivRecordImage = Utils.findRequiredViewAsType(source, R.id.ivRecordImage, "field 'ivRecordImage'", ImageView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComparisonMvpLceController.RecordRecyclerViewAdapter.RecordItemViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the holder reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what lets a repeated call detect that this binding has
    // already been released.
    this.target = null;

    target.cbSelector = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivRecordImage = null;
    target.ivInfo = null;
  }
}
