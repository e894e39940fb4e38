/*
 * Connects SettingController to its inflated layout and later releases it. The constructor looks
 * up each required view by id, assigns the six widget fields, and attaches a click listener that
 * forwards to the matching handler method. Every clickable view is also kept in a private field,
 * because unbind needs those references to detach the listeners after the controller's own fields
 * are cleared. The constructor runs once per layout, and unbind may run only once afterwards.
 */
package com.pelnovo.lightingnavigator.android.mvp.Setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

import me.grantland.widget.AutofitTextView;

public class SettingController_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the bindings as already
   * released.
   */
  private SettingController target;

  /**
   * Held only so unbind can remove each listener; the two display labels get no listener and so
   * have no field here.
   */
  private View rbMetricView;
  private View rbImperialView;
  private View gpsSwitchView;
  private View preciselySwitchView;
  private View tvConnectMeterView;
  private View tvClearCacheView;
  private View tvTimeSettingView;
  private View tvPagerOrderSettingView;
  private View tvProductNameSettingView;
  private View tvManufactureNameSettingView;
  private View tvTagSettingView;

  public SettingController_ViewBinding(final SettingController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method only for that error message.
    view = Utils.findRequiredView(source, R.id.rbMetric, "field 'mRbMetric' and method 'onMRbMetricClicked'");
    target.mRbMetric = Utils.castView(view, R.id.rbMetric, "field 'mRbMetric'", RadioButton.class);
    rbMetricView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, then calls
    // doClick, which forwards to the handler on the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRbMetricClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbImperial, "field 'mRbImperial' and method 'onMRvImperialClicked'");
    target.mRbImperial = Utils.castView(view, R.id.rbImperial, "field 'mRbImperial'", RadioButton.class);
    rbImperialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRvImperialClicked();
      }
    });
    // These labels are display-only, so they are found and cast in one step and get no listener.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.etTime, "field 'mTvTime'", AutofitTextView.class);
    target.mTvPagerOrder = Utils.findRequiredViewAsType(source, R.id.tvPagerOrder, "field 'mTvPagerOrder'", AutofitTextView.class);
    view = Utils.findRequiredView(source, R.id.swGPSSetting, "field 'mSwGPSSetting' and method 'onMSwGPSSettingClicked'");
    target.mSwGPSSetting = Utils.castView(view, R.id.swGPSSetting, "field 'mSwGPSSetting'", Switch.class);
    gpsSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam passes the clicked view to the handler typed as a Switch, throwing if the view
        // is of another type.
        target.onMSwGPSSettingClicked(Utils.castParam(p0, "doClick", 0, "onMSwGPSSettingClicked", 0, Switch.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.swPreciselyMode, "field 'mSwPreciselyMode' and method 'onMSwPreciselyModeClicked'");
    target.mSwPreciselyMode = Utils.castView(view, R.id.swPreciselyMode, "field 'mSwPreciselyMode'", Switch.class);
    preciselySwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSwPreciselyModeClicked(Utils.castParam(p0, "doClick", 0, "onMSwPreciselyModeClicked", 0, Switch.class));
      }
    });
    // From here on, views are bound for clicks only; the controller keeps no field for them, just
    // the handler method.
    view = Utils.findRequiredView(source, R.id.tvConnectMeter, "method 'onMTvConnectMeterClicked'");
    tvConnectMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvConnectMeterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearCache, "method 'onMTvClearCacheClicked'");
    tvClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvClearCacheClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeSetting, "method 'onMTvTimeSettingClicked'");
    tvTimeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvTimeSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPagerOrderSetting, "method 'onMTvSortSettingClicked'");
    tvPagerOrderSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSortSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProductNameSetting, "method 'onMTvProductNameSettingClicked'");
    tvProductNameSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvProductNameSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvManufactureNameSetting, "method 'onMTvManufactureNameSettingClicked'");
    tvManufactureNameSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvManufactureNameSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTagSetting, "method 'onMTvTagSettingClicked'");
    tvTagSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvTagSettingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingController target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the controller's fields stops it from keeping views of a released layout.
    target.mRbMetric = null;
    target.mRbImperial = null;
    target.mTvTime = null;
    target.mTvPagerOrder = null;
    target.mSwGPSSetting = null;
    target.mSwPreciselyMode = null;

    // Removing each listener drops the anonymous listener, which captures the controller, from the
    // view.
    rbMetricView.setOnClickListener(null);
    rbMetricView = null;
    rbImperialView.setOnClickListener(null);
    rbImperialView = null;
    gpsSwitchView.setOnClickListener(null);
    gpsSwitchView = null;
    preciselySwitchView.setOnClickListener(null);
    preciselySwitchView = null;
    tvConnectMeterView.setOnClickListener(null);
    tvConnectMeterView = null;
    tvClearCacheView.setOnClickListener(null);
    tvClearCacheView = null;
    tvTimeSettingView.setOnClickListener(null);
    tvTimeSettingView = null;
    tvPagerOrderSettingView.setOnClickListener(null);
    tvPagerOrderSettingView = null;
    tvProductNameSettingView.setOnClickListener(null);
    tvProductNameSettingView = null;
    tvManufactureNameSettingView.setOnClickListener(null);
    tvManufactureNameSettingView = null;
    tvTagSettingView.setOnClickListener(null);
    tvTagSettingView = null;
  }
}
