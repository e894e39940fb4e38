/*
 * Binds Parameter's eleven text view fields to views of the inflated parameter layout and clears
 * them again on unbind. The constructor does every lookup at once, so a missing or wrongly typed
 * id fails at bind time, before refreshView first uses a field. unbind nulls the same fields and
 * refuses a second call.
 */
package com.pelnovo.lightingnavigator.android.mvp.MeasureResult;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class Parameter_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a repeated unbind is detected from this.
   */
  private Parameter target;

  public Parameter_ViewBinding(Parameter target, View source) {
    this.target = target;

    // One lookup per field. Each throws with the quoted field name if the id is missing or the
    // view is not a TextView.
    target.mTvLuxTitle = Utils.findRequiredViewAsType(source, R.id.tvLuxTitle, "field 'mTvLuxTitle'", TextView.class);
    target.mTvCCTValue = Utils.findRequiredViewAsType(source, R.id.tvCCTValue, "field 'mTvCCTValue'", TextView.class);
    target.mTvRAValue = Utils.findRequiredViewAsType(source, R.id.tvRAValue, "field 'mTvRAValue'", TextView.class);
    target.mTvLuxValue = Utils.findRequiredViewAsType(source, R.id.tvLuxValue, "field 'mTvLuxValue'", TextView.class);
    target.mTvR9Value = Utils.findRequiredViewAsType(source, R.id.tvR9Value, "field 'mTvR9Value'", TextView.class);
    target.mTvSDCMValue = Utils.findRequiredViewAsType(source, R.id.tvSDCMValue, "field 'mTvSDCMValue'", TextView.class);
    target.mTvCCTStandard = Utils.findRequiredViewAsType(source, R.id.tvCCTStandard, "field 'mTvCCTStandard'", TextView.class);
    target.mTvRAStandard = Utils.findRequiredViewAsType(source, R.id.tvRAStandard, "field 'mTvRAStandard'", TextView.class);
    target.mTvLuxStandard = Utils.findRequiredViewAsType(source, R.id.tvLuxStandard, "field 'mTvLuxStandard'", TextView.class);
    target.mTvR9Standard = Utils.findRequiredViewAsType(source, R.id.tvR9Standard, "field 'mTvR9Standard'", TextView.class);
    target.mTvSDCMStandard = Utils.findRequiredViewAsType(source, R.id.tvSDCMStandard, "field 'mTvSDCMStandard'", TextView.class);
  }

  @Override
  public void unbind() {
    Parameter target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be collected while the Parameter controller stays
    // alive. Any use of these fields before the next bind throws a NullPointerException.
    target.mTvLuxTitle = null;
    target.mTvCCTValue = null;
    target.mTvRAValue = null;
    target.mTvLuxValue = null;
    target.mTvR9Value = null;
    target.mTvSDCMValue = null;
    target.mTvCCTStandard = null;
    target.mTvRAStandard = null;
    target.mTvLuxStandard = null;
    target.mTvR9Standard = null;
    target.mTvSDCMStandard = null;
  }
}
