/*
 * Looks up four views of a row in the remove-cache list by id in the given row view and stores
 * them in the fields of SettingRemoveCacheSwipeableAdapter.ViewHolder; ButterKnife.bind in the
 * holder's constructor creates this object. Each lookup is required, so a layout without one of
 * the ids fails at bind time instead of leaving a null field. unbind drops the holder reference
 * and nulls all four fields, and it may run only once.
 */
package com.galtevik.lightsensor.mvp.SettingRemoveCache;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class SettingRemoveCacheSwipeableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingRemoveCacheSwipeableAdapter.ViewHolder target;

  @UiThread
  public SettingRemoveCacheSwipeableAdapter$ViewHolder_ViewBinding(SettingRemoveCacheSwipeableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvMeterName, "field 'tvName'", TextView.class);
    target.cbConnectIndicator = Utils.findRequiredViewAsType(source, R.id.cbConnectIndicator, "field 'cbConnectIndicator'", CheckBox.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingRemoveCacheSwipeableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cbConnectIndicator = null;
    target.tvRemove = null;
    target.clContainer = null;
  }
}
