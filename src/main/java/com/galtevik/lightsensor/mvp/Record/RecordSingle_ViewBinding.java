/*
 * Fills RecordSingle's view fields with views looked up by id under a source view, and sends
 * clicks on the delete button to target.onDeleteClicked. The constructor has to run, on the UI
 * thread, before the target reads any of those fields. unbind undoes the constructor: it nulls
 * every bound field and removes the delete button's click listener. unbind may run only once,
 * because the second call finds the target already cleared and throws IllegalStateException.
 */
package com.galtevik.lightsensor.mvp.Record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class RecordSingle_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private RecordSingle target;

  /**
   * Holds the delete view separately, so unbind can still reach it to remove the listener after
   * target.mIbDelete has been nulled.
   */
  private View view2131296337;

  @UiThread
  public RecordSingle_ViewBinding(final RecordSingle target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from source or the view has a
    // different type; the quoted text names the field in that error message.
    target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.content_record, "field 'rvRecordList'", RecyclerView.class);
    target.mTvNoRecords = Utils.findRequiredViewAsType(source, R.id.tvNoRecords, "field 'mTvNoRecords'", TextView.class);
    target.mTvFilterStandardName = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardName, "field 'mTvFilterStandardName'", TextView.class);
    target.mTvFilterCategoryFirst = Utils.findRequiredViewAsType(source, R.id.tvFilterCategoryFirst, "field 'mTvFilterCategoryFirst'", TextView.class);
    target.mTvFilterCategorySecond = Utils.findRequiredViewAsType(source, R.id.tvFilterCategorySecond, "field 'mTvFilterCategorySecond'", TextView.class);
    target.mTvFilterStandardCCT = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardCCT, "field 'mTvFilterStandardCCT'", TextView.class);
    target.mTvFilterStandardRA = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardRA, "field 'mTvFilterStandardRA'", TextView.class);
    target.mTvFilterStandardLUX = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardLUX, "field 'mTvFilterStandardLUX'", TextView.class);
    target.mTvFilterStandardR9 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardR9, "field 'mTvFilterStandardR9'", TextView.class);
    target.mTvFilterStandardSDCM = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardSDCM, "field 'mTvFilterStandardSDCM'", TextView.class);
    target.mTvFilterStandardU0 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardU0, "field 'mTvFilterStandardU0'", TextView.class);
    target.mIbFilter = Utils.findRequiredViewAsType(source, R.id.standard_filter, "field 'mIbFilter'", ImageButton.class);
    // The view is looked up once and serves both the field and the click handler, so the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mIbDelete' and method 'onDeleteClicked'");
    target.mIbDelete = Utils.castView(view, R.id.delete, "field 'mIbDelete'", ImageButton.class);
    view2131296337 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap calls onDeleteClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields, so a repeated call throws instead of
    // nulling the fields a second time.
    RecordSingle target = this.target;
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

    // Removing the listener drops the anonymous class's reference to the target, so the delete
    // view no longer keeps RecordSingle reachable.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
