/*
 * Fills the widget fields of a RecordSwipeableAdapter.ViewHolder from one row's view, and clears
 * them again. Each of the fourteen lookups uses findRequiredViewAsType, so a row layout that lacks
 * one of these ids, or holds it as a different widget class, throws while the holder is built
 * rather than later when the adapter binds data. unbind nulls every field and throws
 * IllegalStateException if it is called a second time.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class RecordSwipeableAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind reads a null value as already cleared.
     */
    private RecordSwipeableAdapter.ViewHolder target;

    public RecordSwipeableAdapter$ViewHolder_ViewBinding(RecordSwipeableAdapter.ViewHolder target, View view) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(view, R.id.tvRecordName, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tvRecordTime, "field 'tvTime'", TextView.class);
        // The resource id is spelled ivRecordCCt and must match the layout id exactly, even though
        // the field name uses a capital T.
        target.ivRecordCCT = Utils.findRequiredViewAsType(view, R.id.ivRecordCCt, "field 'ivRecordCCT'", ImageView.class);
        target.ivRecordCCTDesc = Utils.findRequiredViewAsType(view, R.id.ivRecordCCTDesc, "field 'ivRecordCCTDesc'", ImageView.class);
        target.ivRecordRA = Utils.findRequiredViewAsType(view, R.id.ivRecordRA, "field 'ivRecordRA'", ImageView.class);
        target.ivRecordRADesc = Utils.findRequiredViewAsType(view, R.id.ivRecordRADesc, "field 'ivRecordRADesc'", ImageView.class);
        target.ivRecordLUX = Utils.findRequiredViewAsType(view, R.id.ivRecordLUX, "field 'ivRecordLUX'", ImageView.class);
        target.ivRecordLUXDesc = Utils.findRequiredViewAsType(view, R.id.ivRecordLUXDesc, "field 'ivRecordLUXDesc'", ImageView.class);
        target.tvRecordCCTDesc = Utils.findRequiredViewAsType(view, R.id.tvRecordCCTDesc, "field 'tvRecordCCTDesc'", TextView.class);
        target.tvRecordRADesc = Utils.findRequiredViewAsType(view, R.id.tvRecordRADesc, "field 'tvRecordRADesc'", TextView.class);
        target.tvRecordLUXDesc = Utils.findRequiredViewAsType(view, R.id.tvRecordLUXDesc, "field 'tvRecordLUXDesc'", TextView.class);
        // Receives the record photo, or is cleared when a record has none.
        target.ivRecordImage = Utils.findRequiredViewAsType(view, R.id.ivRecordImage, "field 'ivRecordImage'", ImageView.class);
        // This text view is the remove control that the adapter shows or hides depending on the
        // swipe background.
        target.tvRemove = Utils.findRequiredViewAsType(view, R.id.tvRemove, "field 'tvRemove'", TextView.class);
        // The adapter returns this layout as the swipeable container, so this is the view that
        // slides and takes row clicks.
        target.clContainer = Utils.findRequiredViewAsType(view, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        RecordSwipeableAdapter.ViewHolder target = this.target;
        // Guards against a double unbind, which would otherwise null fields that were already null
        // without any error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.ivRecordCCT = null;
        target.ivRecordCCTDesc = null;
        target.ivRecordRA = null;
        target.ivRecordRADesc = null;
        target.ivRecordLUX = null;
        target.ivRecordLUXDesc = null;
        target.tvRecordCCTDesc = null;
        target.tvRecordRADesc = null;
        target.tvRecordLUXDesc = null;
        target.ivRecordImage = null;
        target.tvRemove = null;
        target.clContainer = null;
    }
}
