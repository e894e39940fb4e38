/*
 * Binds the tab layout and view pager fields of a StandardMvpLceController from its inflated view,
 * and clears them on unbind. A lookup fails if either id is missing or has the wrong type, and
 * unbind may run only once.
 */
package com.galtevik.lightsensor.mvp.Standard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class StandardMvpLceController_ViewBinding implements Unbinder {
  private StandardMvpLceController target;

  @UiThread
  public StandardMvpLceController_ViewBinding(StandardMvpLceController target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlStandard, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpStandard, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardMvpLceController target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
