/*
 * Connects EvaluateVC's annotated view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each of the 13 ids in the source view with
 * findRequiredViewAsType, which throws when an id is missing or its view has another type, and
 * stores the result in the target's field. unbind nulls the same 13 fields so the controller no
 * longer holds the views once its view is destroyed.
 */
package com.galtevik.lightsensor.mvp.MeasureResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class EvaluateVC_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private EvaluateVC target;

  @UiThread
  public EvaluateVC_ViewBinding(EvaluateVC target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.mTvCCTDesc = Utils.findRequiredViewAsType(source, R.id.tvCCTDesc, "field 'mTvCCTDesc'", TextView.class);
    target.mTvCCTEvaluation = Utils.findRequiredViewAsType(source, R.id.tvCCTEvaluation, "field 'mTvCCTEvaluation'", TextView.class);
    target.mIvCCTEvaluation = Utils.findRequiredViewAsType(source, R.id.ivCCTEvaluation, "field 'mIvCCTEvaluation'", ImageView.class);
    target.mTvRAEvaluation = Utils.findRequiredViewAsType(source, R.id.tvRAEvaluation, "field 'mTvRAEvaluation'", TextView.class);
    target.mIvRAEvaluation = Utils.findRequiredViewAsType(source, R.id.ivRAEvaluation, "field 'mIvRAEvaluation'", ImageView.class);
    target.mTvLuxEvaluation = Utils.findRequiredViewAsType(source, R.id.tvLuxEvaluation, "field 'mTvLuxEvaluation'", TextView.class);
    target.mIvLuxEvaluation = Utils.findRequiredViewAsType(source, R.id.ivLuxEvaluation, "field 'mIvLuxEvaluation'", ImageView.class);
    target.mTvR9Evaluation = Utils.findRequiredViewAsType(source, R.id.tvR9Evaluation, "field 'mTvR9Evaluation'", TextView.class);
    target.mIvR9Evaluation = Utils.findRequiredViewAsType(source, R.id.ivR9Evaluation, "field 'mIvR9Evaluation'", ImageView.class);
    target.mTvSDCMEvaluation = Utils.findRequiredViewAsType(source, R.id.tvSDCMEvaluation, "field 'mTvSDCMEvaluation'", TextView.class);
    target.mIvSDCMEvaluation = Utils.findRequiredViewAsType(source, R.id.ivSDCMEvaluation, "field 'mIvSDCMEvaluation'", ImageView.class);
    target.mClMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'mClMain'", ConstraintLayout.class);
    target.mCctIndicator = Utils.findRequiredViewAsType(source, R.id.cctIndicator, "field 'mCctIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateVC target = this.target;
    // A second unbind on the same binding fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked as released even if nulling a field were
    // interrupted.
    this.target = null;

    target.mTvCCTDesc = null;
    target.mTvCCTEvaluation = null;
    target.mIvCCTEvaluation = null;
    target.mTvRAEvaluation = null;
    target.mIvRAEvaluation = null;
    target.mTvLuxEvaluation = null;
    target.mIvLuxEvaluation = null;
    target.mTvR9Evaluation = null;
    target.mIvR9Evaluation = null;
    target.mTvSDCMEvaluation = null;
    target.mIvSDCMEvaluation = null;
    target.mClMain = null;
    target.mCctIndicator = null;
  }
}
