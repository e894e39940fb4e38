/*
 * Binds the MeasureMvpController view fields to the inflated layout and clears them again. The
 * constructor looks up each required view by id and type, and unbind sets the same fields back to
 * null.
 */
package com.pelnovo.lightingnavigator.android.mvp.Measure;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;
import com.google.android.material.tabs.TabLayout;

public class MeasureMvpController_ViewBinding implements Unbinder {
  private MeasureMvpController target;

  public MeasureMvpController_ViewBinding(MeasureMvpController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source layout or if the view has
    // a different type.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContentView'", RelativeLayout.class);
    target.mRlLoadingMask = Utils.findRequiredViewAsType(source, R.id.rlLoadingMask, "field 'mRlLoadingMask'", RelativeLayout.class);
    target.mLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mLoadingProgressbar'", ProgressBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlMeasureResult, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpMeasureResult, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MeasureMvpController target = this.target;
    // A second unbind call fails here, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call on this binder fails fast.
    this.target = null;

    target.mContentView = null;
    target.mRlLoadingMask = null;
    target.mLoadingProgressbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
