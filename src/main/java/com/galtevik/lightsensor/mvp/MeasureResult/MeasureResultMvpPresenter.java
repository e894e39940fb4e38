/*
 * Loads one measurement for the result screen. It shows the view's loading state, then runs
 * RetrieveMeasurement through UseCaseHandler. On success it hands the model to the view and hides
 * loading; on error it only hides loading. Each view call is guarded because the view can detach
 * before the callback fires.
 */
package com.galtevik.lightsensor.mvp.MeasureResult;

import android.content.Context;
import android.widget.Toast;

import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.RetrieveMeasurement;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class MeasureResultMvpPresenter extends MvpBasePresenter<MeasureResultMvpView> {
  void getMeasurement(final Context context) {
    if (getView() != null) getView().launchLoading();

    UseCaseHandler.INSTANCE.execute(new RetrieveMeasurement(context),
        new RetrieveMeasurement.RequestValues(),
        new UseCase.UseCaseCallback<RetrieveMeasurement.ResponseValue>() {
          @Override
          public void onSuccess(
              RetrieveMeasurement.ResponseValue response) {
            MeasurementModel model = response.getModel();
            // A null model still reaches setMeasurement; only the toast, built on the caller's
            // context, signals that case.
            if (model == null) {
              Toast.makeText(context, "Current Meter is not Connected, so we use temp data right now", Toast.LENGTH_LONG).show();
            }
            if (getView() != null) {
              getView().setMeasurement(model);
              getView().dismissLoading();
            }
          }

          @Override
          public void onError() {
            if (getView() != null) {
              getView().dismissLoading();
            }
          }
        });
  }
}
