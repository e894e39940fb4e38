/*
 * Defines the calls the presenter makes: show a measurement, which may be null, and start or stop
 * a loading indicator.
 */
package com.pelnovo.lightingnavigator.android.mvp.RecordDetail;

import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

interface RecordDetailMvpView extends MvpView {

    void setMeasurement(MeasurementModel model);
    void launchLoading();
    void dismissLoading();
}
