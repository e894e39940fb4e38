/*
 * Fills the swipeable adapter's ViewHolder fields with views found by id inside one list-item
 * view, and nulls them again in unbind. ButterKnife.bind(this, itemView) in the ViewHolder
 * constructor reaches this class, so every field is set before onBindViewHolder reads it. No
 * listeners are attached here, so unbind only has to clear fields. Like the screen binding, it
 * throws if it is unbound twice.
 */
package com.galtevik.lightsensor.mvp.Record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class RecordSwipeableAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; later calls use this to detect a repeated unbind.
   */
  private RecordSwipeableAdapter.ViewHolder target;

  @UiThread
  public RecordSwipeableAdapter$ViewHolder_ViewBinding(RecordSwipeableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is required: if the item layout lacks the id or the view has the wrong type,
    // creating the holder fails at once rather than later with a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvRecordName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvRecordTime, "field 'tvTime'", TextView.class);
    target.ivRecordCCT = Utils.findRequiredViewAsType(source, R.id.ivRecordCCt, "field 'ivRecordCCT'", ImageView.class);
    target.ivRecordCCTDesc = Utils.findRequiredViewAsType(source, R.id.ivRecordCCTDesc, "field 'ivRecordCCTDesc'", ImageView.class);
    target.ivRecordRA = Utils.findRequiredViewAsType(source, R.id.ivRecordRA, "field 'ivRecordRA'", ImageView.class);
    target.ivRecordRADesc = Utils.findRequiredViewAsType(source, R.id.ivRecordRADesc, "field 'ivRecordRADesc'", ImageView.class);
    target.ivRecordLUX = Utils.findRequiredViewAsType(source, R.id.ivRecordLUX, "field 'ivRecordLUX'", ImageView.class);
    target.ivRecordLUXDesc = Utils.findRequiredViewAsType(source, R.id.ivRecordLUXDesc, "field 'ivRecordLUXDesc'", ImageView.class);
    target.tvRecordCCTDesc = Utils.findRequiredViewAsType(source, R.id.tvRecordCCTDesc, "field 'tvRecordCCTDesc'", TextView.class);
    target.tvRecordRADesc = Utils.findRequiredViewAsType(source, R.id.tvRecordRADesc, "field 'tvRecordRADesc'", TextView.class);
    target.tvRecordLUXDesc = Utils.findRequiredViewAsType(source, R.id.tvRecordLUXDesc, "field 'tvRecordLUXDesc'", TextView.class);
    target.ivRecordImage = Utils.findRequiredViewAsType(source, R.id.ivRecordImage, "field 'ivRecordImage'", ImageView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    // clContainer is the view the swipe library moves and hit-tests through
    // getSwipeableContainerView, so binding it is a precondition for swiping.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target and clears it first, so a second unbind throws IllegalStateException
    // instead of nulling fields again.
    RecordSwipeableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.ivRecordCCT = null;
    target.ivRecordCCTDesc = null;
    target.ivRecordRA = null;
    target.ivRecordRADesc = null;
    target.ivRecordLUX = null;
    target.ivRecordLUXDesc = null;
    target.tvRecordCCTDesc = null;
    target.tvRecordRADesc = null;
    target.tvRecordLUXDesc = null;
    target.ivRecordImage = null;
    target.tvRemove = null;
    target.clContainer = null;
  }
}
