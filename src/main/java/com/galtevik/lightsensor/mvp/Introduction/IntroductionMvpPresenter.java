/*
 * Loads, inserts and updates a RecordModel for the introduction screen and moves the
 * IntroductionMvpView between loading and content states. loadData decides by id: a null or empty
 * id shows an empty form at once, and any other id is fetched through GetRecord. addRecord and
 * updateRecord show loading and run their use case through UseCaseHandler.INSTANCE. On success
 * they leave edit mode, display the record, refresh the menu and hide loading; with backHome set
 * they then call onRecordAdded. The callbacks check getView() for null because the view may detach
 * before the use case answers.
 */
package com.galtevik.lightsensor.mvp.Introduction;

import com.galtevik.lightsensor.data.local.model.RecordModel;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseHandler;
import com.galtevik.lightsensor.domain.interactor.usecase.AddRecord;
import com.galtevik.lightsensor.domain.interactor.usecase.GetRecord;
import com.galtevik.lightsensor.domain.interactor.usecase.UpdateRecord;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class IntroductionMvpPresenter extends MvpBasePresenter<IntroductionMvpView> {

	/**
	 * Example: loadData("") and loadData(null) both take the new-record branch and never run
	 * GetRecord.
	 */
	void loadData(String id) {
		if (isNewRecord(id)) {
			if (getView() != null) {
				getView().showContent();       //沒編號為新增
			}
		} else {
			getRecord(id);                     //已經有編號去要資料
		}
	}


	/**
	 * On success, the record passed in is what setData receives; the AddRecord ResponseValue is
	 * not read.
	 */
	void addRecord(RecordModel record, boolean backHome) {
		getView().launchLoading();
		UseCaseHandler.INSTANCE.execute(new AddRecord(), new AddRecord.RequestValues(record),
				new UseCase.UseCaseCallback<AddRecord.ResponseValue>() {
					@Override
					public void onSuccess(AddRecord.ResponseValue data) {
						if (getView() != null) {
							getView().setEditMode(false);
							getView().setData(record);
							getView().updateMenu();
							getView().dismissLoading();
							getView().showContent();
							if (backHome) {
								getView().onRecordAdded();
							}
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

	/**
	 * Uses the same success and error handling as addRecord with UpdateRecord as the use case.
	 * backHome also ends in onRecordAdded.
	 */
	void updateRecord(RecordModel record, boolean backHome) {
		getView().launchLoading();
		UseCaseHandler.INSTANCE.execute(new UpdateRecord(), new UpdateRecord.RequestValues(record),
				new UseCase.UseCaseCallback<UpdateRecord.ResponseValue>() {
					@Override
					public void onSuccess(UpdateRecord.ResponseValue data) {
						if (getView() != null) {
							getView().setEditMode(false);
							getView().setData(record);
							getView().updateMenu();
							getView().dismissLoading();
							getView().showContent();
							if (backHome) {
								getView().onRecordAdded();
							}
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

	private void getRecord(String id) {
		// GetRecord.RequestValues takes a list of queries, so the single id is wrapped in a
		// one-element list.
		List<String> queries = new ArrayList<>();
		queries.add(id);
		UseCaseHandler.INSTANCE.execute(new GetRecord(), new GetRecord.RequestValues(queries),
				new UseCase.UseCaseCallback<GetRecord.ResponseValue>() {
					@Override
					public void onSuccess(GetRecord.ResponseValue data) {
						List<RecordModel> recordList = data.getRecordList();
						if (getView() != null) {
							// Only the first match is shown. An empty result falls back to a blank
							// RecordModel so the form still renders.
							if (recordList.size() > 0) {
								getView().setData(recordList.get(0));           //取得明細資料
							} else {
								getView().setData(new RecordModel());
							}
							getView().showContent();
						}
					}

					@Override
					public void onError() {
						// An error still calls showContent, which leaves whatever data the view
						// already had on screen.
						if (getView() != null) {
							getView().showContent();
						}
					}
				});
	}


	private boolean isNewRecord(String id) {
		return null == id || id.isEmpty();
	}
}
