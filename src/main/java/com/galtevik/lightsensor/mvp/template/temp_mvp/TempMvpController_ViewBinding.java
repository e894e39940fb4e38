/*
 * Binds rlHome of a TempMvpController from its inflated view and clears it on unbind; a missing or
 * wrongly typed view makes the lookup fail.
 */
package com.galtevik.lightsensor.mvp.template.temp_mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class TempMvpController_ViewBinding implements Unbinder {
  private TempMvpController target;

  @UiThread
  public TempMvpController_ViewBinding(TempMvpController target, View source) {
    this.target = target;

    target.rlHome = Utils.findRequiredViewAsType(source, R.id.rlHome, "field 'rlHome'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempMvpController target = this.target;
    // Guards against unbinding twice, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHome = null;
  }
}
