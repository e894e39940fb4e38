/*
 * Runs each record and project operation as a use case through UseCaseHandler and reports the
 * outcome to the attached RecordMvpView. Most callbacks check getView() for null, so a result that
 * arrives after the view detaches is dropped. Project loading is a handshake with the controller:
 * loadAllProject raises the loading mask and hands the list to onProjectLoaded. The controller
 * then calls getRecordInProject once per project, and each result is stored on that project item
 * before onRecordInProjectLoaded is signalled.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.util.Log;

import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.domain.exception.GetMeasurementFailedException;
import com.pelnovo.lightingnavigator.android.domain.exception.GetRecordListFailedException;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.AddProject;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.DeleteProject;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.DeleteRecord;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetAllProject;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetFilteredProjectList;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetFilteredRecordList;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetMeasurement;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetRecordInProject;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetRecordList;
import com.pelnovo.lightingnavigator.android.model.entity.ProjectListItemModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.List;

public class RecordMvpPresenter extends MvpBasePresenter<RecordMvpView> {
  private static final String TAG = RecordMvpPresenter.class.getSimpleName();

  /**
   * The full record list goes to the record tab; a failure is reported as
   * GetRecordListFailedException.
   */
  void loadAllRecord() {
    UseCaseHandler.INSTANCE.execute(new GetRecordList(), new GetRecordList.RequestValues(),
            new UseCase.UseCaseCallback<GetRecordList.ResponseValue>() {
      @Override
      public void onSuccess(GetRecordList.ResponseValue response) {
        if (getView() != null) {
          getView().showRecord(response.getRecordItemList());
        }
      }

      @Override
      public void onError() {
        Log.w(TAG, "loadAllRecord onError");
        if (getView() != null) {
          getView().showError(
              new GetRecordListFailedException(), false);
        }
      }
    });
  }


  /**
   * The filter string goes to the use case, and its result replaces the shown record list just as
   * a full load would.
   */
  void getFilteredRecord(String filter) {
    UseCaseHandler.INSTANCE.execute(new GetFilteredRecordList(),
            new GetFilteredRecordList.RequestValues(filter),
            new UseCase.UseCaseCallback<GetFilteredRecordList.ResponseValue>() {
      @Override
      public void onSuccess(GetFilteredRecordList.ResponseValue response) {
        if (getView() != null) {
          getView().showRecord(response.getRecordItemList());
        }
      }

      @Override
      public void onError() {
        if (getView() != null) {
          getView().showError(
              new GetRecordListFailedException(), false);
        }
      }
    });
  }


  void getMeasurement(String fileName) {
    UseCaseHandler.INSTANCE.execute(
        new GetMeasurement(), new GetMeasurement.RequestValues(fileName),
        new UseCase.UseCaseCallback<GetMeasurement.ResponseValue>() {
          @Override
          public void onSuccess(GetMeasurement.ResponseValue response) {
            if (getView() != null) {
              // The file name is sent back with the measurement so the controller can put it in
              // the detail screen's bundle.
              getView().setMeasurement(fileName, response.getMeasurement());
            }
          }

          @Override
          public void onError() {
            if (getView() != null) {
              getView().showError(
                  new GetMeasurementFailedException(), false);
            }
          }
        });
  }


  /**
   * On success the view refreshes its record list with true; a failure reuses
   * GetRecordListFailedException.
   */
  void deleteRecord(List<String> deleteList) {
    UseCaseHandler.INSTANCE.execute(
        new DeleteRecord(), new DeleteRecord.RequestValues(deleteList),
        new UseCase.UseCaseCallback<DeleteRecord.ResponseValue>() {
          @Override
          public void onSuccess(DeleteRecord.ResponseValue response) {
            if (getView() != null) {
              getView().refreshRecordList(true);
            }
          }

          @Override
          public void onError() {
            if (getView() != null) {
              getView().showError(
                  new GetRecordListFailedException(), false);
            }
          }
        });
  }


  void addProject(ProjectModel model) {
    // getView() is called without a null check before the use case starts, so a view must be
    // attached when this is called.
    getView().launchLoading();
    UseCaseHandler.INSTANCE.execute(
        new AddProject(), new AddProject.RequestValues(model),
        new UseCase.UseCaseCallback<AddProject.ResponseValue>() {
          @Override
          public void onSuccess(AddProject.ResponseValue response) {
            if (getView() != null) {
              getView().dismissLoading();
              // onProjectAdded starts loadAllProject, which raises the mask again until the record
              // walk finishes.
              getView().onProjectAdded();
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
   * On success the mask stays up: the controller dismisses it only after every project's records
   * are fetched. On error it is dismissed here.
   */
  void loadAllProject() {
    getView().launchLoading();
    UseCaseHandler.INSTANCE.execute(
        new GetAllProject(), new GetAllProject.RequestValues(),
        new UseCase.UseCaseCallback<GetAllProject.ResponseValue>() {
          @Override
          public void onSuccess(GetAllProject.ResponseValue response) {
            if (getView() != null) {
              getView().onProjectLoaded(response.getProjectList());
            }
          }

          @Override
          public void onError() {
            Log.w(TAG, "on getAllProjects error");
            if (getView() != null) {
              getView().dismissLoading();
            }
          }
        });
  }


  /**
   * No loading mask is raised, but the result goes through the same onProjectLoaded walk as a full
   * load.
   */
  void getFilteredProject(String key) {
    UseCaseHandler.INSTANCE.execute(
        new GetFilteredProjectList(), new GetFilteredProjectList.RequestValues(key),
        new UseCase.UseCaseCallback<GetFilteredProjectList.ResponseValue>() {
          @Override
          public void onSuccess(GetFilteredProjectList.ResponseValue response) {
            if (getView() != null) {
              getView().onProjectLoaded(response.getProjectItemList());
            }
          }

          @Override
          public void onError() {

          }
        });
  }


  void deleteProject(String uuid) {
    UseCaseHandler.INSTANCE.execute(new DeleteProject(), new DeleteProject.RequestValues(uuid),
            new UseCase.UseCaseCallback<DeleteProject.ResponseValue>() {
              @Override
              public void onSuccess(DeleteProject.ResponseValue response) {
                if (getView() != null) {
                  // Only a redraw is requested; the project list is not fetched again.
                  getView().refreshProjectList();
                }
              }

              @Override
              public void onError() {

              }
            });
  }


  void getRecordInProject(final ProjectListItemModel projectListItemModel) {
    UseCaseHandler.INSTANCE.execute(
            new GetRecordInProject(),
            new GetRecordInProject.RequestValues(projectListItemModel.getUUID()),
            new UseCase.UseCaseCallback<GetRecordInProject.ResponseValue>() {
              @Override
              public void onSuccess(GetRecordInProject.ResponseValue response) {
                // The records are set on the very item the controller passed in from its list,
                // before and regardless of whether a view is still attached.
                projectListItemModel.setOriginRecords(response.getRecordItemList());
                if (getView() != null) {
                  getView().onRecordInProjectLoaded();
                }
              }

              @Override
              public void onError() {
                Log.w(TAG, "getRecordInProject onError");
                // Only the mask is dismissed, so the controller's walk is not advanced.
                if (getView() != null) {
                  getView().dismissLoading();
                }
              }
            });
  }
}
