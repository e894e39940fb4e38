/*
 * Presenter for a comparison list screen that loads records and single measurements through three
 * use cases and hands the results to the attached view. Each method gives a new use case and its
 * request values to UseCaseHandler.INSTANCE, together with an anonymous callback. On success the
 * callback pushes the data to the view. On error it shows a GetRecordListFailedException with
 * pullToRefresh set to false, whichever request failed. Every callback checks getView() first
 * because the view may have detached before the use case finished, and in that case the result is
 * dropped.
 */
package com.pelnovo.lightingnavigator.android.mvp.Comparison;

import com.pelnovo.lightingnavigator.android.domain.exception.GetRecordListFailedException;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetFilteredRecordList;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetMeasurement;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetRecordList;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class ComparisonMvpLcePresenter extends MvpBasePresenter<ComparisonMvpLceView> {
    void loadData() {
        UseCaseHandler.INSTANCE.execute(new GetRecordList(), new GetRecordList.RequestValues(), new UseCase.UseCaseCallback<GetRecordList.ResponseValue>() {
            @Override
            public void onSuccess(GetRecordList.ResponseValue response) {
                if (getView() != null) {
                    getView().setData(response.getRecordItemList());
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
     * Works like loadData, but the search text goes into the request, so the view receives the
     * filtered list through the same setData and showContent calls, replacing what was shown
     * before.
     */
    void getFilteredRecord(String searchText) {
            UseCaseHandler.INSTANCE.execute(new GetFilteredRecordList(), new GetFilteredRecordList.RequestValues(searchText), new UseCase.UseCaseCallback<GetFilteredRecordList.ResponseValue>() {
                @Override
                public void onSuccess(GetFilteredRecordList.ResponseValue response) {
                    if (getView() != null) {
                        getView().setData(response.getRecordItemList());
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

    void getMeasurement(String UUID) {
        UseCaseHandler.INSTANCE.execute(new GetMeasurement(), new GetMeasurement.RequestValues(UUID), new UseCase.UseCaseCallback<GetMeasurement.ResponseValue>() {
            @Override
            public void onSuccess(GetMeasurement.ResponseValue response) {
                if (getView() != null) {
                    // The requested UUID is passed back with the measurement so the view can tell
                    // which record the measurement belongs to.
                    getView().setMeasurement(UUID, response.getMeasurement());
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

}
