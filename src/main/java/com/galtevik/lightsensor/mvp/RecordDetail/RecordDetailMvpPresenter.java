/*
 * Fetches a measurement through the RetrieveMeasurement use case and hands it to the attached
 * view, with a loading indicator shown around the request. The view can detach while the request
 * is running, so each view call first checks that getView is not null.
 */
package com.galtevik.lightsensor.mvp.RecordDetail;

import android.content.Context;
import android.widget.Toast;

import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.RetrieveMeasurement;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class RecordDetailMvpPresenter extends MvpBasePresenter<RecordDetailMvpView> {

    void getMeasurement(final Context context) {
        if (getView() != null) {
            getView().launchLoading();
        }
        // The request carries no parameters. Success and failure both arrive through this
        // callback.
        UseCaseHandler.INSTANCE.execute(new RetrieveMeasurement(context), new RetrieveMeasurement.RequestValues(),
                new UseCase.UseCaseCallback<RetrieveMeasurement.ResponseValue>() {
                    @Override
                    public void onSuccess(RetrieveMeasurement.ResponseValue value) {
                        MeasurementModel model = value.getModel();

                        // A null model still goes on to setMeasurement. The toast uses the
                        // caller's context, so it is shown even when no view is attached.
                        if (model == null) Toast.makeText(context, "Current Meter is not Connected, so we use temp data right now", Toast.LENGTH_LONG).show();

                        if (getView() != null) {
                            getView().setMeasurement(model);
                            getView().dismissLoading();
                        }

                    }

                    @Override
                    public void onError() {
                        // On failure only the loading indicator is dismissed, and the view keeps
                        // whatever measurement it showed before.
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

}
