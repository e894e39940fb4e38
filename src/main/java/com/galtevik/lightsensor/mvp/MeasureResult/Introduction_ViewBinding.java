/*
 * Connects Introduction's five description fields to the views of an inflated layout and later
 * disconnects them. The constructor fills each field with findRequiredViewAsType, which throws
 * when an id is missing or has another view type. unbind nulls the same fields and throws
 * IllegalStateException when called a second time.
 */
package com.galtevik.lightsensor.mvp.MeasureResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class Introduction_ViewBinding implements Unbinder {
  private Introduction target;

  @UiThread
  public Introduction_ViewBinding(Introduction target, View source) {
    this.target = target;

    target.mTvCCTDesc = Utils.findRequiredViewAsType(source, R.id.tvCCTDesc, "field 'mTvCCTDesc'", TextView.class);
    target.mTvRADesc = Utils.findRequiredViewAsType(source, R.id.tvRADesc, "field 'mTvRADesc'", TextView.class);
    target.mTvLUXDesc = Utils.findRequiredViewAsType(source, R.id.tvLUXDesc, "field 'mTvLUXDesc'", TextView.class);
    target.mTvR9Desc = Utils.findRequiredViewAsType(source, R.id.tvR9Desc, "field 'mTvR9Desc'", TextView.class);
    target.mTvSDCMDesc = Utils.findRequiredViewAsType(source, R.id.tvSDCMDesc, "field 'mTvSDCMDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Introduction target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCCTDesc = null;
    target.mTvRADesc = null;
    target.mTvLUXDesc = null;
    target.mTvR9Desc = null;
    target.mTvSDCMDesc = null;
  }
}
