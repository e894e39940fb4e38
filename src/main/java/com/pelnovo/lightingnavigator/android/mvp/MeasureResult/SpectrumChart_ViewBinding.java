/*
 * Binds the EvaluationChartView with id webView from a source view into the SpectrumChart's
 * mWebView field, and clears that field again on unbind.
 */
package com.pelnovo.lightingnavigator.android.mvp.MeasureResult;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.view.WebView.EvaluationChartView;

public class SpectrumChart_ViewBinding implements Unbinder {
  private SpectrumChart target;

  public SpectrumChart_ViewBinding(SpectrumChart target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", EvaluationChartView.class);
  }

  @Override
  public void unbind() {
    SpectrumChart target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
