/*
 * Sends an edited ProjectModel to the UpdateProject use case through UseCaseHandler and drives the
 * view's loading mask around the call. On success the view dismisses the mask and runs onUpdated;
 * on error only the mask is dismissed.
 */
package com.galtevik.lightsensor.mvp.ProjectInfo;

import android.util.Log;

import com.galtevik.lightsensor.data.local.model.ProjectModel;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.UpdateProject;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class ProjectInfoMvpPresenter extends MvpBasePresenter<ProjectInfoMvpView> {

  private static final String TAG = "ProjectInfoMvpPresenter";

  void updateProject(final ProjectModel projectModel) {
    getView().launchLoading();
    UseCaseHandler.INSTANCE.execute(new UpdateProject(), new UpdateProject.RequestValues(projectModel),
        new UseCase.UseCaseCallback<UpdateProject.ResponseValue>() {
          @Override
          public void onSuccess(UpdateProject.ResponseValue response) {
            // Both callbacks check getView(), since the view may be detached by the time the use
            // case answers.
            if (getView() != null) {
              getView().dismissLoading();
              getView().onUpdated();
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
}
