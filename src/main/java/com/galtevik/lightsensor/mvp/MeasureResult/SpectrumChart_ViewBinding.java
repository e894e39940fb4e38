/*
 * Generated ButterKnife binder for SpectrumChart: the constructor fills the controller's required
 * mWebView, and unbind clears that field and the binder's own target.
 */
package com.galtevik.lightsensor.mvp.MeasureResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.view.WebView.EvaluationChartView;

public class SpectrumChart_ViewBinding implements Unbinder {
  private SpectrumChart target;

  @UiThread
  public SpectrumChart_ViewBinding(SpectrumChart target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", EvaluationChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpectrumChart target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
