/*
 * View contract for the measure screen: navigate with a result, toggle loading, report an error.
 */
package com.pelnovo.lightingnavigator.android.mvp.Measure;

import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

interface MeasureMvpView extends MvpView {

    void navigateToMeasureResultWithData(MeasurementModel measurementModel);

    void launchLoading();

    void dismissLoading();

    void showError();
}
