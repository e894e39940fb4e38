/*
 * Binds Parameter's eleven text views from its inflated layout by id and later clears them. The
 * constructor assigns each field with a required, typed lookup. A missing id, or a view that is
 * not a TextView, therefore fails at bind time with the field's name in the message. unbind nulls
 * the same fields and the stored target and may be called only once; Parameter calls it from
 * onDestroyView.
 */
package com.galtevik.lightsensor.mvp.MeasureResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class Parameter_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it there to reject a second call.
   */
  private Parameter target;

  @UiThread
  public Parameter_ViewBinding(Parameter target, View source) {
    this.target = target;

    // Fields are assigned one by one, so if a later lookup throws, the earlier fields are already
    // set on the controller.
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
  @CallSuper
  public void unbind() {
    Parameter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the controller lives
    // on. Any later access to these fields throws NullPointerException.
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
