/*
 * Callbacks the presenter drives: launchLoading before retrieval, then setMeasurement and
 * dismissLoading, or dismissLoading alone on error.
 */
package com.galtevik.lightsensor.mvp.MeasureResult;

import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

interface MeasureResultMvpView extends MvpView {

  void setMeasurement(MeasurementModel model);

  void launchLoading();

  void dismissLoading();
}
