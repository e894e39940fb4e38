/*
 * Callbacks the project screen implements for its presenter: showing and hiding loading, listing
 * records, reporting errors, and receiving new records and queried measurements.
 */
package com.pelnovo.lightingnavigator.android.mvp.Project;

import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.model.entity.Measurement;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

interface ProjectMvpView extends MvpView {

  void saveRecords();

  void onNewRecordAdded(RecordModel entity);

  void onSaved();

  void showError();

  void dismissLoading();

  void launchLoading();

  void showContent(List<RecordListItemModel> recordItemList);

  void onProjectSaved();

  /**
   * uuid is the id that was passed to the presenter's getMeasurement(String).
   */
  void onMeasurementQueried(String uuid, Measurement measurement);
}
