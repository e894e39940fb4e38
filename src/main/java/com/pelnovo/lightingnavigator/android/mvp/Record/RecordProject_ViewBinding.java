/*
 * Binds and clears the view fields of RecordProject for ButterKnife. The constructor looks up each
 * of the twelve views in the inflated layout and stores it on the target, and unbind sets all of
 * them back to null. RecordProject reaches the constructor through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class RecordProject_ViewBinding implements Unbinder {
  private RecordProject target;

  /**
   * Each lookup fails with an exception when the id is missing from the layout or the view has
   * another type, so a layout mismatch shows up at bind time rather than as a null field later.
   * The description string names the field in that error.
   */
  public RecordProject_ViewBinding(RecordProject target, View source) {
    this.target = target;

    target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.content_project, "field 'rvProjectList'", RecyclerView.class);
    target.mTvNoProject = Utils.findRequiredViewAsType(source, R.id.tvNoProject, "field 'mTvNoProject'", TextView.class);
    target.mTvFilterStandardName = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardName, "field 'mTvFilterStandardName'", TextView.class);
    target.mTvFilterCategoryFirst = Utils.findRequiredViewAsType(source, R.id.tvFilterCategoryFirst, "field 'mTvFilterCategoryFirst'", TextView.class);
    target.mTvFilterCategorySecond = Utils.findRequiredViewAsType(source, R.id.tvFilterCategorySecond, "field 'mTvFilterCategorySecond'", TextView.class);
    target.mTvFilterStandardU0 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardU0, "field 'mTvFilterStandardU0'", TextView.class);
    target.mTvFilterStandardCCT = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardCCT, "field 'mTvFilterStandardCCT'", TextView.class);
    target.mTvFilterStandardRA = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardRA, "field 'mTvFilterStandardRA'", TextView.class);
    target.mTvFilterStandardLUX = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardLUX, "field 'mTvFilterStandardLUX'", TextView.class);
    target.mTvFilterStandardR9 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardR9, "field 'mTvFilterStandardR9'", TextView.class);
    target.mTvFilterStandardSDCM = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardSDCM, "field 'mTvFilterStandardSDCM'", TextView.class);
    target.mIbFilter = Utils.findRequiredViewAsType(source, R.id.standard_filter, "field 'mIbFilter'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind throws IllegalStateException
    // instead of clearing twice; RecordProject sets its unbinder to null after its one call.
    RecordProject target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops RecordProject's references to the destroyed view hierarchy.
    target.rvProjectList = null;
    target.mTvNoProject = null;
    target.mTvFilterStandardName = null;
    target.mTvFilterCategoryFirst = null;
    target.mTvFilterCategorySecond = null;
    target.mTvFilterStandardU0 = null;
    target.mTvFilterStandardCCT = null;
    target.mTvFilterStandardRA = null;
    target.mTvFilterStandardLUX = null;
    target.mTvFilterStandardR9 = null;
    target.mTvFilterStandardSDCM = null;
    target.mIbFilter = null;
  }
}
