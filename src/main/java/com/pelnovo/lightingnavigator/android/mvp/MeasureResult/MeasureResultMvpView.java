/*
 * Callbacks the measure-result presenter uses to show and hide loading and to deliver a
 * measurement, which may be null.
 */
package com.pelnovo.lightingnavigator.android.mvp.MeasureResult;

import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

interface MeasureResultMvpView extends MvpView {
  void launchLoading();

  void dismissLoading();

  void setMeasurement(MeasurementModel measurement);
}
