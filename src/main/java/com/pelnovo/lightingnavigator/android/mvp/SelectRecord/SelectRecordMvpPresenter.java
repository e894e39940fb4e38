/*
 * Runs the GetAllRecord use case through the shared UseCaseHandler and passes its record list to
 * the attached view. Success and error both end in showContent, so the view always leaves its
 * waiting state. On error the view gets null data, which it shows as its "no record" message.
 */
package com.pelnovo.lightingnavigator.android.mvp.SelectRecord;

import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetAllRecord;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class SelectRecordMvpPresenter extends MvpBasePresenter<SelectRecordMvpView> {

    @SuppressWarnings("unused")
    private static final String TAG = SelectRecordMvpPresenter.class.getSimpleName();

    public SelectRecordMvpPresenter() {
    }

    public void loadRecord() {
        UseCaseHandler.INSTANCE.execute(new GetAllRecord(), new GetAllRecord.RequestValues(),
                new UseCase.UseCaseCallback<GetAllRecord.ResponseValue>() {
                    @Override
                    public void onSuccess(GetAllRecord.ResponseValue response) {
                        // Mosby's getView returns null once the view has detached while the use
                        // case ran, and the result is then dropped.
                        if (getView() != null) {
                            getView().setData(response.getRecordList());
                            getView().showContent();
                        }
                    }

                    @Override
                    public void onError() {
                        if (getView() != null) {
                            // Show content to display "no record" message
                            getView().setData(null);
                            getView().showContent();
                        }
                    }
        });
    }
}
