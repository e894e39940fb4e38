/*
 * Binds the tab layout and pager of StandardMvpLceController from its inflated view and clears
 * both on unbind. The constructor assigns both fields at once, and unbind may run only once per
 * binding.
 */
package com.pelnovo.lightingnavigator.android.mvp.Standard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;
import com.google.android.material.tabs.TabLayout;

public class StandardMvpLceController_ViewBinding implements Unbinder {
  private StandardMvpLceController target;

  @UiThread
  public StandardMvpLceController_ViewBinding(StandardMvpLceController target, View source) {
    this.target = target;

    // Throws if source has no view with this ID or it is not a TabLayout, naming the field in the
    // message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlStandard, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpStandard, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardMvpLceController target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
