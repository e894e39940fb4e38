/*
 * Binds the controller's RecyclerView field to the contentView id and sends debounced clicks on
 * btRemoveAll to removeAll. unbind nulls the field and detaches the listener, and throws
 * IllegalStateException if it is called twice.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingRemoveCache;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class SettingRemoveCacheController_ViewBinding implements Unbinder {
  private SettingRemoveCacheController target;

  private View removeAllView;

  public SettingRemoveCacheController_ViewBinding(final SettingRemoveCacheController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view isn't a RecyclerView.
    target.mRvMeterList = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mRvMeterList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btRemoveAll, "method 'removeAll'");
    removeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeAll();
      }
    });
  }

  @Override
  public void unbind() {
    SettingRemoveCacheController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMeterList = null;

    removeAllView.setOnClickListener(null);
    removeAllView = null;
  }
}
