/*
 * Presenter for the HTML page screen; it adds nothing to Mosby's base presenter.
 */
package com.pelnovo.lightingnavigator.android.mvp.HtmlPage;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class HtmlPagePresenter extends MvpBasePresenter<HtmlPageView> {
}
