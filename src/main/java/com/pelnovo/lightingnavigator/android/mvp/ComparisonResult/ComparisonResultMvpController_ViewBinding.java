/*
 * Butter Knife binding that assigns the controller's tab layout, pager and loading overlay from
 * the inflated view, and clears them again on unbind. Construction fails if any of the three ids
 * is missing from the layout or has another type. unbind may run only once: target is nulled on
 * the first call, so a second call throws IllegalStateException.
 */
package com.pelnovo.lightingnavigator.android.mvp.ComparisonResult;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;
import com.google.android.material.tabs.TabLayout;

public class ComparisonResultMvpController_ViewBinding implements Unbinder {
  private ComparisonResultMvpController target;

  public ComparisonResultMvpController_ViewBinding(ComparisonResultMvpController target,
      View source) {
    this.target = target;

    target.mTlCompareResult = Utils.findRequiredViewAsType(source, R.id.tlCompareResult, "field 'mTlCompareResult'", TabLayout.class);
    target.mVpCompareResult = Utils.findRequiredViewAsType(source, R.id.vpCompareResult, "field 'mVpCompareResult'", ViewPager.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComparisonResultMvpController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlCompareResult = null;
    target.mVpCompareResult = null;
    target.mLoadingView = null;
  }
}
