package com.pelnovo.lightingnavigator.android.mvp.Introduction;

import com.pelnovo.lightingnavigator.android.domain.model.Record;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Operations the presenter uses to show record data, loading state, edit mode and the finished
 * save.
 */
interface IntroductionMvpView extends MvpView {
    void setData(Record record);
    void updateMenu();

    void showContent();
    void launchLoading();
    void dismissLoading();
    void onRecordAdded();

    void setEditMode(boolean isEditMode);
}
