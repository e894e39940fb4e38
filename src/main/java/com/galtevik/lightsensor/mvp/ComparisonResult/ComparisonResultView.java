/*
 * Contract the result controller implements so its loading overlay can be shown or hidden.
 */
package com.galtevik.lightsensor.mvp.ComparisonResult;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface ComparisonResultView extends MvpView {
  void launchLoading();

  void dismissLoading();
}
