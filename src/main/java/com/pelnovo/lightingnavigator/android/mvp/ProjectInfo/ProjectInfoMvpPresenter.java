/*
 * Pushes an edited project through the UpdateProject use case while the attached view shows a
 * loading state. updateProject starts the loading indicator and hands the model to the shared
 * UseCaseHandler. The callback then dismisses the indicator, and it reports onUpdated only on
 * success.
 */
package com.pelnovo.lightingnavigator.android.mvp.ProjectInfo;

import android.util.Log;

import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.UpdateProject;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class ProjectInfoMvpPresenter extends MvpBasePresenter<ProjectInfoMvpView> {

    private static final String TAG = ProjectInfoMvpPresenter.class.getSimpleName();

    void updateProject(ProjectModel projectModel) {
        getView().launchLoading();
        UseCaseHandler.INSTANCE.execute(new UpdateProject(),
                new UpdateProject.RequestValues(projectModel),
                new UseCase.UseCaseCallback<UpdateProject.ResponseValue>() {
                    @Override
                    public void onSuccess(UpdateProject.ResponseValue response) {
                        // Mosby's getView() returns null once the view detaches, so each callback
                        // checks before touching it. An error only logs and closes the loading
                        // indicator; it never calls showError.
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
