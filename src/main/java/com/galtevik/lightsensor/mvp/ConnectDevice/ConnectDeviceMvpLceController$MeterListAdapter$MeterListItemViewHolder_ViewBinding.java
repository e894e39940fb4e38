/*
 * Binds and releases the two views of one meter list row. The constructor finds the name text and
 * the connection checkbox in the row view by id and stores them on the holder. unbind clears them
 * again.
 */
package com.galtevik.lightsensor.mvp.ConnectDevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class ConnectDeviceMvpLceController$MeterListAdapter$MeterListItemViewHolder_ViewBinding implements Unbinder {
  private ConnectDeviceMvpLceController.MeterListAdapter.MeterListItemViewHolder target;

  @UiThread
  public ConnectDeviceMvpLceController$MeterListAdapter$MeterListItemViewHolder_ViewBinding(ConnectDeviceMvpLceController.MeterListAdapter.MeterListItemViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvMeterName, "field 'tvName'", TextView.class);
    target.cbConnectIndicator = Utils.findRequiredViewAsType(source, R.id.cbConnectIndicator, "field 'cbConnectIndicator'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectDeviceMvpLceController.MeterListAdapter.MeterListItemViewHolder target = this.target;
    // unbind can succeed only once per binding: target is nulled right after this check, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cbConnectIndicator = null;
  }
}
