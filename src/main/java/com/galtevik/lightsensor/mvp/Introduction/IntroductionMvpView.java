/*
 * Screen contract the presenter drives: record display, loading and content states, edit mode,
 * menu refresh and a callback after saving.
 */
package com.galtevik.lightsensor.mvp.Introduction;

import com.galtevik.lightsensor.domain.model.Record;
import com.hannesdorfmann.mosby3.mvp.MvpView;

interface IntroductionMvpView extends MvpView {
	void setData(Record record);

	void launchLoading();

	void dismissLoading();

	void showContent();

	void setEditMode(boolean isEditMode);

	void updateMenu();

	void onRecordAdded();

}
