/*
 * Connects HomeController's view fields and button clicks to the inflated layout, and undoes that
 * on unbind. The constructor looks up each required view by id and fails, naming the quoted field
 * or method in the message, if a view is missing or of the wrong type. Clicks on the three buttons
 * reach onViewClicked through debouncing listeners. unbind may be called only once per binding; a
 * second call throws.
 */
package com.galtevik.lightsensor.mvp.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;
import com.viewpagerindicator.CirclePageIndicator;

public class HomeController_ViewBinding implements Unbinder {
  private HomeController target;

  /**
   * Holds the compare button so unbind can clear its listener.
   */
  private View view2131296416;

  /**
   * Holds the measure button so unbind can clear its listener.
   */
  private View view2131296427;

  /**
   * Holds the record button so unbind can clear its listener.
   */
  private View view2131296432;

  @UiThread
  public HomeController_ViewBinding(final HomeController target, View source) {
    this.target = target;

    View view;
    target.mIvMainPicture = Utils.findRequiredViewAsType(source, R.id.ivMainPicture, "field 'mIvMainPicture'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
    target.mVpIndicator = Utils.findRequiredViewAsType(source, R.id.vpIndicator, "field 'mVpIndicator'", CirclePageIndicator.class);
    target.mIvBattery = Utils.findRequiredViewAsType(source, R.id.ivBattery, "field 'mIvBattery'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivCompare, "method 'onViewClicked'");
    view2131296416 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMeasure, "method 'onViewClicked'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRecord, "method 'onViewClicked'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call hits the check above and throws instead of
    // clearing twice.
    this.target = null;

    target.mIvMainPicture = null;
    target.mViewPager = null;
    target.mVpIndicator = null;
    target.mIvBattery = null;

    // Removing the listeners drops their references to the controller, so these views no longer
    // keep it reachable.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
