/*
 * Connects a MeasureSingle to its inflated layout. The constructor assigns fifteen view fields and
 * registers click listeners on the filter and measure images, which call onIvFilterClicked and
 * onViewClicked. unbind, run from MeasureSingle.onDestroyView, nulls those fields, detaches both
 * listeners and marks the binding cleared so that a second call throws.
 */
package com.pelnovo.lightingnavigator.android.mvp.Measure;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class MeasureSingle_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. That null is the guard against a repeat call.
   */
  private MeasureSingle target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f080172;

  private View view7f080171;

  public MeasureSingle_ViewBinding(final MeasureSingle target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of a different class, naming the field
    // in its message, so a layout mismatch surfaces at bind time.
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
    // The filter image is both a field and a click target, so it is found once, cast, stored, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'mIvFilter' and method 'onIvFilterClicked'");
    target.mIvFilter = Utils.castView(view, R.id.ivFilter, "field 'mIvFilter'", ImageView.class);
    view7f080172 = view;
    // Debounced: taps arriving before the listener re-enables itself are dropped, so one burst of
    // taps leads to one dialog or one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvFilterClicked();
      }
    });
    // The measure image has no field in MeasureSingle. Only its click is bound, so this binding is
    // the only place that holds the view.
    view = Utils.findRequiredView(source, R.id.ivMeasure, "method 'onViewClicked'");
    view7f080171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeasureSingle target = this.target;
    // Without this check, a second call would reach the already-null listener fields below and
    // throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed. MeasureSingle must not touch these views
    // after onDestroyView.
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

    // Clearing the listeners drops the anonymous classes, each of which captures target.
    view7f080172.setOnClickListener(null);
    view7f080172 = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
  }
}
