/*
 * Maps stored RecordModel rows into RecordListItemModel objects for a list, flattening the nested
 * measurement's CCT, Ra, lux, R9, SDCM and SDCM text into the item.
 */
package com.pelnovo.lightingnavigator.android.model.entity.mapper;

import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;

import java.util.ArrayList;
import java.util.List;

public class RecordListItemModelMapper {

    public static List<RecordListItemModel> convert(List<RecordModel> recordModels) {
        List<RecordListItemModel> recordListItemModels = new ArrayList<>();

        // Null or empty input yields a new empty list, never null.
        if (recordModels == null || recordModels.isEmpty() ) {
            return recordListItemModels;
        }

        for ( RecordModel i : recordModels) {
            // Null records are skipped, so output positions may not match input positions.
            if ( i == null ) {
                continue;
            }

            // Each non-null record needs a saved-at value and a measurement, because both are
            // dereferenced without a check.
            RecordListItemModel recordListItemModel = new RecordListItemModel(
                i.getUUID(),
                i.getSavedAt().getTime(),
                i.getMeasureName(),
                i.getMeasurement().getCCT(),
                i.getMeasurement().getRA(),
                i.getMeasurement().getLUX(),
                i.getMeasurement().getR9(),
                i.getMeasurement().getSDCM(),
                i.getMeasurement().getmSDCMContent(),
                i.getPhoto());

            recordListItemModels.add(recordListItemModel);
        }

        return recordListItemModels;
    }
}
