/*
 * Binds the result controller's tab layout, pager and loading overlay from the inflated view into
 * its fields, and clears them again on unbind. The binding holds the controller as its target
 * until unbind, which may run only once.
 */
package com.galtevik.lightsensor.mvp.ComparisonResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class ComparisonResultMvpController_ViewBinding implements Unbinder {
  private ComparisonResultMvpController target;

  @UiThread
  public ComparisonResultMvpController_ViewBinding(ComparisonResultMvpController target, View source) {
    this.target = target;

    // A missing view or a wrong type throws, and the field name string is used in that error
    // message.
    target.mTlCompareResult = Utils.findRequiredViewAsType(source, R.id.tlCompareResult, "field 'mTlCompareResult'", TabLayout.class);
    target.mVpCompareResult = Utils.findRequiredViewAsType(source, R.id.vpCompareResult, "field 'mVpCompareResult'", ViewPager.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComparisonResultMvpController target = this.target;
    // A second unbind finds the target already null and throws, since the bindings are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlCompareResult = null;
    target.mVpCompareResult = null;
    target.mLoadingView = null;
  }
}
