/*
 * Binds SettingTimeController's ten view fields to views in its layout and routes clicks on the
 * switch, both step labels and the confirm button to the controller's handlers. The constructor
 * needs the inflated layout as source. unbind clears the fields and detaches the four click
 * listeners, and may be called only once.
 */
package com.galtevik.lightsensor.mvp.SettingTime;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

import me.grantland.widget.AutofitTextView;

public class SettingTimeController_ViewBinding implements Unbinder {
  private SettingTimeController target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners after the
   * target's own fields are cleared.
   */
  private View view2131296549;

  private View view2131296602;

  private View view2131296619;

  private View view2131296301;

  @UiThread
  public SettingTimeController_ViewBinding(final SettingTimeController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using this text to name the field and
    // handler; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.swAutoSetting, "field 'mSwAutoSetting' and method 'onMSwAutoSettingClicked'");
    target.mSwAutoSetting = Utils.castView(view, R.id.swAutoSetting, "field 'mSwAutoSetting'", Switch.class);
    view2131296549 = view;
    // A debouncing listener ignores further clicks, on any debouncing listener, until the main
    // thread runs its reset, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed in as a Switch, so the handler reads its checked state after
        // the toggle.
        target.onMSwAutoSettingClicked((Switch) Utils.castParam(v, "doClick", 0, "onMSwAutoSettingClicked", 0));
      }
    });
    target.mTvManualSetting = Utils.findRequiredViewAsType(source, R.id.tvManualSetting, "field 'mTvManualSetting'", AutofitTextView.class);
    target.mTvManualTimeSetting = Utils.findRequiredViewAsType(source, R.id.tvManualTimeSetting, "field 'mTvManualTimeSetting'", AutofitTextView.class);
    view = Utils.findRequiredView(source, R.id.tvDecrement, "field 'mTvDecrement' and method 'onMTvDecrementClicked'");
    target.mTvDecrement = Utils.castView(view, R.id.tvDecrement, "field 'mTvDecrement'", TextView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvDecrementClicked();
      }
    });
    target.mEtTime = Utils.findRequiredViewAsType(source, R.id.etTime, "field 'mEtTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvIncrement, "field 'mTvIncrement' and method 'onMTvIncrementClicked'");
    target.mTvIncrement = Utils.castView(view, R.id.tvIncrement, "field 'mTvIncrement'", TextView.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvIncrementClicked();
      }
    });
    target.mTvTimeNow = Utils.findRequiredViewAsType(source, R.id.tvTimeNow, "field 'mTvTimeNow'", AutofitTextView.class);
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.btConfirm, "field 'mBtConfirm'", Button.class);
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The dividers are plain Views, so no cast is needed.
    target.mDivider3 = Utils.findRequiredView(source, R.id.divider_3, "field 'mDivider3'");
    target.mDivider4 = Utils.findRequiredView(source, R.id.divider_4, "field 'mDivider4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTimeController target = this.target;
    // Calling unbind a second time throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwAutoSetting = null;
    target.mTvManualSetting = null;
    target.mTvManualTimeSetting = null;
    target.mTvDecrement = null;
    target.mEtTime = null;
    target.mTvIncrement = null;
    target.mTvTimeNow = null;
    target.mBtConfirm = null;
    target.mDivider3 = null;
    target.mDivider4 = null;

    // Removing the listeners stops these views from reaching the controller through the handlers.
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
  }
}
