/*
 * Loads the current measurement through the RetrieveMeasurement use case and passes it to the
 * attached view, wrapping the load with the view's loading indicator. Every view call is guarded
 * by getView(), because the view may detach before the callback arrives. In that case the result
 * is dropped.
 */
package com.pelnovo.lightingnavigator.android.mvp.RecordDetail;

import android.content.Context;
import android.widget.Toast;

import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.RetrieveMeasurement;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class RecordDetailMvpPresenter extends MvpBasePresenter<RecordDetailMvpView> {

    void getMeasurement(Context context) {
        // The loading indicator is shown only when a view is attached, but the use case runs
        // either way.
        if (getView() != null) getView().launchLoading();
        UseCaseHandler.INSTANCE.execute(new RetrieveMeasurement(context), new RetrieveMeasurement.RequestValues(),
                new UseCase.UseCaseCallback<RetrieveMeasurement.ResponseValue>() {
                    @Override
                    public void onSuccess(RetrieveMeasurement.ResponseValue response) {
                        MeasurementModel model = response.getModel();
                        // A null model triggers a toast and is still passed to setMeasurement, so
                        // the view must accept null.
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
                        // On error the indicator is hidden and no measurement is delivered.
                        if(getView() != null) getView().dismissLoading();
                    }
                });
    }
}
