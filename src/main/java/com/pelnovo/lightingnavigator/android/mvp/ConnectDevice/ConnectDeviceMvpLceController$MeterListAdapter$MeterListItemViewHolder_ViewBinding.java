/*
 * Binds a meter list row's name text view and connection check box onto the view holder, looking
 * each one up by id in the row view, and clears both fields again on unbind.
 */
package com.pelnovo.lightingnavigator.android.mvp.ConnectDevice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class ConnectDeviceMvpLceController$MeterListAdapter$MeterListItemViewHolder_ViewBinding implements Unbinder {
  private ConnectDeviceMvpLceController.MeterListAdapter.MeterListItemViewHolder target;

  public ConnectDeviceMvpLceController$MeterListAdapter$MeterListItemViewHolder_ViewBinding(
      ConnectDeviceMvpLceController.MeterListAdapter.MeterListItemViewHolder target, View source
  ) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvMeterName, "field 'tvName'", TextView.class);
    target.cbConnectIndicator = Utils.findRequiredViewAsType(source, R.id.cbConnectIndicator, "field 'cbConnectIndicator'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ConnectDeviceMvpLceController.MeterListAdapter.MeterListItemViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cbConnectIndicator = null;
  }
}
