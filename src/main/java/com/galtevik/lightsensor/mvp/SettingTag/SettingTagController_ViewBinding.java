/*
 * Finds the RecyclerView with id rvList in the given view and stores it in the controller's
 * mRvList, failing at once if the layout lacks it. unbind nulls that field and drops its own
 * reference; a second unbind throws IllegalStateException.
 */
package com.galtevik.lightsensor.mvp.SettingTag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class SettingTagController_ViewBinding implements Unbinder {
  private SettingTagController target;

  @UiThread
  public SettingTagController_ViewBinding(SettingTagController target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTagController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
