/*
 * Copies the views of one edit-mode record row into the matching
 * RecordSingle.RecordAdapter.ViewHolder fields, looking each one up by id in the row's root view.
 * The constructor fills all fourteen fields in a single pass. unbind() clears them again and drops
 * the held holder, and it can run only once per binding.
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

public class RecordSingle$RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It is set to null by unbind(), and that null is
   * what marks the binding as already cleared.
   */
  private RecordSingle.RecordAdapter.ViewHolder target;

  @UiThread
  public RecordSingle$RecordAdapter$ViewHolder_ViewBinding(RecordSingle.RecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when the id is missing from the row layout or the view
    // has the wrong class. The quoted field name is used only in that error message, so a layout
    // change shows up when the holder is built rather than later as a null field.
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
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    // The selection indicator is a plain ImageView, not a CheckBox; RecordSingle shows its checked
    // state through setSelected(true/false).
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cbSelector, "field 'checkBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSingle.RecordAdapter.ViewHolder target = this.target;
    // A second unbind() call lands here and throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding keeps no link to the holder once
    // unbinding starts.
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
    target.clContainer = null;
    target.checkBox = null;
  }
}
