/*
 * Presenter for the HTML page that adds nothing to MvpBasePresenter.
 */
package com.galtevik.lightsensor.mvp.HtmlPage;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class HtmlPagePresenter extends MvpBasePresenter<HtmlPageView> {}
