/*
 * Binds the controller's WebView field to the view with id wvHtmlPage, and on unbind nulls that
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.galtevik.lightsensor.mvp.HtmlPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevik.lightsensor.R;

public class HtmlPageController_ViewBinding implements Unbinder {
  private HtmlPageController target;

  @UiThread
  public HtmlPageController_ViewBinding(HtmlPageController target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no wvHtmlPage view or that view is not a WebView.
    target.mWvHtmlPage = Utils.findRequiredViewAsType(source, R.id.wvHtmlPage, "field 'mWvHtmlPage'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlPageController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvHtmlPage = null;
  }
}
