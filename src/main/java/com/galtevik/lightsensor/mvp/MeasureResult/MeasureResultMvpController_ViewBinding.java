/*
 * Connects a MeasureResultMvpController to its inflated layout. The constructor looks up the tab
 * layout, view pager and loading mask into the controller's fields. It also wires three image
 * views so that their clicks call the controller's measure, filter and next handlers. The clicked
 * views are kept in this object's own fields so that unbind can detach their listeners later. The
 * constructor runs first and unbind may run only once; unbind clears the controller's fields, this
 * object's views and the stored target.
 */
package com.galtevik.lightsensor.mvp.MeasureResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class MeasureResultMvpController_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the binding has already been cleared.
   */
  private MeasureResultMvpController target;

  private View ivMeasureView;
  private View ivFilterView;
  private View ivNextView;

  @UiThread
  public MeasureResultMvpController_ViewBinding(final MeasureResultMvpController target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlMeasureResult, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpMeasureResult, "field 'mViewPager'", ViewPager.class);
    target.mRlLoadingMask = Utils.findRequiredViewAsType(source, R.id.rlLoadingMask, "field 'mRlLoadingMask'", RelativeLayout.class);
    // A required lookup, so a missing id throws at bind time with the handler's name in the
    // message. The debouncing listener suppresses rapid repeated taps, so one burst of clicks
    // calls the handler once.
    ivMeasureView = Utils.findRequiredView(source, R.id.ivMeasure, "method 'onIvMeasureClicked'");
    ivMeasureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIvMeasureClicked();
      }
    });
    ivFilterView = Utils.findRequiredView(source, R.id.ivFilter, "method 'onIvFilterClicked'");
    ivFilterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIvFilterClicked();
      }
    });
    ivNextView = Utils.findRequiredView(source, R.id.ivNext, "method 'onIvNextClicked'");
    ivNextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIvNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureResultMvpController target = this.target;
    // A second call fails here rather than passing silently over fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRlLoadingMask = null;

    // Clearing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the controller reachable.
    ivMeasureView.setOnClickListener(null);
    ivMeasureView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
