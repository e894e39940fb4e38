/*
 * Loads the current measurement through the shared use-case handler and delivers it to the
 * attached view, with the view's loading state shown while the request runs. The view may detach
 * before the callback arrives, so each view call first checks getView(). A null model is still
 * passed to setMeasurement, after a toast warning.
 */
package com.pelnovo.lightingnavigator.android.mvp.MeasureResult;

import android.content.Context;
import android.widget.Toast;

import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.RetrieveMeasurement;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class MeasureResultMvpPresenter extends MvpBasePresenter<MeasureResultMvpView> {

  /**
   * The context both builds the RetrieveMeasurement use case and shows the toast, so it must
   * outlive the request.
   */
  void getMeasurement(final Context context) {

    if (getView() != null) getView().launchLoading();

    UseCaseHandler.INSTANCE.execute(new RetrieveMeasurement(context),
        new RetrieveMeasurement.RequestValues(),
        new UseCase.UseCaseCallback<RetrieveMeasurement.ResponseValue>() {
          @Override
          public void onSuccess(RetrieveMeasurement.ResponseValue response) {

            MeasurementModel model = response.getModel();
            // A null model means no meter data came back; the toast appears whether or not a view
            // is attached.
            if (model == null) {
              Toast.makeText(context,
                  "Current Meter is not Connected, so we use temp data right now",
                  Toast.LENGTH_LONG).show();
            }

            if (getView() != null) {
              getView().setMeasurement(model);
              getView().dismissLoading();
            }
          }

          @Override
          public void onError() {
            // On error only the loading state is cleared and the view receives no measurement.
            if (getView() != null) {
              getView().dismissLoading();
            }
          }
        });
  }
}
