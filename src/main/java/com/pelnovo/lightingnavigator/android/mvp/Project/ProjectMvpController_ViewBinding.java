/*
 * Connects a ProjectMvpController's view fields to the views of an inflated layout, wires two
 * click handlers, and undoes all of it on unbind. The constructor looks up each view by id in
 * source, casts it to the expected widget type and assigns it to the matching field on the target.
 * The filter and start buttons also get debounced click listeners that call back into the target,
 * and those two views are kept in fields so unbind can detach the listeners. unbind works once; a
 * second call throws.
 */
package com.pelnovo.lightingnavigator.android.mvp.Project;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class ProjectMvpController_ViewBinding implements Unbinder {
  /**
   * Controller whose fields are filled in; unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  private ProjectMvpController target;

  /**
   * Kept only so unbind can remove the click listener set on the filter button.
   */
  private View ibFilterView;

  private View startView;

  /**
   * Every lookup uses the required variant, so a missing id or wrong widget type fails here
   * instead of leaving a null field; each description string names the field and method for that
   * error message.
   */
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
    // The button is fetched as a plain View first because both the field and the click listener
    // need it, then cast for the field.
    view = Utils.findRequiredView(source, R.id.standard_filter, "field 'mIbFilter' and method 'onFilterClicked'");
    target.mIbFilter = Utils.castView(view, R.id.standard_filter, "field 'mIbFilter'", ImageButton.class);
    ibFilterView = view;
    // Debouncing suppresses rapid repeated clicks, so a double tap does not call onFilterClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked();
      }
    });
    target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.content_record, "field 'rvRecordList'", RecyclerView.class);
    target.mTextViewEmpty = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mTextViewEmpty'", TextView.class);
    // The same view variable is reused for the start button, following the same find, cast, store
    // and listen pattern.
    view = Utils.findRequiredView(source, R.id.start, "field 'mImageButtonStart' and method 'onMeasureClicked'");
    target.mImageButtonStart = Utils.castView(view, R.id.start, "field 'mImageButtonStart'", ImageButton.class);
    startView = view;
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
  public void unbind() {
    ProjectMvpController target = this.target;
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

    // The listeners capture target, so removing them keeps the buttons from holding the
    // controller.
    ibFilterView.setOnClickListener(null);
    ibFilterView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
