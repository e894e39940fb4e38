/*
 * Loads comparison records through the shared use case handler and pushes the results into
 * whichever comparison view is attached. loadData fetches the full record list, getFilteredRecord
 * fetches a list filtered by a string, and getMeasurement fetches one measurement for a UUID.
 * Callbacks may arrive after the view has detached, so each callback checks getView() first and
 * otherwise drops the result. Every failure is shown as a GetRecordListFailedException with
 * pull-to-refresh false.
 */
package com.galtevik.lightsensor.mvp.Comparison;

import android.support.annotation.NonNull;

import com.galtevik.lightsensor.domain.exception.GetRecordListFailedException;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.GetFilteredRecordList;
import com.galtevik.lightsensor.domain.interactor.usecase.GetMeasurement;
import com.galtevik.lightsensor.domain.interactor.usecase.GetRecordList;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class ComparisonMvpLcePresenter extends MvpBasePresenter<ComparisonMvpLceView> {
  /**
   * A successful load replaces the view's whole list through setData and then switches the view to
   * its content state.
   */
  void loadData() {
    UseCaseHandler.INSTANCE.execute(new GetRecordList(), new GetRecordList.RequestValues(),
        new UseCase.UseCaseCallback<GetRecordList.ResponseValue>() {
          @Override
          public void onSuccess(@NonNull GetRecordList.ResponseValue responseValue) {
            // getView() returns null once the view detaches, so a late result is dropped instead
            // of crashing.
            if (getView() != null) {
              getView().setData(responseValue.getRecordItemList());
              getView().showContent();
            }
          }

          @Override
          public void onError() {
            if (getView() != null) {
              getView().showError(new GetRecordListFailedException(), false);
            }
          }

        });
  }

  /**
   * The filter string goes into the request unchanged, and the result replaces the list just as
   * loadData's does.
   */
  void getFilteredRecord(String standardModel) {
    UseCaseHandler.INSTANCE.execute(new GetFilteredRecordList(), new GetFilteredRecordList.RequestValues(standardModel),
        new UseCase.UseCaseCallback<GetFilteredRecordList.ResponseValue>() {
          @Override
          public void onSuccess(@NonNull GetFilteredRecordList.ResponseValue responseValue) {
            if (getView() != null) {
              getView().setData(responseValue.getRecordItemList());
              getView().showContent();
            }
          }

          @Override
          public void onError() {
            if (getView() != null) {
              getView().showError(new GetRecordListFailedException(), false);
            }
          }

        });
  }

  /**
   * The UUID is handed back together with the measurement, so the view can tell which record the
   * measurement belongs to.
   */
  void getMeasurement(String uuid) {
    UseCaseHandler.INSTANCE.execute(new GetMeasurement(), new GetMeasurement.RequestValues(uuid),
        new UseCase.UseCaseCallback<GetMeasurement.ResponseValue>() {
          @Override
          public void onSuccess(@NonNull GetMeasurement.ResponseValue responseValue) {
            if (getView() != null) {
              getView().setMeasurement(uuid, responseValue.getMeasurement());
            }
          }

          @Override
          public void onError() {
            if (getView() != null) {
              // A failed measurement lookup reports the same record-list exception as the list
              // loads.
              getView().showError(new GetRecordListFailedException(), false);
            }
          }

        });
  }
}
