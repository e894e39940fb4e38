/*
 * Connects MeasureMvpController's five @BindView fields to views under a source view and later
 * releases them. The constructor finds each id, casts it to the field's type and fails with a
 * message naming the field if a view is missing. unbind clears the same fields and may run only
 * once for each binding. The fields are package-private, so they can be assigned directly from
 * this class.
 */
package com.galtevik.lightsensor.mvp.Measure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class MeasureMvpController_ViewBinding implements Unbinder {
  /**
   * The controller whose fields are filled; it is set to null on unbind and doubles as the
   * "already unbound" marker.
   */
  private MeasureMvpController target;

  @UiThread
  public MeasureMvpController_ViewBinding(MeasureMvpController target, View source) {
    this.target = target;

    target.mContentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContentView'", RelativeLayout.class);
    target.mRlLoadingMask = Utils.findRequiredViewAsType(source, R.id.rlLoadingMask, "field 'mRlLoadingMask'", RelativeLayout.class);
    target.mLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mLoadingProgressbar'", ProgressBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlMeasureResult, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpMeasureResult, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureMvpController target = this.target;
    // A second unbind finds target null and throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so any later call fails the check above.
    this.target = null;

    target.mContentView = null;
    target.mRlLoadingMask = null;
    target.mLoadingProgressbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
