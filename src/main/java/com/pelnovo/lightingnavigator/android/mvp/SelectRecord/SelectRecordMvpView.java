/*
 * The contract the presenter drives: setData with the records, or null after a load error, then
 * showContent.
 */
package com.pelnovo.lightingnavigator.android.mvp.SelectRecord;

import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

interface SelectRecordMvpView extends MvpView {

    void setData(List<RecordModel> data);

    void showContent();
}
