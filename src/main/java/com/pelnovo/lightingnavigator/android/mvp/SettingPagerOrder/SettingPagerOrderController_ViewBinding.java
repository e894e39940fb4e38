/*
 * Connects the controller's layout to its fields and click handler. The constructor looks up both
 * check boxes and both label text views in source, assigns the check boxes to the controller's
 * fields, and sends clicks from all four through debouncing listeners to onViewClicked. The four
 * views are kept so that unbind can detach their listeners and null the controller's fields.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingPagerOrder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class SettingPagerOrderController_ViewBinding implements Unbinder {
  private SettingPagerOrderController target;

  private View cbScenarioFirstView;
  private View cbParameterFirstView;
  private View tvScenarioFirstView;
  private View tvParameterFirstView;

  public SettingPagerOrderController_ViewBinding(final SettingPagerOrderController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.cbScenarioFirst, "field 'mCbScenarioFirst' and method 'onViewClicked'");
    // castView fails if the found view isn't a CheckBox, so the layout and the field type must
    // agree.
    target.mCbScenarioFirst = Utils.castView(view, R.id.cbScenarioFirst, "field 'mCbScenarioFirst'", CheckBox.class);
    cbScenarioFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbParameterFirst, "field 'mCbParameterFirst' and method 'onViewClicked'");
    target.mCbParameterFirst = Utils.castView(view, R.id.cbParameterFirst, "field 'mCbParameterFirst'", CheckBox.class);
    cbParameterFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label text views get only a click listener and no controller field.
    view = Utils.findRequiredView(source, R.id.tvScenarioFirst, "method 'onViewClicked'");
    tvScenarioFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvParameterFirst, "method 'onViewClicked'");
    tvParameterFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPagerOrderController target = this.target;
    // A null target means unbind already ran, since the next line clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbScenarioFirst = null;
    target.mCbParameterFirst = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer reference the controller.
    cbScenarioFirstView.setOnClickListener(null);
    cbScenarioFirstView = null;
    cbParameterFirstView.setOnClickListener(null);
    cbParameterFirstView = null;
    tvScenarioFirstView.setOnClickListener(null);
    tvScenarioFirstView = null;
    tvParameterFirstView.setOnClickListener(null);
    tvParameterFirstView = null;
  }
}
