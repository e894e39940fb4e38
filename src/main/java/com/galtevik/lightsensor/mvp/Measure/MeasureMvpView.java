/*
 * Contract that MeasureMvpPresenter drives: a loading mask on and off, an error notice, and
 * navigation carrying the fetched MeasurementModel.
 */
package com.galtevik.lightsensor.mvp.Measure;

import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

interface MeasureMvpView extends MvpView {

    void launchLoading();

    void dismissLoading();

    void showError();

    void navigateToMeasureResultWithData(MeasurementModel model);
}
