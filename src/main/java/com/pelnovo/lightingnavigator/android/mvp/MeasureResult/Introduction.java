/*
 * Shows a short text explanation for a measurement's CCT, RA and LUX values, choosing a string
 * resource from fixed value bands; the R9 and SDCM texts are always hidden. The measurement is
 * read from the args Bundle once. On each attach, refreshView either fills every description or,
 * when there is no measurement, hides all five. Each invalidate method makes its TextView visible
 * when a band matches and sets it gone otherwise.
 */
package com.pelnovo.lightingnavigator.android.mvp.MeasureResult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.bluelinelabs.conductor.Controller;

public class Introduction extends Controller {
    private final MeasurementModel mMeasurementModel;
    private Unbinder unbinder;

    @BindView(R.id.tvCCTDesc)
    TextView mTvCCTDesc;

    @BindView(R.id.tvRADesc)
    TextView mTvRADesc;

    @BindView(R.id.tvLUXDesc)
    TextView mTvLUXDesc;

    @BindView(R.id.tvR9Desc)
    TextView mTvR9Desc;

    @BindView(R.id.tvSDCMDesc)
    TextView mTvSDCMDesc;



    public Introduction(Bundle args) {
        super(args);
        // This may be null; refreshView handles that case by hiding every description.
        this.mMeasurementModel = args.getParcelable(BundleKey.Measurement.name());
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.introduction, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        refreshView();
    }

    private void refreshView() {
        if(mMeasurementModel != null) {
            invalidateCCTDesc();
            invalidateRADesc();
            invalidateLUXDesc();
            invalidateR9Desc();
            invalidateSDCMDesc();
        } else {
            mTvCCTDesc.setVisibility(View.GONE);
            mTvRADesc.setVisibility(View.GONE);
            mTvLUXDesc.setVisibility(View.GONE);
            mTvR9Desc.setVisibility(View.GONE);
            mTvSDCMDesc.setVisibility(View.GONE);
        }
    }

    private void invalidateCCTDesc() {
        // The fractional part is truncated, so 5000.9 K counts as 5000 and falls in the middle
        // band. Every int lands in exactly one of the three CCT bands.
        int value = (int) mMeasurementModel.getCCT(), targetStringRes = 0;

        if(value > 5000) {
            targetStringRes = R.string.introduction_cct_gt_5k;
        } else if(value <= 5000 && value >= 3000) {
            targetStringRes = R.string.introduction_cct_ge_3k_le_5k;
        } else if(value < 3000) {
            targetStringRes = R.string.introduction_cct_lt_3k;
        }

        if(targetStringRes != 0) {
            mTvCCTDesc.setText(targetStringRes);
            mTvCCTDesc.setVisibility(View.VISIBLE);
        } else {
            mTvCCTDesc.setVisibility(View.GONE);
        }
    }


    private void invalidateRADesc() {
        // Bands include their lower edge; for example, 80 picks the lt_90_ge_80 text. Values below
        // 20 match no band and hide the text.
        int value = (int) mMeasurementModel.getRA(), targetStringRes = 0;

        if(value >= 90) {
            targetStringRes = R.string.introduction_ra_ge_90;
        } else if(value < 90 && value >= 80) {
            targetStringRes = R.string.introduction_ra_lt_90_ge_80;
        } else if(value < 80 && value >= 60) {
            targetStringRes = R.string.introduction_ra_lt_80_ge_60;
        } else if(value < 60 && value >= 40) {
            targetStringRes = R.string.introduction_ra_lt_60_ge_40;
        } else if(value < 40 && value >= 20) {
            targetStringRes = R.string.introduction_ra_lt_40_ge_20;
        }

        if(targetStringRes != 0) {
            mTvRADesc.setText(targetStringRes);
            mTvRADesc.setVisibility(View.VISIBLE);
        } else {
            mTvRADesc.setVisibility(View.GONE);
        }
    }

    private void invalidateLUXDesc() {
        // The bands leave gaps: 76 to 99, 11 to 29, and anything below 2 match nothing. For
        // example, 90 lux hides the text.
        int value = (int) mMeasurementModel.getLUX(), targetStringRes = 0;

        if(value >= 1500) {
            targetStringRes = R.string.introduction_lux_ge_1500;
        } else if(value < 1500 && value >= 750) {
            targetStringRes = R.string.introduction_lux_lt_1500_ge_750;
        } else if(value < 750 && value >= 300) {
            targetStringRes = R.string.introduction_lux_lt_750_ge_300;
        } else if(value < 300 && value >= 100) {
            targetStringRes = R.string.introduction_lux_lt_300_ge_100;
        } else if(value <= 75 && value >= 30) {
            targetStringRes = R.string.introduction_lux_le_75_ge_30;
        } else if(value <= 10 && value >= 2) {
            targetStringRes = R.string.introduction_lux_le_10_ge_2;
        }

        if(targetStringRes != 0) {
            // The chosen string is used as a format pattern, with the LUX value and its unit as
            // the single argument.
            mTvLUXDesc.setText(String.format(getResources().getString(targetStringRes), mMeasurementModel.getLUXWithUnit(getResources())));
            mTvLUXDesc.setVisibility(View.VISIBLE);
        } else {
            mTvLUXDesc.setVisibility(View.GONE);
        }
    }

    private void invalidateR9Desc() {
        // The R9 description is always hidden.
        mMeasurementModel.getR9();
        mTvR9Desc.setVisibility(View.GONE);
    }

    private void invalidateSDCMDesc() {
        // The SDCM description is always hidden.
        mMeasurementModel.getSDCM();
        mTvSDCMDesc.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        // The binding is nulled once released, so the next onCreateView starts from a new one.
        unbinder.unbind();
        this.unbinder = null;
    }
}
