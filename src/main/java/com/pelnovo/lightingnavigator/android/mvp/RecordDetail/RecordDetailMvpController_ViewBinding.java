/*
 * Fills the controller's annotated view fields from the inflated layout after the parent binding
 * has filled the inherited fields. unbind works in the opposite order: it clears this class's
 * fields first and then lets the parent clear its own.
 */
package com.pelnovo.lightingnavigator.android.mvp.RecordDetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.MeasureResult.MeasureResultMvpController_ViewBinding;

public class RecordDetailMvpController_ViewBinding extends MeasureResultMvpController_ViewBinding {
  /**
   * Kept so that unbind can null the fields. It is set to null on unbind, which marks this binding
   * as cleared.
   */
  private RecordDetailMvpController target;

  public RecordDetailMvpController_ViewBinding(RecordDetailMvpController target, View source) {
    // The parent binds its fields first, so both the inherited and the own view fields are set
    // once this constructor returns.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The quoted field name is used in that error message.
    target.mIvMeasure = Utils.findRequiredViewAsType(source, R.id.ivMeasure, "field 'mIvMeasure'", ImageView.class);
    target.mIvFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'mIvFilter'", ImageView.class);
    target.mIvNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'mIvNext'", ImageView.class);
    target.mStandardContainer = Utils.findRequiredViewAsType(source, R.id.standard, "field 'mStandardContainer'", LinearLayout.class);
    target.mTvFilterStandardName = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardName, "field 'mTvFilterStandardName'", TextView.class);
    target.mTvFilterCategoryFirst = Utils.findRequiredViewAsType(source, R.id.tvFilterCategoryFirst, "field 'mTvFilterCategoryFirst'", TextView.class);
    target.mTvFilterCategorySecond = Utils.findRequiredViewAsType(source, R.id.tvFilterCategorySecond, "field 'mTvFilterCategorySecond'", TextView.class);
    target.mTvFilterStandardCCT = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardCCT, "field 'mTvFilterStandardCCT'", TextView.class);
    target.mTvFilterStandardRA = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardRA, "field 'mTvFilterStandardRA'", TextView.class);
    target.mTvFilterStandardLUX = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardLUX, "field 'mTvFilterStandardLUX'", TextView.class);
    target.mTvFilterStandardR9 = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardR9, "field 'mTvFilterStandardR9'", TextView.class);
    target.mTvFilterStandardSDCM = Utils.findRequiredViewAsType(source, R.id.tvFilterStandardSDCM, "field 'mTvFilterStandardSDCM'", TextView.class);
    target.mIbFilter = Utils.findRequiredViewAsType(source, R.id.standard_filter, "field 'mIbFilter'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RecordDetailMvpController target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above.
    this.target = null;

    target.mIvMeasure = null;
    target.mIvFilter = null;
    target.mIvNext = null;
    target.mStandardContainer = null;
    target.mTvFilterStandardName = null;
    target.mTvFilterCategoryFirst = null;
    target.mTvFilterCategorySecond = null;
    target.mTvFilterStandardCCT = null;
    target.mTvFilterStandardRA = null;
    target.mTvFilterStandardLUX = null;
    target.mTvFilterStandardR9 = null;
    target.mTvFilterStandardSDCM = null;
    target.mIbFilter = null;

    // The parent unbind runs last, after the subclass fields are cleared, mirroring the
    // constructor order.
    super.unbind();
  }
}
