/*
 * Connects HomeController's annotated fields and click handler to the views of an inflated layout,
 * and undoes that wiring on unbind. The constructor looks up each view by id, assigns it into the
 * controller's fields and routes clicks from the three buttons to onViewClicked. Unbind clears
 * those fields and listeners and may succeed only once.
 */
package com.pelnovo.lightingnavigator.android.mvp.Home;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;
import com.viewpagerindicator.CirclePageIndicator;

public class HomeController_ViewBinding implements Unbinder {
  private HomeController target;

  /**
   * Each button view is kept so that unbind can remove its click listener.
   */
  private View view2131296435;

  private View view2131296446;

  private View view2131296451;

  public HomeController_ViewBinding(final HomeController target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view has another type;
    // the text names the field in that error.
    target.mIvMainPicture = Utils.findRequiredViewAsType(source, R.id.ivMainPicture, "field 'mIvMainPicture'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
    target.mVpIndicator = Utils.findRequiredViewAsType(source, R.id.vpIndicator, "field 'mVpIndicator'", CirclePageIndicator.class);
    target.mIvBattery = Utils.findRequiredViewAsType(source, R.id.ivBattery, "field 'mIvBattery'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivCompare, "method 'onViewClicked'");
    view2131296435 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the main thread has
    // handled the first one, so a rapid double tap navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMeasure, "method 'onViewClicked'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRecord, "method 'onViewClicked'");
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeController target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMainPicture = null;
    target.mViewPager = null;
    target.mVpIndicator = null;
    target.mIvBattery = null;

    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
  }
}
