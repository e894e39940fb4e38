/*
 * Fetches one measurement for the measure screen. It shows the loading mask, runs the
 * RetrieveMeasurement use case through UseCaseHandler, then hides the mask and either opens the
 * result screen or shows an error. Every view call is guarded by getView() != null, so a callback
 * that arrives after the view is detached skips only the UI updates.
 */
package com.galtevik.lightsensor.mvp.Measure;

import android.content.Context;
import android.widget.Toast;

import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.RetrieveMeasurement;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class MeasureMvpPresenter extends MvpBasePresenter<MeasureMvpView> {

    void getMeasurement(final Context context) {
        // The view may already be detached when a tap reaches here; the use case still runs.
        if (getView() != null) {
            getView().launchLoading();
        }
        UseCaseHandler.INSTANCE.execute(new RetrieveMeasurement(context), new RetrieveMeasurement.RequestValues(),
                new UseCase.UseCaseCallback<RetrieveMeasurement.ResponseValue>() {
                    @Override
                    public void onSuccess(RetrieveMeasurement.ResponseValue response) {
                        MeasurementModel model = response.getModel();
                        if (model == null) {
                            // The toast uses the passed-in context, not the view, so it shows even
                            // when the view is gone. The model, null or not, is still passed to
                            // navigateToMeasureResultWithData below.
                            Toast.makeText(context, "Current Meter is not Connected", Toast.LENGTH_LONG).show();
                        }
                        if (getView() != null) {
                            // The mask is hidden before navigating, so it does not stay visible on
                            // this screen when the user comes back.
                            getView().dismissLoading();
                            getView().navigateToMeasureResultWithData(model);
                        }
                    }

                    @Override
                    public void onError() {
                        // On failure the mask is hidden and the view shows its not-connected
                        // message; no model is passed on.
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().showError();
                        }
                    }
                });
    }
}
