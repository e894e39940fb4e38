/*
 * The presenter calls launchLoading before a fetch, then on success setMeasurement followed by
 * dismissLoading.
 */
package com.galtevik.lightsensor.mvp.RecordDetail;

import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

interface RecordDetailMvpView extends MvpView {
    void launchLoading();

    void dismissLoading();

    /**
     * The measurement may be null.
     */
    void setMeasurement(MeasurementModel measurement);
}
