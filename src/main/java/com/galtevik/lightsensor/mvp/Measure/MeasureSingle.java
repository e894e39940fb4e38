/*
 * Shows a single-measurement screen as a Conductor controller and forwards its two icon taps.
 * onCreateView inflates measure_single, binds views, hides the filter button and fills the filter
 * summary from the current standard through FilterDialog.invalidateFilter. A measure icon tap goes
 * to mMeasureSingleListener; a filter icon tap opens the standard chooser when no standard is set,
 * otherwise the filter dialog. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.galtevik.lightsensor.mvp.Measure;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.CurrentStandardHelper;
import com.galtevik.lightsensor.util.FilterDialog;

public class MeasureSingle extends Controller {

    private static final String TAG = "MeasureSingle";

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
    @BindView(R.id.ivFilter)
    ImageView mIvFilter;
    @BindView(R.id.ivDivider)
    ImageView mIvDivider;
    @BindView(R.id.rlStandardSetting)
    ConstraintLayout mRlStandardSetting;

    private Unbinder unbinder;
    /**
     * Must be assigned before the measure icon is tapped, since onViewClicked calls it without a
     * null check; nothing in this class assigns it.
     */
    MeasureSingleListener mMeasureSingleListener;

    public MeasureSingle(@Nullable Bundle args) {
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.measure_single, container, false);
        // Kept so onDestroyView can release the bound views and click listeners.
        unbinder = ButterKnife.bind(this, view);
        // Hidden again on every view creation, because each call inflates a fresh layout where it
        // is visible by default.
        mTvFilterButton.setVisibility(View.GONE);
        // Fills the listed text views and the divider from the standard read at this moment, so
        // what is shown reflects the standard current when the view was created.
        FilterDialog.invalidateFilter(getActivity(), CurrentStandardHelper.INSTANCE.getCurrentStandard(),
            mTvFilterStandardName, mTvFilterCategoryFirst, mTvFilterCategorySecond, mTvFilterStandardCCT,
            mTvFilterStandardRA, mTvFilterStandardLUX, mTvFilterStandardR9, mTvFilterStandardSDCM,
            mTvFilterStandardU0, mTvFilterStandardNote, mIvDivider);
        return view;
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // Nulls the view fields and detaches the listeners; the unbinder is then dropped because a
        // second unbind() on it would throw.
        unbinder.unbind();
        unbinder = null;
    }

    @OnClick(R.id.ivMeasure)
    public void onViewClicked() {
        mMeasureSingleListener.onMeasureClicked();
    }

    @OnClick(R.id.ivFilter)
    void onIvFilterClicked() {
        // A null result means no standard has been chosen yet.
        StandardModel standardModel = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        if (standardModel == null) {
            // Goes through this controller's own router to let the user pick a standard first.
            NavigatorSingleton.INSTANCE.showStandard(getRouter());
        } else {
            // Uses the parent controller's router, so this controller must be hosted as a child;
            // with no parent, getParentController() returns null and this call fails.
            FilterDialog.createFilterDialog(getActivity(), standardModel, getParentController().getRouter());
        }
    }

    /**
     * Implemented by whatever should run a measurement when the measure icon is tapped.
     */
    public interface MeasureSingleListener {
        void onMeasureClicked();
    }
}
