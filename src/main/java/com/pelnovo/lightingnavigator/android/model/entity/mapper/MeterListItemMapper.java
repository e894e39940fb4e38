package com.pelnovo.lightingnavigator.android.model.entity.mapper;

import com.pelnovo.lightingnavigator.android.model.entity.MeterListItem;

import java.util.ArrayList;
import java.util.List;

public class MeterListItemMapper {

    /**
     * Maps meter names to list items. It always returns a new list, which is empty for null or
     * empty input. Null names are skipped, so the result can be shorter than the input.
     */
    public static List<MeterListItem> convert(List<String> meterNames) {
        List<MeterListItem> meterListItems = new ArrayList<>();

        if (meterNames == null || meterNames.isEmpty() ) {
            return meterListItems;
        }

        for ( String i : meterNames) {
            if ( i == null ) {
                continue;
            }

            meterListItems.add(new MeterListItem(i));
        }

        return meterListItems;
    }
}
