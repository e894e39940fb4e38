/*
 * Binds the four views of one tag row into a SettingTagSwipeableAdapter.ViewHolder and clears them
 * again. The constructor looks up each view by id in the inflated row, and unbind nulls the
 * holder's fields; a second unbind call fails.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingTag;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class SettingTagSwipeableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingTagSwipeableAdapter.ViewHolder target;

  public SettingTagSwipeableAdapter$ViewHolder_ViewBinding(
      SettingTagSwipeableAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.cbSelector = Utils.findRequiredViewAsType(source, R.id.cbSelector, "field 'cbSelector'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvName'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SettingTagSwipeableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelector = null;
    target.tvName = null;
    target.tvRemove = null;
    target.clContainer = null;
  }
}
