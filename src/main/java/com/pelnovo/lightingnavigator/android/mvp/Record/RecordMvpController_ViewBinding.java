/*
 * Binds four views from the inflated layout to RecordMvpController's fields, and unbind nulls them
 * again. Only one unbind is allowed: the target is cleared, and a second call throws
 * IllegalStateException.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;
import com.google.android.material.tabs.TabLayout;

public class RecordMvpController_ViewBinding implements Unbinder {
  private RecordMvpController target;

  public RecordMvpController_ViewBinding(RecordMvpController target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when an id is missing or the view has another type; the
    // quoted field name is used in that message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContent'", RelativeLayout.class);
    target.mLoadingMask = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingMask'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlMeasureResult, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpMeasureResult, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RecordMvpController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mLoadingMask = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
