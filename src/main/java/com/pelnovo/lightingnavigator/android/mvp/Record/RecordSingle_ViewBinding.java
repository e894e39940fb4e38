/*
 * Wires a RecordSingle's view fields to widgets found in an inflated view tree, and sends clicks
 * on the delete button to the target's onDeleteClicked. The constructor looks up each id with
 * findRequiredViewAsType, which throws if a view is missing or is a different widget class, so a
 * layout mismatch fails when the binding is built. It also keeps the delete button itself so that
 * unbind can detach the click listener. unbind nulls every bound field and the listener, and a
 * second call throws IllegalStateException.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class RecordSingle_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    private RecordSingle target;

    /**
     * Kept apart from target.mIbDelete because unbind nulls that field before it removes the click
     * listener from this view.
     */
    private View deleteButtonView;

    public RecordSingle_ViewBinding(RecordSingle target, View view) {
        this.target = target;

        target.rvRecordList = Utils.findRequiredViewAsType(view, R.id.content_record, "field 'rvRecordList'", RecyclerView.class);
        target.mTvNoRecords = Utils.findRequiredViewAsType(view, R.id.tvNoRecords, "field 'mTvNoRecords'", TextView.class);
        target.mTvFilterStandardName = Utils.findRequiredViewAsType(view, R.id.tvFilterStandardName, "field 'mTvFilterStandardName'", TextView.class);
        target.mTvFilterCategoryFirst = Utils.findRequiredViewAsType(view, R.id.tvFilterCategoryFirst, "field 'mTvFilterCategoryFirst'", TextView.class);
        target.mTvFilterCategorySecond = Utils.findRequiredViewAsType(view, R.id.tvFilterCategorySecond, "field 'mTvFilterCategorySecond'", TextView.class);
        target.mTvFilterStandardCCT = Utils.findRequiredViewAsType(view, R.id.tvFilterStandardCCT, "field 'mTvFilterStandardCCT'", TextView.class);
        target.mTvFilterStandardRA = Utils.findRequiredViewAsType(view, R.id.tvFilterStandardRA, "field 'mTvFilterStandardRA'", TextView.class);
        target.mTvFilterStandardLUX = Utils.findRequiredViewAsType(view, R.id.tvFilterStandardLUX, "field 'mTvFilterStandardLUX'", TextView.class);
        target.mTvFilterStandardR9 = Utils.findRequiredViewAsType(view, R.id.tvFilterStandardR9, "field 'mTvFilterStandardR9'", TextView.class);
        target.mTvFilterStandardSDCM = Utils.findRequiredViewAsType(view, R.id.tvFilterStandardSDCM, "field 'mTvFilterStandardSDCM'", TextView.class);
        target.mTvFilterStandardU0 = Utils.findRequiredViewAsType(view, R.id.tvFilterStandardU0, "field 'mTvFilterStandardU0'", TextView.class);
        target.mIbFilter = Utils.findRequiredViewAsType(view, R.id.standard_filter, "field 'mIbFilter'", ImageButton.class);
        // The view parameter is reused to hold the delete button, so any lookup after this line
        // would search inside the button rather than the root; that is why this lookup comes last.
        view = Utils.findRequiredView(view, R.id.delete, "field 'mIbDelete' and method 'onDeleteClicked'");
        target.mIbDelete = Utils.castView(view, R.id.delete, "field 'mIbDelete'", ImageButton.class);
        deleteButtonView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // calls onDeleteClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RecordSingle target = this.target;
        // Copying to a local and nulling the field first lets the rest of unbind use the target
        // while later calls fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecordList = null;
        target.mTvNoRecords = null;
        target.mTvFilterStandardName = null;
        target.mTvFilterCategoryFirst = null;
        target.mTvFilterCategorySecond = null;
        target.mTvFilterStandardCCT = null;
        target.mTvFilterStandardRA = null;
        target.mTvFilterStandardLUX = null;
        target.mTvFilterStandardR9 = null;
        target.mTvFilterStandardSDCM = null;
        target.mTvFilterStandardU0 = null;
        target.mIbFilter = null;
        target.mIbDelete = null;

        // Removing the listener drops the anonymous class's hold on the target, which is no longer
        // reachable through this binding.
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
    }
}
