/*
 * Shows how one measurement scores against the currently selected lighting standard: a CCT
 * indicator placed along a bar, a CCT description, and a text-and-icon verdict for each of CCT,
 * RA, LUX, R9 and SDCM. The measurement comes from the args Bundle at construction. Views are
 * bound when the view is created, filled by refreshView on every attach, and unbound when the view
 * is destroyed. Each verdict comes from LightSourceComparator with a strategy built from the same
 * standard, and is written out through setComparisonToUI.
 */
package com.pelnovo.lightingnavigator.android.mvp.MeasureResult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.comparator.CCTCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.CompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.LUXCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.LightSourceComparator;
import com.pelnovo.lightingnavigator.android.util.comparator.R9CompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.RACompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.SDCMCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.TCPComparator;
import com.bluelinelabs.conductor.Controller;

public class EvaluateVC extends Controller {
    private static final int HIGHEST = 10500;
    private static final int LOWEST = 500;
    /**
     * Read once in the constructor and final, so showing a different measurement takes a new
     * EvaluateVC.
     */
    private final MeasurementModel mMeasurementModel;
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while a view exists.
     */
    private Unbinder unbinder;

    @BindView(R.id.tvCCTDesc)
    TextView mTvCCTDesc;

    @BindView(R.id.tvCCTEvaluation)
    TextView mTvCCTEvaluation;

    @BindView(R.id.ivCCTEvaluation)
    ImageView mIvCCTEvaluation;

    @BindView(R.id.tvRAEvaluation)
    TextView mTvRAEvaluation;

    @BindView(R.id.ivRAEvaluation)
    ImageView mIvRAEvaluation;

    @BindView(R.id.tvLuxEvaluation)
    TextView mTvLuxEvaluation;

    @BindView(R.id.ivLuxEvaluation)
    ImageView mIvLuxEvaluation;

    @BindView(R.id.tvR9Evaluation)
    TextView mTvR9Evaluation;

    @BindView(R.id.ivR9Evaluation)
    ImageView mIvR9Evaluation;


    @BindView(R.id.tvSDCMEvaluation)
    TextView mTvSDCMEvaluation;

    @BindView(R.id.ivSDCMEvaluation)
    ImageView mIvSDCMEvaluation;

    @BindView(R.id.clMain)
    ConstraintLayout mClMain;

    @BindView(R.id.cctIndicator)
    ImageView mCctIndicator;



    public EvaluateVC(Bundle args) {
        super(args);
        // The args must hold a MeasurementModel under the BundleKey.Measurement name, because
        // refreshView dereferences it without a null check.
        this.mMeasurementModel = args.getParcelable(BundleKey.Measurement.name());
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.evaluatevc, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Runs on every attach, so returning to this page re-reads the current standard and
        // redraws all verdicts and the indicator.
        refreshView();
    }

    private void refreshView() {
        StandardModel standardModel = CurrentStandardHelper.INSTANCE.getCurrentStandard();

        // With no standard selected, a default-constructed StandardModel is used, so every compare
        // strategy below still gets a non-null standard.
        if(standardModel == null) {
            standardModel = new StandardModel();
        }

        // Copy the layout's current constraints, change only the indicator's bias, then apply them
        // back; for example, 6500 K gives a bias of 0.65. The bias is capped at 1.
        ConstraintSet set = new ConstraintSet();
        set.clone(mClMain);
        set.setHorizontalBias(mCctIndicator.getId(), Math.min(1.0F, mMeasurementModel.getCCT() / 10000.0F));
        set.applyTo(mClMain);
        // The fractional part is truncated before lookup, so 6500.8 K is looked up as 6500. A
        // returned 0 means there is no description resource, and the text is then set to empty
        // rather than keeping an earlier value.
        int tcpDescId = TCPComparator.compare((int) mMeasurementModel.getCCT());

        mTvCCTDesc.setText(tcpDescId == 0 ? "" : getResources().getString(tcpDescId));
        // Each parameter follows the same pattern: truncate the value to int, compare it with a
        // strategy built from the one standard, then show the result. For example, an RA of 82.9
        // is compared as 82.
        CompareStrategy.CompareResult compareResult = LightSourceComparator.compare((int) mMeasurementModel.getCCT(), new CCTCompareStrategy(standardModel));
        setComparisonToUI(mTvCCTEvaluation, mIvCCTEvaluation, compareResult);

        compareResult = LightSourceComparator.compare((int) mMeasurementModel.getRA(), new RACompareStrategy(standardModel));
        setComparisonToUI(mTvRAEvaluation, mIvRAEvaluation, compareResult);

        compareResult = LightSourceComparator.compare((int) mMeasurementModel.getLUX(), new LUXCompareStrategy(standardModel));
        setComparisonToUI(mTvLuxEvaluation, mIvLuxEvaluation, compareResult);

        compareResult = LightSourceComparator.compare((int) mMeasurementModel.getR9(), new R9CompareStrategy(standardModel));
        setComparisonToUI(mTvR9Evaluation, mIvR9Evaluation, compareResult);

        compareResult = LightSourceComparator.compare((int) mMeasurementModel.getSDCM(), new SDCMCompareStrategy(standardModel));
        setComparisonToUI(mTvSDCMEvaluation, mIvSDCMEvaluation, compareResult);
    }

    private void setComparisonToUI(TextView textView, ImageView imageView, CompareStrategy.CompareResult compareResult) {
        // A null result or an unbound view leaves the previous text and icon as they were.
        if(textView != null && imageView != null && compareResult != null) {
            textView.setText(compareResult.getStringId());
            imageView.setImageResource(compareResult.getIconId());
        }
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        // The binding's unbind throws if called a second time; nulling the field drops the spent
        // binding until the next onCreateView creates a new one.
        unbinder.unbind();
        this.unbinder = null;
    }
}
