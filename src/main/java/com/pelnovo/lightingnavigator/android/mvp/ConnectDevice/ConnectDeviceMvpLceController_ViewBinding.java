/*
 * Wires the controller to its layout. It looks up the meter list, loading overlay and warning text
 * by id and stores them in the controller's fields, and sends clicks on the rescan button to
 * reScan through a debouncing listener. unbind clears those fields and removes the button's
 * listener, and calling it a second time throws.
 */
package com.pelnovo.lightingnavigator.android.mvp.ConnectDevice;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

import me.grantland.widget.AutofitTextView;

public class ConnectDeviceMvpLceController_ViewBinding implements Unbinder {
  private ConnectDeviceMvpLceController target;

  /**
   * Kept so that unbind can detach the click listener from this same button.
   */
  private View btReScan;

  public ConnectDeviceMvpLceController_ViewBinding(ConnectDeviceMvpLceController target,
      View source) {
    this.target = target;

    target.mRvMeterList = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mRvMeterList'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", RelativeLayout.class);
    target.mTvWarnMessage = Utils.findRequiredViewAsType(source, R.id.tvWarnMessage, "field 'mTvWarnMessage'", AutofitTextView.class);
    View view = Utils.findRequiredView(source, R.id.btReScan, "method 'reScan'");
    btReScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reScan();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectDeviceMvpLceController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMeterList = null;
    target.mLoadingView = null;
    target.mTvWarnMessage = null;

    btReScan.setOnClickListener(null);
    btReScan = null;
  }
}
