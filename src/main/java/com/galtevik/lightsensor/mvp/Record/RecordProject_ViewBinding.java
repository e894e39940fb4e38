/*
 * Connects RecordProject's @BindView fields to views in its inflated layout and disconnects them
 * later. ButterKnife.bind in RecordProject.onCreateView finds this class by the target's class
 * name. Its constructor looks up each view by resource id and assigns it to the matching field.
 * RecordProject keeps the returned Unbinder and calls unbind from onDestroyView, which sets every
 * bound field back to null.
 */
package com.galtevik.lightsensor.mvp.Record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class RecordProject_ViewBinding implements Unbinder {
    /**
     * Set to null once unbind has run, which marks the binding as cleared.
     */
    private RecordProject target;

    @UiThread
    public RecordProject_ViewBinding(RecordProject target, View source) {
        this.target = target;

        // Each lookup throws if the view with that id is missing or is not of the given type; the
        // quoted text names the field in that error.
        target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.content_project, "field 'rvProjectList'", RecyclerView.class);
        target.mTvNoProject = Utils.findRequiredViewAsType(source, R.id.tvNoProject, "field 'mTvNoProject'", TextView.class);
        target.mTvFilterStandardName = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardName, "field 'mTvFilterStandardName'", TextView.class);
        target.mTvFilterCategoryFirst = Utils.findRequiredViewAsType(source, R.id.tvFilterCategoryFirst, "field 'mTvFilterCategoryFirst'", TextView.class);
        target.mTvFilterCategorySecond = Utils.findRequiredViewAsType(source, R.id.tvFilterCategorySecond, "field 'mTvFilterCategorySecond'", TextView.class);
        target.mTvFilterStandardU0 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardU0, "field 'mTvFilterStandardU0'", TextView.class);
        target.mTvFilterStandardCCT = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardCCT, "field 'mTvFilterStandardCCT'", TextView.class);
        target.mTvFilterStandardRA = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardRA, "field 'mTvFilterStandardRA'", TextView.class);
        target.mTvFilterStandardLUX = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardLUX, "field 'mTvFilterStandardLUX'", TextView.class);
        target.mTvFilterStandardR9 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardR9, "field 'mTvFilterStandardR9'", TextView.class);
        target.mTvFilterStandardSDCM = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardSDCM, "field 'mTvFilterStandardSDCM'", TextView.class);
        target.mIbFilter = Utils.findRequiredViewAsType(source, R.id.standard_filter, "field 'mIbFilter'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordProject target = this.target;
        // A second unbind fails with this exception, which is why RecordProject nulls its unbinder
        // after the one call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as released while the target's fields
        // are reset below.
        this.target = null;

        target.rvProjectList = null;
        target.mTvNoProject = null;
        target.mTvFilterStandardName = null;
        target.mTvFilterCategoryFirst = null;
        target.mTvFilterCategorySecond = null;
        target.mTvFilterStandardU0 = null;
        target.mTvFilterStandardCCT = null;
        target.mTvFilterStandardRA = null;
        target.mTvFilterStandardLUX = null;
        target.mTvFilterStandardR9 = null;
        target.mTvFilterStandardSDCM = null;
        target.mIbFilter = null;
    }
}
