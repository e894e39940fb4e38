/*
 * Presenter for the project screen that runs each data operation as a use case through the shared
 * UseCaseHandler and reports the outcome to the attached view. Each method builds the use case's
 * request values, executes it, and in the callbacks checks getView() before using it, because the
 * view may have detached by the time a result arrives. getMeasurement(Context, ...), addProject
 * and updateProject show the loading indicator and hide it in their callbacks. A reading from the
 * meter becomes a new RecordModel handed to the view; storing it is a separate addRecord call.
 */
package com.pelnovo.lightingnavigator.android.mvp.Project;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.AddProject;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.AddRecord;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.DeleteRecord;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetMeasurement;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetRecordInProject;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.RetrieveMeasurement;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.UpdateProject;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.util.MetricImperialUtil;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ProjectMvpPresenter extends MvpBasePresenter<ProjectMvpView> {

  private static final String TAG = ProjectMvpPresenter.class.getSimpleName();

  /**
   * Stores one record; success asks the view to saveRecords, while an error only hides loading and
   * shows no message.
   */
  void addRecord(RecordModel recordModelt) {
    AddRecord.RequestValues requestValues = new AddRecord.RequestValues(recordModelt);
    UseCaseHandler.INSTANCE.execute(new AddRecord(), requestValues, new UseCase.UseCaseCallback<AddRecord.ResponseValue>() {

      @Override
      public void onSuccess(AddRecord.ResponseValue response) {
        if (getView() != null)
          getView().saveRecords();
      }

      @Override
      public void onError() {
        Log.e(TAG, "addRecord onError");
        if (getView() != null)
          getView().dismissLoading();
      }
    });
  }

  /**
   * Reads the current meter value through RetrieveMeasurement and, if there is one, wraps it in a
   * new record for the view. Loading is shown first; if the view is gone when a reading arrives,
   * the record is dropped and only logged.
   */
  void getMeasurement(Context context, String projectUUID, String recordName) {
    if (getView() != null) {
      getView().launchLoading();
    }
    RetrieveMeasurement.RequestValues requestValues = new RetrieveMeasurement.RequestValues();
    UseCaseHandler.INSTANCE.execute(new RetrieveMeasurement(context), requestValues, new UseCase.UseCaseCallback<RetrieveMeasurement.ResponseValue>() {

      @Override
      public void onSuccess(RetrieveMeasurement.ResponseValue response) {
        MeasurementModel measurementModel = response.getModel();
        // A null model means no reading; the toast uses the passed context, so it appears even
        // when no view is attached.
        if (measurementModel == null) {
          Toast.makeText(context, "Current Meter is not Connected", Toast.LENGTH_LONG).show();
          if (getView() != null) {
            getView().dismissLoading();
          }
          return;
        }

        if (getView() == null) {
          Log.e(TAG, "getMeasurement onSuccess getView == null");
        } else {
          // Each new record gets a random UUID, the current time, the given name and the owning
          // project.
          RecordModel recordModel = new RecordModel();
          recordModel.setUUID(UUID.randomUUID().toString());
          recordModel.setSavedAt(new Date());
          recordModel.setMeasurement(measurementModel);
          recordModel.setMeasureName(recordName);
          recordModel.setProjectUUID(projectUUID);

          // Metric unless the stored unit is imperial
          int retrieveUnitType = Hawk.get(PreferenceKey.UNIT.name(), 0);
          boolean isMetric = true;
          // The stored int defaults to 0 when unset; any UNIT constant other than IMPERIAL leaves
          // isMetric true.
          switch (MetricImperialUtil.UNIT.valueOf(retrieveUnitType)) {
            case IMPERIAL:
              isMetric = false;
              break;
            default:
              break;
          }
          // Both distances are created with the same fixed -9999 values; only the unit flag
          // depends on the preference.
          recordModel.setDistanceFromLightSource(new DistanceModel(isMetric, -9999f, -9999f));
          recordModel.setDistanceFromGround(new DistanceModel(isMetric, -9999f, -9999f));
          // The view gets the record before loading is dismissed.
          getView().onNewRecordAdded(recordModel);
          getView().dismissLoading();
        }
      }

      @Override
      public void onError() {
        if (getView() != null) {
          getView().dismissLoading();
          getView().showError();
        }
      }
    });
  }

  /**
   * getView() is called without a null check, so this must only run while a view is attached.
   * Success hides loading and calls onProjectSaved; an error only hides loading.
   */
  void addProject(ProjectModel projectModel) {
    getView().launchLoading();
    AddProject.RequestValues requestValues = new AddProject.RequestValues(projectModel);
    UseCaseHandler.INSTANCE.execute(new AddProject(), requestValues, new UseCase.UseCaseCallback<AddProject.ResponseValue>() {

      @Override
      public void onSuccess(AddProject.ResponseValue response) {
        if (getView() != null) {
          getView().dismissLoading();
          getView().onProjectSaved();
        }
      }

      @Override
      public void onError() {
        Log.w(TAG, "on addProject error");
        if (getView() != null) {
          getView().dismissLoading();
        }
      }
    });
  }

  /**
   * Loads list items for the project into showContent; errors are only logged, so the view keeps
   * whatever it shows.
   */
  void getRecordInProject(String projectUUID) {
    GetRecordInProject.RequestValues requestValues = new GetRecordInProject.RequestValues(projectUUID);
    UseCaseHandler.INSTANCE.execute(new GetRecordInProject(), requestValues, new UseCase.UseCaseCallback<GetRecordInProject.ResponseValue>() {

      @Override
      public void onSuccess(GetRecordInProject.ResponseValue response) {
        if (getView() != null) {
          getView().showContent(response.getRecordItemList());
        }
      }

      @Override
      public void onError() {
        Log.w(TAG, "getRecordInProject onError");
      }
    });
  }

  /**
   * The uuid is passed back with the result so the view can match it to its request; on error the
   * view gets no callback at all.
   */
  void getMeasurement(final String uuid) {
    GetMeasurement.RequestValues requestValues = new GetMeasurement.RequestValues(uuid);
    UseCaseHandler.INSTANCE.execute(new GetMeasurement(), requestValues, new UseCase.UseCaseCallback<GetMeasurement.ResponseValue>() {

      @Override
      public void onSuccess(GetMeasurement.ResponseValue response) {
        if (getView() != null) {
          getView().onMeasurementQueried(uuid, response.getMeasurement());
        }
      }

      @Override
      public void onError() {

      }
    });
  }

  /**
   * Like addProject, requires an attached view. Either outcome only hides loading, so the view is
   * not told whether the update succeeded.
   */
  void updateProject(ProjectModel projectModel) {
    getView().launchLoading();
    UpdateProject.RequestValues requestValues = new UpdateProject.RequestValues(projectModel);
    UseCaseHandler.INSTANCE.execute(new UpdateProject(), requestValues, new UseCase.UseCaseCallback<UpdateProject.ResponseValue>() {

      @Override
      public void onSuccess(UpdateProject.ResponseValue response) {
        if (getView() != null) {
          getView().dismissLoading();
        }
      }

      @Override
      public void onError() {
        Log.w(TAG, "on addProject error");
        if (getView() != null) {
          getView().dismissLoading();
        }
      }
    });
  }

  /**
   * DeleteRecord takes a list, so the single UUID is wrapped in a one-element list. Neither
   * outcome reaches the view; failure is only logged.
   */
  void deleteRecord(String recordUUID) {
    List<String> recordUUIDList = new ArrayList<>();
    recordUUIDList.add(recordUUID);
    DeleteRecord.RequestValues requestValues = new DeleteRecord.RequestValues(recordUUIDList);
    UseCaseHandler.INSTANCE.execute(new DeleteRecord(), requestValues, new UseCase.UseCaseCallback<DeleteRecord.ResponseValue>() {

      @Override
      public void onSuccess(DeleteRecord.ResponseValue response) {
      }

      @Override
      public void onError() {
        Log.w(TAG, "on deleteRecord error");
      }
    });
  }
}
