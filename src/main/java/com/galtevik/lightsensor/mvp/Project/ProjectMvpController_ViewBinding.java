/*
 * Connects the controller to its inflated layout: each annotated field is looked up by id in the
 * source view, checked for its type and stored in the controller, and the filter and start buttons
 * get debounced click listeners that call the matching controller methods. unbind reverses this by
 * nulling every field and removing both listeners. The two button views are kept in fields only so
 * unbind can reach them later.
 */
package com.galtevik.lightsensor.mvp.Project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class ProjectMvpController_ViewBinding implements Unbinder {
  private ProjectMvpController target;

  /**
   * Held only so unbind can remove the click listener that the constructor set.
   */
  private View viewStandardFilter;

  private View viewStart;

  @UiThread
  public ProjectMvpController_ViewBinding(final ProjectMvpController target, View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", RelativeLayout.class);
    target.mStandardContainer = Utils.findRequiredViewAsType(source, R.id.standard, "field 'mStandardContainer'", LinearLayout.class);
    target.mTvFilterStandardName = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardName, "field 'mTvFilterStandardName'", TextView.class);
    target.mTvFilterCategoryFirst = Utils.findRequiredViewAsType(source, R.id.tvFilterCategoryFirst, "field 'mTvFilterCategoryFirst'", TextView.class);
    target.mTvFilterCategorySecond = Utils.findRequiredViewAsType(source, R.id.tvFilterCategorySecond, "field 'mTvFilterCategorySecond'", TextView.class);
    target.mTvFilterStandardCCT = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardCCT, "field 'mTvFilterStandardCCT'", TextView.class);
    target.mTvFilterStandardRA = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardRA, "field 'mTvFilterStandardRA'", TextView.class);
    target.mTvFilterStandardLUX = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardLUX, "field 'mTvFilterStandardLUX'", TextView.class);
    target.mTvFilterStandardR9 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardR9, "field 'mTvFilterStandardR9'", TextView.class);
    target.mTvFilterStandardSDCM = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardSDCM, "field 'mTvFilterStandardSDCM'", TextView.class);
    target.mTvFilterStandardU0 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardU0, "field 'mTvFilterStandardU0'", TextView.class);
    // This view serves both a field and a click method, so it is found once and then cast, and the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.standard_filter, "field 'mIbFilter' and method 'onFilterClicked'");
    target.mIbFilter = Utils.castView(view, R.id.standard_filter, "field 'mIbFilter'", ImageButton.class);
    viewStandardFilter = view;
    // The debounced listener ignores a quick repeat click, so one tap does not start the filter
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked();
      }
    });
    target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.content_record, "field 'rvRecordList'", RecyclerView.class);
    target.mTextViewEmpty = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mTextViewEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start, "field 'mImageButtonStart' and method 'onMeasureClicked'");
    target.mImageButtonStart = Utils.castView(view, R.id.start, "field 'mImageButtonStart'", ImageButton.class);
    viewStart = view;
    // Same debounced wiring for the start button, which begins a measurement through
    // onMeasureClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMeasureClicked();
      }
    });
    target.mRlLoadingMask = Utils.findRequiredViewAsType(source, R.id.rlLoadingMask, "field 'mRlLoadingMask'", RelativeLayout.class);
    target.mLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mLoadingProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectMvpController target = this.target;
    // The target is cleared before anything else, so a second unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mStandardContainer = null;
    target.mTvFilterStandardName = null;
    target.mTvFilterCategoryFirst = null;
    target.mTvFilterCategorySecond = null;
    target.mTvFilterStandardCCT = null;
    target.mTvFilterStandardRA = null;
    target.mTvFilterStandardLUX = null;
    target.mTvFilterStandardR9 = null;
    target.mTvFilterStandardSDCM = null;
    target.mTvFilterStandardU0 = null;
    target.mIbFilter = null;
    target.rvRecordList = null;
    target.mTextViewEmpty = null;
    target.mImageButtonStart = null;
    target.mRlLoadingMask = null;
    target.mLoadingProgressbar = null;

    // Listeners are removed so that the buttons no longer reach the controller after unbinding.
    viewStandardFilter.setOnClickListener(null);
    viewStandardFilter = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
