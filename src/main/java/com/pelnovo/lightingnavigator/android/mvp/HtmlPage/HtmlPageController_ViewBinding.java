/*
 * Copies the WebView with id wvHtmlPage from the inflated view into the controller's field, and
 * clears it on unbind. Lookup fails if the view is missing, and each binding can be cleared only
 * once.
 */
package com.pelnovo.lightingnavigator.android.mvp.HtmlPage;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnovo.lightingnavigator.android.R;

public class HtmlPageController_ViewBinding implements Unbinder {
    private HtmlPageController target;

    public HtmlPageController_ViewBinding(HtmlPageController target, View source) {
        this.target = target;

        target.mWvHtmlPage = Utils.findRequiredViewAsType(source, R.id.wvHtmlPage, "field 'mWvHtmlPage'", WebView.class);
    }

    @Override
    public void unbind() {
        HtmlPageController target = this.target;
        // The target is nulled below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWvHtmlPage = null;
    }
}
