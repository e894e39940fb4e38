/*
 * View contract for the HTML page, declaring nothing beyond MvpView.
 */
package com.galtevik.lightsensor.mvp.HtmlPage;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface HtmlPageView extends MvpView {}
