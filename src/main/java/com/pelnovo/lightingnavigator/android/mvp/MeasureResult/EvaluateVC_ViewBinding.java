/*
 * Connects EvaluateVC's view fields to the views of an inflated layout and disconnects them again.
 * It serves as the Unbinder returned when ButterKnife binds an EvaluateVC. The constructor looks
 * up every view by id and stores it in the matching package-private field. unbind nulls all the
 * same fields and can run only once per binding.
 */
package com.pelnovo.lightingnavigator.android.mvp.MeasureResult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class EvaluateVC_ViewBinding implements Unbinder {
    private EvaluateVC target;

    /**
     * Each lookup fails with an error naming the field if the layout lacks that id or the view has
     * another type, so the layout must contain all thirteen views.
     */
    public EvaluateVC_ViewBinding(EvaluateVC target, View source) {
        this.target = target;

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
    public void unbind() {
        EvaluateVC target = this.target;
        // Clearing target before the fields are nulled makes a second unbind throw instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field keeps the controller from holding the destroyed view hierarchy
        // after its view is gone.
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
