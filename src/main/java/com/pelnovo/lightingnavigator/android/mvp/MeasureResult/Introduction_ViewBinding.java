/*
 * Connects and later clears Introduction's five description TextViews by id. Binding fails if the
 * layout lacks any of them, and unbind nulls them all.
 */
package com.pelnovo.lightingnavigator.android.mvp.MeasureResult;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class Introduction_ViewBinding implements Unbinder {
    private Introduction target;

    public Introduction_ViewBinding(Introduction target, View source) {
        this.target = target;

        target.mTvCCTDesc = Utils.findRequiredViewAsType(source, R.id.tvCCTDesc, "field 'mTvCCTDesc'", TextView.class);
        target.mTvRADesc = Utils.findRequiredViewAsType(source, R.id.tvRADesc, "field 'mTvRADesc'", TextView.class);
        target.mTvLUXDesc = Utils.findRequiredViewAsType(source, R.id.tvLUXDesc, "field 'mTvLUXDesc'", TextView.class);
        target.mTvR9Desc = Utils.findRequiredViewAsType(source, R.id.tvR9Desc, "field 'mTvR9Desc'", TextView.class);
        target.mTvSDCMDesc = Utils.findRequiredViewAsType(source, R.id.tvSDCMDesc, "field 'mTvSDCMDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        Introduction target = this.target;
        // Clearing target first makes any second unbind throw, and the fields are nulled so no
        // destroyed views stay referenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCCTDesc = null;
        target.mTvRADesc = null;
        target.mTvLUXDesc = null;
        target.mTvR9Desc = null;
        target.mTvSDCMDesc = null;
    }
}
