/*
 * Connects MeasureSingle's fields to views in the measure_single layout and wires the filter and
 * measure icons to onIvFilterClicked and onViewClicked. Fourteen fields are found and cast by id
 * in one step; the filter icon is both stored in a field and given a listener, while the measure
 * icon only gets a listener and is not stored on the target. unbind() clears all fifteen target
 * fields and detaches both listeners, and can run only once per binding.
 */
package com.galtevik.lightsensor.mvp.Measure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class MeasureSingle_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), which uses that null to reject a second call.
   */
  private MeasureSingle target;

  /**
   * Kept here so unbind() can remove the listener after the target's mIvFilter field has been
   * cleared.
   */
  private View mIvFilterView;

  /**
   * The target has no field for the measure icon, so this is the only reference through which
   * unbind() can detach its listener.
   */
  private View mIvMeasureView;

  @UiThread
  public MeasureSingle_ViewBinding(final MeasureSingle target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time with the quoted field name if the id is missing or the view
    // is not of the given class.
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContentView'", ScrollView.class);
    target.mTvFilterStandardName = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardName, "field 'mTvFilterStandardName'", TextView.class);
    target.mTvFilterCategoryFirst = Utils.findRequiredViewAsType(source, R.id.tvFilterCategoryFirst, "field 'mTvFilterCategoryFirst'", TextView.class);
    target.mTvFilterCategorySecond = Utils.findRequiredViewAsType(source, R.id.tvFilterCategorySecond, "field 'mTvFilterCategorySecond'", TextView.class);
    target.mTvFilterStandardCCT = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardCCT, "field 'mTvFilterStandardCCT'", TextView.class);
    target.mTvFilterStandardRA = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardRA, "field 'mTvFilterStandardRA'", TextView.class);
    target.mTvFilterStandardLUX = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardLUX, "field 'mTvFilterStandardLUX'", TextView.class);
    target.mTvFilterStandardR9 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardR9, "field 'mTvFilterStandardR9'", TextView.class);
    target.mTvFilterStandardSDCM = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardSDCM, "field 'mTvFilterStandardSDCM'", TextView.class);
    target.mTvFilterStandardU0 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardU0, "field 'mTvFilterStandardU0'", TextView.class);
    target.mTvFilterStandardNote = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardNote, "field 'mTvFilterStandardNote'", TextView.class);
    target.mTvFilterButton = Utils.findRequiredViewAsType(source, R.id.tvFilterButton, "field 'mTvFilterButton'", TextView.class);
    target.mIvDivider = Utils.findRequiredViewAsType(source, R.id.ivDivider, "field 'mIvDivider'", ImageView.class);
    target.mRlStandardSetting = Utils.findRequiredViewAsType(source, R.id.rlStandardSetting, "field 'mRlStandardSetting'", ConstraintLayout.class);
    // Lookup and cast are split because the same view both fills mIvFilter and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'mIvFilter' and method 'onIvFilterClicked'");
    target.mIvFilter = Utils.castView(view, R.id.ivFilter, "field 'mIvFilter'", ImageView.class);
    mIvFilterView = view;
    // Clicks arriving before the previous one has been handled are dropped, so a double tap opens
    // the filter dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvFilterClicked();
      }
    });
    // The description names only the method because this view fills no field.
    view = Utils.findRequiredView(source, R.id.ivMeasure, "method 'onViewClicked'");
    mIvMeasureView = view;
    // Same debouncing as the filter icon, so one double tap triggers one measurement request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasureSingle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later step fails.
    this.target = null;

    target.mContentView = null;
    target.mTvFilterStandardName = null;
    target.mTvFilterCategoryFirst = null;
    target.mTvFilterCategorySecond = null;
    target.mTvFilterStandardCCT = null;
    target.mTvFilterStandardRA = null;
    target.mTvFilterStandardLUX = null;
    target.mTvFilterStandardR9 = null;
    target.mTvFilterStandardSDCM = null;
    target.mTvFilterStandardU0 = null;
    target.mTvFilterStandardNote = null;
    target.mTvFilterButton = null;
    target.mIvDivider = null;
    target.mRlStandardSetting = null;
    target.mIvFilter = null;

    // The listeners capture the target, so detaching them keeps the views from holding the
    // controller after unbinding.
    mIvFilterView.setOnClickListener(null);
    mIvFilterView = null;
    mIvMeasureView.setOnClickListener(null);
    mIvMeasureView = null;
  }
}
