/*
 * Fetches a measurement for the measure screen. It shows the loading mask, runs
 * RetrieveMeasurement through the shared UseCaseHandler, and then either navigates with the result
 * or shows an error. Each view call is guarded, because the callback may arrive after the view has
 * detached.
 */
package com.pelnovo.lightingnavigator.android.mvp.Measure;

import android.content.Context;
import android.widget.Toast;

import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.RetrieveMeasurement;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class MeasureMvpPresenter extends MvpBasePresenter<MeasureMvpView> {

    void getMeasurement(final Context context) {
        // The view may already be detached when the call starts, so the null check keeps this from
        // throwing.
        if (getView() != null) {
            getView().launchLoading();
        }

        final UseCase useCase = new RetrieveMeasurement(context);

        UseCaseHandler.INSTANCE.execute(
                useCase,
                new RetrieveMeasurement.RequestValues(),
                new UseCase.UseCaseCallback<RetrieveMeasurement.ResponseValue>() {
                    @Override
                    public void onSuccess(RetrieveMeasurement.ResponseValue response) {
                        MeasurementModel model = response.getModel();
                        // A null model shows a toast, and the code still goes on to navigate with
                        // that null model.
                        if (model == null) {
                            Toast.makeText(context, "Current Meter is not Connected", Toast.LENGTH_LONG).show();
                        }
                        // If the view detached during the request, the result is dropped and the
                        // loading mask is left as it was.
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().navigateToMeasureResultWithData(model);
                        }
                    }

                    @Override
                    public void onError() {
                        // On failure the loading mask is hidden before the snackbar error is
                        // shown.
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().showError();
                        }
                    }
                });
    }
}
