/*
 * Binds SettingTimeController's views and click handlers, and clears them again. The constructor
 * looks up each view by id in the inflated layout. For the switch, minus, plus and confirm views
 * it also attaches a click listener that calls the matching controller method, and it keeps those
 * four views so unbind can detach the listeners. unbind nulls every bound field and can run only
 * once.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingTime;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

import me.grantland.widget.AutofitTextView;

public class SettingTimeController_ViewBinding implements Unbinder {
  private SettingTimeController target;

  /**
   * These are kept only so unbind can remove the click listeners attached in the constructor.
   */
  private View swAutoSettingView;
  private View tvDecrementView;
  private View tvIncrementView;
  private View btConfirmView;

  public SettingTimeController_ViewBinding(final SettingTimeController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view has another
    // type. The quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.swAutoSetting, "field 'mSwAutoSetting' and method 'onMSwAutoSettingClicked'");
    target.mSwAutoSetting = Utils.castView(view, R.id.swAutoSetting, "field 'mSwAutoSetting'", Switch.class);
    swAutoSettingView = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Switch so it can be passed as the handler's
        // parameter.
        target.onMSwAutoSettingClicked(Utils.castParam(p0, "doClick", 0, "onMSwAutoSettingClicked", 0, Switch.class));
      }
    });
    target.mTvManualSetting = Utils.findRequiredViewAsType(source, R.id.tvManualSetting, "field 'mTvManualSetting'", AutofitTextView.class);
    target.mTvManualTimeSetting = Utils.findRequiredViewAsType(source, R.id.tvManualTimeSetting, "field 'mTvManualTimeSetting'", AutofitTextView.class);
    view = Utils.findRequiredView(source, R.id.tvDecrement, "field 'mTvDecrement' and method 'onMTvDecrementClicked'");
    target.mTvDecrement = Utils.castView(view, R.id.tvDecrement, "field 'mTvDecrement'", TextView.class);
    tvDecrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvDecrementClicked();
      }
    });
    target.mEtTime = Utils.findRequiredViewAsType(source, R.id.etTime, "field 'mEtTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvIncrement, "field 'mTvIncrement' and method 'onMTvIncrementClicked'");
    target.mTvIncrement = Utils.castView(view, R.id.tvIncrement, "field 'mTvIncrement'", TextView.class);
    tvIncrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvIncrementClicked();
      }
    });
    target.mTvTimeNow = Utils.findRequiredViewAsType(source, R.id.tvTimeNow, "field 'mTvTimeNow'", AutofitTextView.class);
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.btConfirm, "field 'mBtConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The dividers are bound as plain View, so no cast is needed.
    target.mDivider3 = Utils.findRequiredView(source, R.id.divider_3, "field 'mDivider3'");
    target.mDivider4 = Utils.findRequiredView(source, R.id.divider_4, "field 'mDivider4'");
  }

  @Override
  public void unbind() {
    SettingTimeController target = this.target;
    // A second unbind throws, because target was already set to null by the first.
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

    // Removing the listeners stops later clicks from reaching a controller whose fields are now
    // null.
    swAutoSettingView.setOnClickListener(null);
    swAutoSettingView = null;
    tvDecrementView.setOnClickListener(null);
    tvDecrementView = null;
    tvIncrementView.setOnClickListener(null);
    tvIncrementView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
