/*
 * Declares the callbacks a presenter uses to drive the record screen: showing and hiding a loading
 * indicator, delivering project and record lists, asking for list refreshes, passing a measurement
 * for a project, and reporting errors that may close the activity.
 */
package com.galtevik.lightsensor.mvp.Record;

import com.galtevik.lightsensor.model.entity.Measurement;
import com.galtevik.lightsensor.model.entity.ProjectListItemModel;
import com.galtevik.lightsensor.model.entity.RecordListItemModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

interface RecordMvpView extends MvpView {

    void launchLoading();

    void dismissLoading();

    void onProjectLoaded(List<ProjectListItemModel> models);

    void refreshProjectList();

    void onRecordInProjectLoaded();

    void refreshRecordList(boolean isPullToRefresh);

    void showRecord(List<RecordListItemModel> models);

    void showProject();

    void setMeasurement(String projectUUID, Measurement measurement);

    void onProjectAdded();

    void showError(Exception e, final boolean shouldFinishActivity);

}
