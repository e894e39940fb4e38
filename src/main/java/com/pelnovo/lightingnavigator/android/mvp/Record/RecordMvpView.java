/*
 * Callbacks that RecordMvpPresenter uses to drive the record screen: the loading mask, errors, the
 * record and project lists, navigation to a detail screen, and refreshes after changes.
 * onProjectLoaded and onRecordInProjectLoaded form the project-loading handshake, and showProject
 * renders the list built between them.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import com.pelnovo.lightingnavigator.android.model.entity.Measurement;
import com.pelnovo.lightingnavigator.android.model.entity.ProjectListItemModel;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

interface RecordMvpView extends MvpView{

  void launchLoading();

  void dismissLoading();

  void showError(Exception exception, boolean pullToRefresh);

  void showRecord(List<RecordListItemModel> mRecordList);

  void showProject();

  void setMeasurement(String fileName, Measurement measurement);


  void refreshRecordList(boolean isTakePhoto);

  void refreshProjectList();

  void onProjectLoaded(List<ProjectListItemModel> listProject);

  void onProjectAdded();

  void onRecordInProjectLoaded();
}
