/*
 * Wires SettingController to its layout: the constructor finds each view by id under the source
 * view, assigns the six view fields on the controller and attaches click listeners that call the
 * matching handler methods. Every lookup is required, so a layout missing any of these ids, or
 * holding a view of the wrong type, makes the constructor throw with the quoted field or method
 * description in the message. Views that get listeners are kept in fields so unbind can detach
 * them later. unbind clears the controller's fields and the listeners and can succeed only once
 * per binding.
 */
package com.galtevik.lightsensor.mvp.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

import me.grantland.widget.AutofitTextView;

public class SettingController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SettingController target;

  /**
   * Each of these holds a view that has a click listener, kept only so unbind can remove it; the
   * two labels without listeners are not stored.
   */
  private View rbMetricView;

  private View rbImperialView;

  private View gpsSwitchView;

  private View preciselySwitchView;

  private View connectMeterView;

  private View clearCacheView;

  private View timeSettingView;

  private View pagerOrderSettingView;

  private View productNameSettingView;

  private View manufactureNameSettingView;

  private View tagSettingView;

  @UiThread
  public SettingController_ViewBinding(final SettingController target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.rbMetric, "field 'mRbMetric' and method 'onMRbMetricClicked'");
    target.mRbMetric = Utils.castView(view, R.id.rbMetric, "field 'mRbMetric'", RadioButton.class);
    rbMetricView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops clicks that follow too
    // closely on a previous one before calling the controller handler.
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
    // These two labels have no click handler, so they are looked up and cast in one step and no
    // view reference is kept.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.etTime, "field 'mTvTime'", AutofitTextView.class);
    target.mTvPagerOrder = Utils.findRequiredViewAsType(source, R.id.tvPagerOrder, "field 'mTvPagerOrder'", AutofitTextView.class);
    view = Utils.findRequiredView(source, R.id.swGPSSetting, "field 'mSwGPSSetting' and method 'onMSwGPSSettingClicked'");
    target.mSwGPSSetting = Utils.castView(view, R.id.swGPSSetting, "field 'mSwGPSSetting'", Switch.class);
    gpsSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to Switch and passed on, letting the handler read the state the
        // click just set.
        target.onMSwGPSSettingClicked(Utils.<Switch>castParam(p0, "doClick", 0, "onMSwGPSSettingClicked", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.swPreciselyMode, "field 'mSwPreciselyMode' and method 'onMSwPreciselyModeClicked'");
    target.mSwPreciselyMode = Utils.castView(view, R.id.swPreciselyMode, "field 'mSwPreciselyMode'", Switch.class);
    preciselySwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSwPreciselyModeClicked(Utils.<Switch>castParam(p0, "doClick", 0, "onMSwPreciselyModeClicked", 0));
      }
    });
    // Rows bound only for their click handler; no controller field is assigned for them.
    view = Utils.findRequiredView(source, R.id.tvConnectMeter, "method 'onMTvConnectMeterClicked'");
    connectMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvConnectMeterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearCache, "method 'onMTvClearCacheClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvClearCacheClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeSetting, "method 'onMTvTimeSettingClicked'");
    timeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvTimeSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPagerOrderSetting, "method 'onMTvSortSettingClicked'");
    pagerOrderSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSortSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProductNameSetting, "method 'onMTvProductNameSettingClicked'");
    productNameSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvProductNameSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvManufactureNameSetting, "method 'onMTvManufactureNameSettingClicked'");
    manufactureNameSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvManufactureNameSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTagSetting, "method 'onMTvTagSettingClicked'");
    tagSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvTagSettingClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first means any later call hits the null check
    // and throws.
    SettingController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the controller from keeping references to the views after unbind.
    target.mRbMetric = null;
    target.mRbImperial = null;
    target.mTvTime = null;
    target.mTvPagerOrder = null;
    target.mSwGPSSetting = null;
    target.mSwPreciselyMode = null;

    // Removing each listener drops the view's reference to the anonymous listener, which itself
    // holds the controller.
    rbMetricView.setOnClickListener(null);
    rbMetricView = null;
    rbImperialView.setOnClickListener(null);
    rbImperialView = null;
    gpsSwitchView.setOnClickListener(null);
    gpsSwitchView = null;
    preciselySwitchView.setOnClickListener(null);
    preciselySwitchView = null;
    connectMeterView.setOnClickListener(null);
    connectMeterView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    timeSettingView.setOnClickListener(null);
    timeSettingView = null;
    pagerOrderSettingView.setOnClickListener(null);
    pagerOrderSettingView = null;
    productNameSettingView.setOnClickListener(null);
    productNameSettingView = null;
    manufactureNameSettingView.setOnClickListener(null);
    manufactureNameSettingView = null;
    tagSettingView.setOnClickListener(null);
    tagSettingView = null;
  }
}
