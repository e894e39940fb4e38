/*
 * Shows how one measurement rates against the current lighting standard. The constructor reads the
 * measurement from the arguments bundle, onCreateView inflates the layout and binds the views, and
 * every attach repaints. A repaint places a colour-temperature marker along the layout, sets a
 * description from TCPComparator, then runs five comparisons (CCT, RA, LUX, R9, SDCM). Each
 * comparison pairs a strategy built from the standard with LightSourceComparator and writes the
 * resulting string and icon. The bound views exist only between onCreateView and onDestroyView, so
 * the repaint depends on running from onAttach.
 */
package com.galtevik.lightsensor.mvp.MeasureResult;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.galtevik.lightsensor.util.CurrentStandardHelper;
import com.galtevik.lightsensor.util.comparator.CCTCompareStrategy;
import com.galtevik.lightsensor.util.comparator.CompareStrategy;
import com.galtevik.lightsensor.util.comparator.LUXCompareStrategy;
import com.galtevik.lightsensor.util.comparator.LightSourceComparator;
import com.galtevik.lightsensor.util.comparator.R9CompareStrategy;
import com.galtevik.lightsensor.util.comparator.RACompareStrategy;
import com.galtevik.lightsensor.util.comparator.SDCMCompareStrategy;
import com.galtevik.lightsensor.util.comparator.TCPComparator;

public class EvaluateVC extends Controller {

    @BindView(R.id.clMain) ConstraintLayout mClMain;

    @BindView(R.id.tvCCTDesc) TextView mTvCCTDesc;
    @BindView(R.id.tvCCTEvaluation) TextView mTvCCTEvaluation;
    @BindView(R.id.ivCCTEvaluation) ImageView mIvCCTEvaluation;
    @BindView(R.id.cctIndicator) ImageView mCctIndicator;

    @BindView(R.id.tvRAEvaluation) TextView mTvRAEvaluation;
    @BindView(R.id.ivRAEvaluation) ImageView mIvRAEvaluation;

    @BindView(R.id.tvLuxEvaluation) TextView mTvLuxEvaluation;
    @BindView(R.id.ivLuxEvaluation) ImageView mIvLuxEvaluation;

    @BindView(R.id.tvR9Evaluation) TextView mTvR9Evaluation;
    @BindView(R.id.ivR9Evaluation) ImageView mIvR9Evaluation;

    @BindView(R.id.tvSDCMEvaluation) TextView mTvSDCMEvaluation;
    @BindView(R.id.ivSDCMEvaluation) ImageView mIvSDCMEvaluation;

    private Unbinder unbinder;
    private static final int LOWEST = 500;
    private static final int HIGHEST = 10500;
    /**
     * Read once in the constructor, so showing a different measurement takes a new instance;
     * MeasureResultMvpController's initPager builds new ones for that.
     */
    private final MeasurementModel mMeasurementModel;

    public EvaluateVC(@Nullable Bundle args) {
        super(args);
        mMeasurementModel = args.getParcelable(BundleKey.Measurement.name());
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup container) {
        final View view = inflater.inflate(R.layout.evaluatevc, container, false);
        // The unbinder is kept so onDestroyView can clear every bound view field.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // The standard is re-read on every attach, so a standard changed while this page was
        // detached shows up when it returns.
        refreshView();
    }

    private void refreshView() {
        // if current standard is null, give a default object
        StandardModel standard = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        if (standard == null) standard = new StandardModel();

        // place the CCT indicator horizontally according to the measured CCT
        ConstraintSet cs = new ConstraintSet();
        // clone copies the layout's current constraints, so only the indicator's bias changes when
        // applyTo writes them back below.
        cs.clone(mClMain);
        // The bias is the measured CCT over 10000, capped at 1, so 3000K puts the indicator at 0.3
        // and 6500K at 0.65 of the width.
        cs.setHorizontalBias(
                mCctIndicator.getId(),
                Math.min(1.0F, mMeasurementModel.getCCT() / 10000.0F)
        );
        cs.applyTo(mClMain);

        // A result of 0 means no description applies; it becomes empty text because getString(0)
        // would throw Resources.NotFoundException.
        final int descStringId = TCPComparator.compare((int) mMeasurementModel.getCCT());
        mTvCCTDesc.setText(descStringId == 0 ? "" : getResources().getString(descStringId));

        // Each value is cast to int before comparing, which drops the fraction: an RA of 89.9 is
        // compared as 89.
        final CompareStrategy.CompareResult cctCompareResult =
                LightSourceComparator.compare((int)mMeasurementModel.getCCT(), new CCTCompareStrategy(standard));
        setComparisonToUI(mTvCCTEvaluation, mIvCCTEvaluation, cctCompareResult);

        final CompareStrategy.CompareResult raCompareResult =
                LightSourceComparator.compare((int)mMeasurementModel.getRA(), new RACompareStrategy(standard));
        setComparisonToUI(mTvRAEvaluation, mIvRAEvaluation, raCompareResult);

        final CompareStrategy.CompareResult luxCompareResult =
                LightSourceComparator.compare((int)mMeasurementModel.getLUX(), new LUXCompareStrategy(standard));
        setComparisonToUI(mTvLuxEvaluation, mIvLuxEvaluation, luxCompareResult);

        final CompareStrategy.CompareResult r9CompareResult =
                LightSourceComparator.compare((int)mMeasurementModel.getR9(), new R9CompareStrategy(standard));
        setComparisonToUI(mTvR9Evaluation, mIvR9Evaluation, r9CompareResult);

        final CompareStrategy.CompareResult sdcmCompareResult =
                LightSourceComparator.compare((int)mMeasurementModel.getSDCM(), new SDCMCompareStrategy(standard));
        setComparisonToUI(mTvSDCMEvaluation, mIvSDCMEvaluation, sdcmCompareResult);
    }

    private void setComparisonToUI(TextView tv, ImageView iv, CompareStrategy.CompareResult result) {
        // If a view is unbound or the comparator gives no result, nothing is written and the row
        // keeps its previous text and icon.
        if (tv == null || iv == null || result == null) return;
        tv.setText(result.getStringId());
        iv.setImageResource(result.getIconId());
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // unbind nulls the view fields; dropping the unbinder afterwards avoids a second unbind,
        // which throws IllegalStateException.
        unbinder.unbind();
        unbinder = null;
    }
}
