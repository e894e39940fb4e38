/*
 * Callbacks the project presenter uses to drive its screen: opening and closing the loading
 * indicator, delivering live and stored measurements and the record list, and reporting saves and
 * errors.
 */
package com.galtevik.lightsensor.mvp.Project;

import com.galtevik.lightsensor.data.local.model.RecordModel;
import com.galtevik.lightsensor.model.entity.Measurement;
import com.galtevik.lightsensor.model.entity.RecordListItemModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

interface ProjectMvpView extends MvpView {
    void launchLoading();
    void dismissLoading();
    /**
     * id is the uuid passed to the presenter's getMeasurement(String), returned with the result.
     */
    void onMeasurementQueried(String id, Measurement measurement);
    void saveRecords();
    void onSaved();
    void onProjectSaved();
    void onNewRecordAdded(RecordModel model);
    void showContent(List<RecordListItemModel> recordItemList);
    void showError();
}
