/*
 * Shows plain-language descriptions of a measurement. The constructor reads the measurement from
 * the arguments; on each attach refreshView either fills the five descriptions or, with no
 * measurement, hides all five. CCT, RA and LUX each map the truncated value through a table of
 * ranges to a string resource, where 0 means no range matched and the text is hidden. The LUX
 * string is a format string filled with the lux value and its unit; the R9 and SDCM descriptions
 * are hidden whatever the value.
 */
package com.galtevik.lightsensor.mvp.MeasureResult;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.model.entity.MeasurementModel;

public class Introduction extends Controller {
    @BindView(R.id.tvCCTDesc) TextView mTvCCTDesc;
    @BindView(R.id.tvRADesc) TextView mTvRADesc;
    @BindView(R.id.tvLUXDesc) TextView mTvLUXDesc;
    @BindView(R.id.tvR9Desc) TextView mTvR9Desc;
    @BindView(R.id.tvSDCMDesc) TextView mTvSDCMDesc;

    private Unbinder unbinder;
    private final MeasurementModel mMeasurementModel;

    public Introduction(@Nullable Bundle args) {
        super(args);
        mMeasurementModel = args.getParcelable(BundleKey.Measurement.name());
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup container) {
        final View view = inflater.inflate(R.layout.introduction, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        refreshView();
    }

    private void refreshView() {
        // getParcelable returns null when the bundle holds no measurement, which leads to every
        // description being hidden.
        if (mMeasurementModel != null) {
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
        final int cct = (int) mMeasurementModel.getCCT();
        int resId = 0;

        // The three ranges cover every int, so a string is always chosen: 4500.7 K truncates to
        // 4500 and takes the middle range, 5000.9 K truncates to 5000 and stays there too.
        if (cct > 5000) { // > 5000K
            resId = R.string.introduction_cct_gt_5k;
        } else if (cct <= 5000 && cct >= 3000) { // 3000 ~ 5000K
            resId = R.string.introduction_cct_ge_3k_le_5k;
        } else if (cct < 3000) { // < 3000K
            resId = R.string.introduction_cct_lt_3k;
        }
        if (resId != 0) {
            mTvCCTDesc.setText(resId);
            mTvCCTDesc.setVisibility(View.VISIBLE);
        } else {
            mTvCCTDesc.setVisibility(View.GONE);
        }
    }

    private void invalidateRADesc() {
        final int ra = (int)mMeasurementModel.getRA();
        int resId = 0;

        // Values below 20, negatives included, match no range and hide the text; 19.9 truncates to
        // 19 and is hidden, while 89.9 truncates to 89 and lands in [80, 90).
        if (ra >= 90) { // >= 90
            resId = R.string.introduction_ra_ge_90;
        } else if (ra < 90 && ra >= 80) { // [80, 90)
            resId = R.string.introduction_ra_lt_90_ge_80;
        } else if (ra < 80 && ra >= 60) { // [60, 80)
            resId = R.string.introduction_ra_lt_80_ge_60;
        } else if (ra < 60 && ra >= 40) { // [40, 60)
            resId = R.string.introduction_ra_lt_60_ge_40;
        } else if (ra < 40 && ra >= 20) { // [20, 40)
            resId = R.string.introduction_ra_lt_40_ge_20;
        }
        if (resId != 0) {
            mTvRADesc.setText(resId);
            mTvRADesc.setVisibility(View.VISIBLE);
        } else {
            mTvRADesc.setVisibility(View.GONE);
        }
    }

    /**
     * The lower bounds include 750 and 300. Values of 76 to
     * 99, 11 to 29, and below 2 match nothing. All of these hide the text.
     */
    private void invalidateLUXDesc() {
        // Truncation decides the range: 75.6 lux becomes 75 and matches [30, 75], while 10.9
        // becomes 10 and matches [2, 10].
        final int lux = (int)mMeasurementModel.getLUX();
        int resId = 0;

        if (lux >= 1500) { // >= 1500
            resId = R.string.introduction_lux_ge_1500;
        } else if (lux < 1500 && lux >= 750) { // [750, 1500)
            resId = R.string.introduction_lux_lt_1500_ge_750;
        } else if (lux < 750 && lux >= 300) { // [300, 750)
            resId = R.string.introduction_lux_lt_750_ge_300;
        } else if (lux < 300 && lux >= 100) { // [100, 300)
            resId = R.string.introduction_lux_lt_300_ge_100;
        } else if (lux <= 75 && lux >= 30) { // [30, 75]
            resId = R.string.introduction_lux_le_75_ge_30;
        } else if (lux <= 10 && lux >= 2) { // [2, 10]
            resId = R.string.introduction_lux_le_10_ge_2;
        }
        if (resId != 0) {
            // The chosen string takes one argument, the lux value with its unit from
            // getLUXWithUnit.
            mTvLUXDesc.setText(String.format(
                    getResources().getString(resId),
                    mMeasurementModel.getLUXWithUnit(getResources())
            ));
            mTvLUXDesc.setVisibility(View.VISIBLE);
        } else {
            mTvLUXDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the R9 description whatever the measured value.
     */
    private void invalidateR9Desc() {
        mMeasurementModel.getR9();

        mTvR9Desc.setVisibility(View.GONE);
    }

    /**
     * Hides the SDCM description whatever the measured value.
     */
    private void invalidateSDCMDesc() {
        mMeasurementModel.getSDCM();

        mTvSDCMDesc.setVisibility(View.GONE);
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
