/*
 * Loads, creates and saves a single record for the introduction screen by running the AddRecord,
 * UpdateRecord and GetRecord use cases through the shared UseCaseHandler and pushing the results
 * to the attached view. loadData decides between an empty new record and fetching an existing one.
 * The add and update paths show a loading state first, and on success they turn off edit mode,
 * show the saved data and can signal the view to leave the screen.
 */
package com.pelnovo.lightingnavigator.android.mvp.Introduction;

import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseHandler;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.AddRecord;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.GetRecord;
import com.pelnovo.lightingnavigator.android.domain.interactor.usecase.UpdateRecord;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class IntroductionMvpPresenter extends MvpBasePresenter<IntroductionMvpView> {

    /**
     * A null or empty id means a new record, so the content is shown without loading anything; any
     * other id is fetched asynchronously.
     */
    void loadData(String recordId){
        if(isNewRecord(recordId)){
            if(getView() != null) {
                getView().showContent();
            }
        } else {
            getRecord(recordId);
        }
    }

    /**
     * Calls getView() without a null check, so it expects a view to be attached when it is called.
     */
    void addRecord(RecordModel record, boolean backHome){
        getView().launchLoading();
        UseCaseHandler.INSTANCE.execute(new AddRecord(),
                new AddRecord.RequestValues(record),
                new UseCase.UseCaseCallback<AddRecord.ResponseValue>() {
                    @Override
                    public void onSuccess(AddRecord.ResponseValue response) {
                        // The use case can finish after the view has detached, so every callback
                        // rechecks getView() before touching it.
                        if(getView() != null){
                            getView().setEditMode(false);
                            // Shows the same record object that was saved; RecordModel is passed
                            // where the view expects Record.
                            getView().setData(record);
                            getView().updateMenu();
                            getView().dismissLoading();
                            getView().showContent();
                            // When backHome is true, the view is told the record was added after
                            // the content is restored.
                            if(backHome) getView().onRecordAdded();
                        }
                    }

                    @Override
                    public void onError() {
                        if(getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Follows the same steps as addRecord but runs UpdateRecord; on success it also calls
     * onRecordAdded when backHome is set.
     */
    void updateRecord(RecordModel record, boolean backHome){
        getView().launchLoading();
        UseCaseHandler.INSTANCE.execute(new UpdateRecord(),
                new UpdateRecord.RequestValues(record),
                new UseCase.UseCaseCallback<UpdateRecord.ResponseValue>() {
                    @Override
                    public void onSuccess(UpdateRecord.ResponseValue response) {
                        if(getView() != null) {
                            getView().setEditMode(false);
                            getView().setData(record);
                            getView().updateMenu();
                            getView().dismissLoading();
                            getView().showContent();
                            if(backHome) getView().onRecordAdded();
                        }
                    }

                    @Override
                    public void onError() {
                        if(getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * GetRecord takes a list of ids, so the single id is wrapped in a one-element list, and only
     * the first result is used.
     */
    private void getRecord(String recordId){
        List<String> list = new ArrayList<>();
        list.add(recordId);
        UseCaseHandler.INSTANCE.execute(new GetRecord(),
            new GetRecord.RequestValues(list),
            new UseCase.UseCaseCallback<GetRecord.ResponseValue>() {
                @Override
                public void onSuccess(final GetRecord.ResponseValue response) {
                    List<RecordModel> recordList = response.getRecordList();
                    if(getView() != null) {
                        // An empty result list shows a blank new RecordModel instead of failing.
                        if (recordList.size() > 0) {
                            getView().setData(recordList.get(0));
                        } else {
                            getView().setData(new RecordModel());
                        }
                        getView().showContent();
                    }
                }

                @Override
                public void onError() {
                    // On error, the content is shown without calling setData, so the fields stay
                    // as they were.
                    if(getView() != null) {
                        getView().showContent();
                    }
                }
        });
    }

    private boolean isNewRecord(String recordId){
        return recordId == null || recordId.isEmpty();
    }

}
