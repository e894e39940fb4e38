/*
 * Attaches the four child views of a tag row to the ViewHolder's fields and detaches them again.
 * The constructor must run before the holder touches any of those fields, and after unbind the
 * binding is spent.
 */
package com.galtevik.lightsensor.mvp.SettingTag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class SettingTagSwipeableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingTagSwipeableAdapter.ViewHolder target;

  @UiThread
  public SettingTagSwipeableAdapter$ViewHolder_ViewBinding(SettingTagSwipeableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the row or the
    // view has another type.
    target.cbSelector = Utils.findRequiredViewAsType(source, R.id.cbSelector, "field 'cbSelector'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvTagName, "field 'tvName'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTagSwipeableAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelector = null;
    target.tvName = null;
    target.tvRemove = null;
    target.clContainer = null;
  }
}
