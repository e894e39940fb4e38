/*
 * Binds the measure-result controller's tab strip, pager and loading mask to views in an inflated
 * layout, and routes clicks on three image views to the controller's handler methods. The
 * constructor does every lookup and sets every listener. unbind reverses this: it nulls the
 * controller fields and detaches the listeners. unbind may run only once per instance, because a
 * second call finds the target already cleared and throws.
 */
package com.pelnovo.lightingnavigator.android.mvp.MeasureResult;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;
import com.google.android.material.tabs.TabLayout;

public class MeasureResultMvpController_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses a null value here to detect a repeated unbind.
   */
  private MeasureResultMvpController target;

  /**
   * The clickable views are kept only so unbind can remove their listeners later.
   */
  private View ivMeasureView;

  private View ivFilterView;

  private View ivNextView;

  public MeasureResultMvpController_ViewBinding(final MeasureResultMvpController target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or if the view has another type, and
    // the quoted text names the field in the error message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlMeasureResult, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpMeasureResult, "field 'mViewPager'", ViewPager.class);
    target.mRlLoadingMask = Utils.findRequiredViewAsType(source, R.id.rlLoadingMask, "field 'mRlLoadingMask'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMeasure, "method 'onIvMeasureClicked'");
    ivMeasureView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches
    // onIvMeasureClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvMeasureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFilter, "method 'onIvFilterClicked'");
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvFilterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "method 'onIvNextClicked'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeasureResultMvpController target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRlLoadingMask = null;

    // Clearing the listeners drops the anonymous classes' references to the controller, so the
    // controller is not held through these views.
    ivMeasureView.setOnClickListener(null);
    ivMeasureView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
