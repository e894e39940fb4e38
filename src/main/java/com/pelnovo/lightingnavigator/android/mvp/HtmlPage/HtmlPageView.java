/*
 * View contract for the HTML page screen; it declares no methods of its own.
 */
package com.pelnovo.lightingnavigator.android.mvp.HtmlPage;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface HtmlPageView extends MvpView {
}
