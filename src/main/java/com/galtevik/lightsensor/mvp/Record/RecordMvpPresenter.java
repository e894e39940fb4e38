/*
 * Turns RecordMvpController's requests into use cases run by UseCaseHandler.INSTANCE and passes
 * each result to the attached RecordMvpView. The callbacks check getView() for null before using
 * it, so a result that arrives after the view detaches is dropped. loadAllProject and
 * getFilteredProject both deliver to onProjectLoaded. The view then calls getRecordInProject once
 * per project and waits for onRecordInProjectLoaded after each one. addProject and loadAllProject
 * show the loading mask first; it is hidden here on error, and otherwise by the view.
 */
package com.galtevik.lightsensor.mvp.Record;

import android.util.Log;

import com.galtevik.lightsensor.data.local.model.ProjectModel;
import com.galtevik.lightsensor.domain.exception.GetMeasurementFailedException;
import com.galtevik.lightsensor.domain.exception.GetRecordListFailedException;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.AddProject;
import com.galtevik.lightsensor.domain.interactor.usecase.DeleteProject;
import com.galtevik.lightsensor.domain.interactor.usecase.DeleteRecord;
import com.galtevik.lightsensor.domain.interactor.usecase.GetAllProject;
import com.galtevik.lightsensor.domain.interactor.usecase.GetFilteredProjectList;
import com.galtevik.lightsensor.domain.interactor.usecase.GetFilteredRecordList;
import com.galtevik.lightsensor.domain.interactor.usecase.GetMeasurement;
import com.galtevik.lightsensor.domain.interactor.usecase.GetRecordInProject;
import com.galtevik.lightsensor.domain.interactor.usecase.GetRecordList;
import com.galtevik.lightsensor.model.entity.ProjectListItemModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.List;

public class RecordMvpPresenter extends MvpBasePresenter<RecordMvpView> {

    private static final String TAG = RecordMvpPresenter.class.getSimpleName();

    public RecordMvpPresenter() {
    }

    /**
     * Add a project from the new project dialog
     * @param project new project model
     */
    void addProject(ProjectModel project) {
        // Needs an attached view, because getView() is called here without a null check.
        getView().launchLoading();

        UseCaseHandler.INSTANCE.execute(new AddProject(),
                new AddProject.RequestValues(project),
                new UseCase.UseCaseCallback<AddProject.ResponseValue>() {
                    @Override
                    public void onSuccess(AddProject.ResponseValue response) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            // onProjectAdded reloads the projects, and that reload shows the mask
                            // again.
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

    void loadAllRecord() {
        UseCaseHandler.INSTANCE.execute(new GetRecordList(),
                new GetRecordList.RequestValues(),
                new UseCase.UseCaseCallback<GetRecordList.ResponseValue>() {
                    @Override
                    public void onSuccess(GetRecordList.ResponseValue response) {
                        if (getView() != null) {
                            // Both this method and getFilteredRecord feed the same showRecord.
                            getView().showRecord(response.getRecordItemList());
                        }
                    }

                    @Override
                    public void onError() {
                        Log.w(TAG, "loadAllRecord onError");
                        if (getView() != null) {
                            getView().showError(new GetRecordListFailedException(),  false);
                        }
                    }
                });
    }

    void getFilteredRecord(String query) {
        UseCaseHandler.INSTANCE.execute(new GetFilteredRecordList(),
                new GetFilteredRecordList.RequestValues(query),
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
                            getView().showError(new GetRecordListFailedException(),  false);
                        }
                    }
                });
    }

    void getMeasurement(final String uuid) {
        UseCaseHandler.INSTANCE.execute(new GetMeasurement(),
                new GetMeasurement.RequestValues(uuid),
                new UseCase.UseCaseCallback<GetMeasurement.ResponseValue>() {
                    @Override
                    public void onSuccess(GetMeasurement.ResponseValue response) {
                        if (getView() != null) {
                            // The uuid is captured from the request so the view can pair the
                            // measurement with its record.
                            getView().setMeasurement(uuid, response.getMeasurement());
                        }
                    }

                    @Override
                    public void onError() {
                        if (getView() != null) {
                            getView().showError(new GetMeasurementFailedException(),  false);
                        }
                    }
                });
    }

    void deleteRecord(List<String> uuids) {
        UseCaseHandler.INSTANCE.execute(new DeleteRecord(),
                new DeleteRecord.RequestValues(uuids),
                new UseCase.UseCaseCallback<DeleteRecord.ResponseValue>() {
                    @Override
                    public void onSuccess(DeleteRecord.ResponseValue response) {
                        if (getView() != null) {
                            // Passes true to refreshRecordList, which the view forwards to
                            // RecordSingle's refresh or normal-mode call.
                            getView().refreshRecordList(true);
                        }
                    }

                    @Override
                    public void onError() {
                        if (getView() != null) {
                            getView().showError(new GetRecordListFailedException(),  false);
                        }
                    }
                });
    }

    void loadAllProject() {
        // Needs an attached view. The mask shown here is hidden by the view when the per-project
        // chain ends, or by onError below.
        getView().launchLoading();

        UseCaseHandler.INSTANCE.execute(new GetAllProject(),
                new GetAllProject.RequestValues(),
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

    void getFilteredProject(String query) {
        UseCaseHandler.INSTANCE.execute(new GetFilteredProjectList(),
                new GetFilteredProjectList.RequestValues(query),
                new UseCase.UseCaseCallback<GetFilteredProjectList.ResponseValue>() {
                    @Override
                    public void onSuccess(GetFilteredProjectList.ResponseValue response) {
                        if (getView() != null) {
                            // Shows no mask, but the result still runs through onProjectLoaded's
                            // per-project chain, which ends with dismissLoading.
                            getView().onProjectLoaded(response.getProjectItemList());
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    void deleteProject(String projectUuid) {
        UseCaseHandler.INSTANCE.execute(new DeleteProject(),
                new DeleteProject.RequestValues(projectUuid),
                new UseCase.UseCaseCallback<DeleteProject.ResponseValue>() {
                    @Override
                    public void onSuccess(DeleteProject.ResponseValue response) {
                        if (getView() != null) {
                            // Only redraws the project page; no list is fetched again.
                            getView().refreshProjectList();
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
    }


    void getRecordInProject(final ProjectListItemModel projectListItemModel) {
        UseCaseHandler.INSTANCE.execute(new GetRecordInProject(),
                new GetRecordInProject.RequestValues(projectListItemModel.getUUID()),
                new UseCase.UseCaseCallback<GetRecordInProject.ResponseValue>() {
            @Override
            public void onSuccess(GetRecordInProject.ResponseValue response) {
                // This sets the records on the same item object the controller holds in
                // mListProject, and it does so before notifying. It runs even when the view is
                // gone. On error the chain does not advance; only the mask is hidden.
                projectListItemModel.setOriginRecords(response.getRecordItemList());
                if (getView() != null) {
                    getView().onRecordInProjectLoaded();
                }
            }

            @Override
            public void onError() {
                Log.w(TAG, "getRecordInProject onError");
                if (getView() != null) {
                    getView().dismissLoading();
                }
            }
        });
    }

}
