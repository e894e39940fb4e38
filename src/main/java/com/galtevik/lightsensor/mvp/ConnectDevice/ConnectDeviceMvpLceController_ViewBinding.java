/*
 * Ties the controller's fields and its rescan button to the inflated layout, and undoes that on
 * unbind. The constructor finds the list, the loading overlay and the warning text by id, stores
 * them on the controller, and routes taps on the rescan button to reScan. unbind can run only
 * once: it nulls the fields and removes the button's listener.
 */
package com.galtevik.lightsensor.mvp.ConnectDevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

import me.grantland.widget.AutofitTextView;

public class ConnectDeviceMvpLceController_ViewBinding implements Unbinder {
  private ConnectDeviceMvpLceController target;

  /**
   * Kept so unbind can remove the listener from the same button it was set on.
   */
  private View view2131296302;

  @UiThread
  public ConnectDeviceMvpLceController_ViewBinding(final ConnectDeviceMvpLceController target,
      View source) {
    this.target = target;

    View view;
    target.mRvMeterList = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mRvMeterList'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", RelativeLayout.class);
    target.mTvWarnMessage = Utils.findRequiredViewAsType(source, R.id.tvWarnMessage, "field 'mTvWarnMessage'", AutofitTextView.class);
    view = Utils.findRequiredView(source, R.id.btReScan, "method 'reScan'");
    view2131296302 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so one quick double
    // tap leads to a single reScan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.reScan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectDeviceMvpLceController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMeterList = null;
    target.mLoadingView = null;
    target.mTvWarnMessage = null;

    view2131296302.setOnClickListener(null);
    view2131296302 = null;
  }
}
