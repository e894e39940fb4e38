/*
 * Shows the measurement screen as a Conductor controller. onCreateView inflates the layout, binds
 * the views, hides the filter button and fills the filter summary from the current standard.
 * Tapping the measure image forwards to the listener. Tapping the filter icon opens the standard
 * screen when no standard is selected, or otherwise opens the filter dialog on the parent
 * controller's router. The bound view fields are usable only between onCreateView and
 * onDestroyView.
 */
package com.pelnovo.lightingnavigator.android.mvp.Measure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.FilterDialog;
import com.bluelinelabs.conductor.Controller;

public class MeasureSingle extends Controller {
    private static final String TAG = MeasureSingle.class.getSimpleName();
    private Unbinder unbinder;
    @BindView(R.id.contentView)
    ScrollView mContentView;
    @BindView(R.id.tvFilterStandardName)
    TextView mTvFilterStandardName;
    @BindView(R.id.tvFilterCategoryFirst)
    TextView mTvFilterCategoryFirst;
    @BindView(R.id.tvFilterCategorySecond)
    TextView mTvFilterCategorySecond;
    @BindView(R.id.tvFilterStandardCCT)
    TextView mTvFilterStandardCCT;
    @BindView(R.id.tvFilterStandardRA)
    TextView mTvFilterStandardRA;
    @BindView(R.id.tvFilterStandardLUX)
    TextView mTvFilterStandardLUX;
    @BindView(R.id.tvFilterStandardR9)
    TextView mTvFilterStandardR9;
    @BindView(R.id.tvFilterStandardSDCM)
    TextView mTvFilterStandardSDCM;
    @BindView(R.id.tvFilterStandardU0)
    TextView mTvFilterStandardU0;
    @BindView(R.id.tvFilterStandardNote)
    TextView mTvFilterStandardNote;
    @BindView(R.id.tvFilterButton)
    TextView mTvFilterButton;
    @BindView(R.id.ivDivider)
    ImageView mIvDivider;
    @BindView(R.id.rlStandardSetting)
    ConstraintLayout mRlStandardSetting;
    @BindView(R.id.ivFilter)
    ImageView mIvFilter;
    /**
     * onViewClicked dereferences this without a check, so it must be set before the measure image
     * can be tapped.
     */
    MeasureSingleListener mMeasureSingleListener;

    public MeasureSingle(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View measureSingle = layoutInflater.inflate(R.layout.measure_single,
                viewGroup, false);
        // Binding has to come before the next lines, which dereference bound fields.
        unbinder = ButterKnife.bind(this, measureSingle);
        mTvFilterButton.setVisibility(View.GONE);
        // Hands the current standard and all the summary views to FilterDialog.invalidateFilter.
        // The standard is read once here, when the view is created.
        FilterDialog.invalidateFilter(getActivity(),
                CurrentStandardHelper.INSTANCE.getCurrentStandard(), mTvFilterStandardName,
                mTvFilterCategoryFirst, mTvFilterCategorySecond, mTvFilterStandardCCT,
                mTvFilterStandardRA, mTvFilterStandardLUX, mTvFilterStandardR9,
                mTvFilterStandardSDCM, mTvFilterStandardU0, mTvFilterStandardNote,
                mIvDivider);
        return measureSingle;
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        // Unbinding nulls every bound field and detaches the click listeners. unbinder is then
        // nulled, so each onDestroyView must follow a matching onCreateView.
        unbinder.unbind();
        unbinder = null;
    }

    @OnClick(R.id.ivMeasure)
    public void onViewClicked() {
        mMeasureSingleListener.onMeasureClicked();
    }

    /**
     * Implemented by whoever handles the measure action. Its single method is called on each
     * debounced tap of the measure image.
     */
    public interface MeasureSingleListener {
        void onMeasureClicked();
    }

    @OnClick(R.id.ivFilter)
    void onIvFilterClicked() {
        // The standard is read again at tap time rather than reused from view creation, so the
        // branch reflects the current selection.
        StandardModel currentStandard = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        // With no standard, this navigates through the controller's own router. Otherwise the
        // dialog gets the parent controller's router, so getParentController must be non-null at
        // that point.
        if (currentStandard == null) {
            NavigatorSingleton.INSTANCE.showStandard(getRouter());
        } else {
            FilterDialog.createFilterDialog(getActivity(), currentStandard,
                    getParentController().getRouter());
        }
    }
}
