/*
 * Binds the controller's record list and its empty-message text from the inflated layout into the
 * controller's fields, and unbind clears them again.
 */
package com.pelnovo.lightingnavigator.android.mvp.SelectRecord;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class SelectRecordMvpController_ViewBinding implements Unbinder {
  private SelectRecordMvpController target;

  @UiThread
  public SelectRecordMvpController_ViewBinding(SelectRecordMvpController target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws, naming the field, when the id is absent from the
    // layout or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_record, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextViewEmpty = Utils.findRequiredViewAsType(source, R.id.tvNoRecords, "field 'mTextViewEmpty'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SelectRecordMvpController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of silently passing.
    this.target = null;

    target.mRecyclerView = null;
    target.mTextViewEmpty = null;
  }
}
