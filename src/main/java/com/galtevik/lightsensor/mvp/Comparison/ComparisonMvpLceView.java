/*
 * Contract for the comparison screen: standard list loading, content and error states, plus
 * delivery of one record's measurement keyed by its UUID.
 */
package com.galtevik.lightsensor.mvp.Comparison;

import com.galtevik.lightsensor.model.entity.Measurement;
import com.galtevik.lightsensor.model.entity.RecordListItemModel;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

interface ComparisonMvpLceView extends MvpLceView<List<RecordListItemModel>> {
  void setMeasurement(String recordUUID, Measurement measurement);
}
