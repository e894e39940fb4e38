/*
 * Attaches the views of one record row to the fields of a RecordSingle.RecordAdapter.ViewHolder
 * and later detaches them. The constructor looks up each view by id in the row and stores it in
 * the matching holder field. unbind() sets every one of those fields back to null, and it may run
 * only once per binding.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class RecordSingle$RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is set to null by unbind(), and that null is how a second
     * unbind() call is detected.
     */
    private RecordSingle.RecordAdapter.ViewHolder target;

    /**
     * Each findRequiredViewAsType call fails rather than leaving a field null when the id is
     * absent from source or the view has another type. The quoted string names the field in that
     * failure message.
     */
    @UiThread
    public RecordSingle$RecordAdapter$ViewHolder_ViewBinding(RecordSingle.RecordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvRecordName, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvRecordTime, "field 'tvTime'", TextView.class);
        target.ivRecordCCT = Utils.findRequiredViewAsType(source, R.id.ivRecordCCt, "field 'ivRecordCCT'", ImageView.class);
        target.ivRecordCCTDesc = Utils.findRequiredViewAsType(source, R.id.ivRecordCCTDesc, "field 'ivRecordCCTDesc'", ImageView.class);

        target.ivRecordRA = Utils.findRequiredViewAsType(source, R.id.ivRecordRA, "field 'ivRecordRA'", ImageView.class);
        target.ivRecordRADesc = Utils.findRequiredViewAsType(source, R.id.ivRecordRADesc, "field 'ivRecordRADesc'", ImageView.class);

        target.ivRecordLUX = Utils.findRequiredViewAsType(source, R.id.ivRecordLUX, "field 'ivRecordLUX'", ImageView.class);
        target.ivRecordLUXDesc = Utils.findRequiredViewAsType(source, R.id.ivRecordLUXDesc, "field 'ivRecordLUXDesc'", ImageView.class);

        target.tvRecordCCTDesc = Utils.findRequiredViewAsType(source, R.id.tvRecordCCTDesc, "field 'tvRecordCCTDesc'", TextView.class);
        target.tvRecordRADesc = Utils.findRequiredViewAsType(source, R.id.tvRecordRADesc, "field 'tvRecordRADesc'", TextView.class);
        target.tvRecordLUXDesc = Utils.findRequiredViewAsType(source, R.id.tvRecordLUXDesc, "field 'tvRecordLUXDesc'", TextView.class);

        target.ivRecordImage = Utils.findRequiredViewAsType(source, R.id.ivRecordImage, "field 'ivRecordImage'", ImageView.class);
        target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
        // The selector is an ImageView, not a CheckBox widget, so the adapter keeps its checked
        // state in the view's selected flag.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cbSelector, "field 'checkBox'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local and this.target is cleared before the fields are nulled,
        // so a repeated call throws instead of clearing twice.
        RecordSingle.RecordAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views once the binding is
        // released.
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
        target.clContainer = null;
        target.checkBox = null;
    }
}
