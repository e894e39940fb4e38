/*
 * Binds the controller's annotated fields to views in the inflated layout and clears them again.
 * The constructor lets the parent binding fill the inherited fields first, then looks up each id
 * listed here. A lookup throws, naming the field, when the view is missing or has a different
 * type. unbind nulls these fields first and then lets the parent clear its own. A second unbind
 * throws.
 */
package com.galtevik.lightsensor.mvp.RecordDetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.mvp.MeasureResult.MeasureResultMvpController_ViewBinding;

public class RecordDetailMvpController_ViewBinding extends MeasureResultMvpController_ViewBinding {
    /**
     * Holds the controller until unbind. A null value marks the bindings as already cleared.
     */
    private RecordDetailMvpController target;

    @UiThread
    public RecordDetailMvpController_ViewBinding(RecordDetailMvpController target, View source) {
        // Parent fields are bound before this class's own, and unbind reverses that order.
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is absent from the layout or the view is not of the
        // requested class. The quoted field name appears in that exception's message.
        target.mIvMeasure = Utils.findRequiredViewAsType(source, R.id.ivMeasure, "field 'mIvMeasure'", ImageView.class);
        target.mIvFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'mIvFilter'", ImageView.class);
        target.mIvNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'mIvNext'", ImageView.class);
        target.mStandardContainer = Utils.findRequiredViewAsType(source, R.id.standard, "field 'mStandardContainer'", LinearLayout.class);
        target.mTvFilterStandardName = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardName, "field 'mTvFilterStandardName'", TextView.class);
        target.mTvFilterCategoryFirst = Utils.findRequiredViewAsType(source, R.id.tvFilterCategoryFirst, "field 'mTvFilterCategoryFirst'", TextView.class);
        target.mTvFilterCategorySecond = Utils.findRequiredViewAsType(source, R.id.tvFilterCategorySecond, "field 'mTvFilterCategorySecond'", TextView.class);
        target.mTvFilterStandardCCT = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardCCT, "field 'mTvFilterStandardCCT'", TextView.class);
        target.mTvFilterStandardRA = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardRA, "field 'mTvFilterStandardRA'", TextView.class);
        target.mTvFilterStandardLUX = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardLUX, "field 'mTvFilterStandardLUX'", TextView.class);
        target.mTvFilterStandardR9 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardR9, "field 'mTvFilterStandardR9'", TextView.class);
        target.mTvFilterStandardSDCM = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardSDCM, "field 'mTvFilterStandardSDCM'", TextView.class);
        target.mIbFilter = Utils.findRequiredViewAsType(source, R.id.standard_filter, "field 'mIbFilter'", ImageButton.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then nulled, so any later call fails at the null
        // check instead of clearing the fields twice.
        RecordDetailMvpController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Nulling these references lets the views be collected while the controller itself stays
        // alive.
        target.mIvMeasure = null;
        target.mIvFilter = null;
        target.mIvNext = null;
        target.mStandardContainer = null;
        target.mTvFilterStandardName = null;
        target.mTvFilterCategoryFirst = null;
        target.mTvFilterCategorySecond = null;
        target.mTvFilterStandardCCT = null;
        target.mTvFilterStandardRA = null;
        target.mTvFilterStandardLUX = null;
        target.mTvFilterStandardR9 = null;
        target.mTvFilterStandardSDCM = null;
        target.mIbFilter = null;

        // The parent clears its bindings last, mirroring the constructor, where it bound first.
        super.unbind();
    }
}
