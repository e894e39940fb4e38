/*
 * Connects each record row's views to the fields of its ViewHolder, and later clears them.
 * ButterKnife.bind(this, itemView) in the ViewHolder constructor reaches the constructor here.
 * That constructor looks up fourteen views by id in the row and assigns them. unbind then nulls
 * those same fields, and it may run only once.
 */
package com.pelnovo.lightingnavigator.android.mvp.SelectRecord;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class SelectRecordMvpController$RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder; null once unbind has run.
   */
  private SelectRecordMvpController.RecordAdapter.ViewHolder target;

  @UiThread
  public SelectRecordMvpController$RecordAdapter$ViewHolder_ViewBinding(SelectRecordMvpController.RecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, so a layout mismatch fails on the first bind.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvRecordName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvRecordTime, "field 'tvTime'", TextView.class);
    // The id is R.id.ivRecordCCt with a lowercase t, while the field is ivRecordCCT. The lookup
    // uses only the id; the quoted text appears only in the error message.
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
    // The adapter sets the row's click listener on this view, so the layout must keep it a
    // ConstraintLayout for the type check to pass.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    // The selector is looked up as an ImageView, not a CheckBox. The adapter shows the tick
    // through its selected state.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cbSelector, "field 'checkBox'", ImageView.class);
  }

  /**
   * Nulls every bound field so the row views are no longer referenced from the holder.
   */
  @CallSuper
  @Override
  public void unbind() {
    // The local copy keeps the holder reachable after this.target is cleared below.
    SelectRecordMvpController.RecordAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call hit the check above.
    this.target = null;

    // After this point, any code that reads these fields, such as onBindViewHolder, would find
    // them null.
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
