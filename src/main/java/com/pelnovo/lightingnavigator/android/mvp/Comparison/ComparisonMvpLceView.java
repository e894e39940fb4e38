/*
 * Contract for the comparison list screen: it has the content, loading and error states for a list
 * of record items, plus setMeasurement for one record's measurement keyed by UUID.
 */
package com.pelnovo.lightingnavigator.android.mvp.Comparison;

import com.pelnovo.lightingnavigator.android.model.entity.Measurement;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

interface ComparisonMvpLceView extends MvpLceView<List<RecordListItemModel>>{
    void setMeasurement(String UUID, Measurement measurement);
}
