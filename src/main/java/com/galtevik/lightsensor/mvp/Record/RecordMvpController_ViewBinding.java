/*
 * Binds RecordMvpController's four layout views to its fields when constructed, and sets them to
 * null again in unbind.
 */
package com.galtevik.lightsensor.mvp.Record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class RecordMvpController_ViewBinding implements Unbinder {
  private RecordMvpController target;

  @UiThread
  public RecordMvpController_ViewBinding(RecordMvpController target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with an exception that names the field.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContent'", RelativeLayout.class);
    target.mLoadingMask = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingMask'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlMeasureResult, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpMeasureResult, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordMvpController target = this.target;
    // unbind may run only once; target is cleared afterwards, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mLoadingMask = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
