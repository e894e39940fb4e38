/*
 * Binds the four child views of a row layout into the adapter's ViewHolder fields when
 * constructed, and nulls them again on unbind, so the holder can use its fields as soon as the
 * constructor returns. Each lookup is required, so a layout lacking one of the ids fails at
 * construction instead of leaving a null field.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingRemoveCache;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class SettingRemoveCacheSwipeableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingRemoveCacheSwipeableAdapter.ViewHolder target;

  public SettingRemoveCacheSwipeableAdapter$ViewHolder_ViewBinding(
      SettingRemoveCacheSwipeableAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvMeterName, "field 'tvName'", TextView.class);
    target.cbConnectIndicator = Utils.findRequiredViewAsType(source, R.id.cbConnectIndicator, "field 'cbConnectIndicator'", CheckBox.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SettingRemoveCacheSwipeableAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cbConnectIndicator = null;
    target.tvRemove = null;
    target.clContainer = null;
  }
}
