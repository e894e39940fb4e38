/*
 * Flattens stored RecordModel entries into RecordListItemModel rows, pulling the colour figures
 * from each record's nested measurement and passing the saved-at value through its getTime()
 * result.
 */
package com.galtevik.lightsensor.model.entity.mapper;

import com.galtevik.lightsensor.data.local.model.RecordModel;
import com.galtevik.lightsensor.model.entity.RecordListItemModel;

import java.util.ArrayList;
import java.util.List;

public class RecordListItemModelMapper {
    public RecordListItemModelMapper() {
    }

    /**
     * Returns a fresh list: null or empty input gives an empty one, and null records are skipped,
     * so the rows keep input order but may be fewer.
     */
    public static List<RecordListItemModel> convert(List<RecordModel> recordModelList) {
        final List<RecordListItemModel> recordList = new ArrayList<>();
        if(recordModelList == null || recordModelList.isEmpty()) {
            return recordList;
        }

        for(RecordModel recordModel : recordModelList) {
            if(recordModel == null) {
                continue;
            }

            RecordListItemModel item = new RecordListItemModel(recordModel.getUUID(),
                    recordModel.getSavedAt().getTime(),
                    recordModel.getMeasureName(),
                    recordModel.getMeasurement().getCCT(),
                    recordModel.getMeasurement().getRA(),
                    recordModel.getMeasurement().getLUX(),
                    recordModel.getMeasurement().getR9(),
                    recordModel.getMeasurement().getSDCM(),
                    recordModel.getMeasurement().getmSDCMContent(),
                    recordModel.getPhoto()
            );
            recordList.add(item);
        }
        return recordList;
    }
}
