package com.pelnovo.lightingnavigator.android.model.entity;

import android.content.res.Resources;

/**
 * Light measurement values shared by the stored model and the list item model. LUX is returned in
 * metric; only getLUXWithUnit converts it for display.
 */
public interface Measurement {
    /**
     * get raw data
     * @return rawdata
     */
    String getRawData();

    /**
     * get CCT
     * @return CCT value
     */
    float getCCT();

    /**
     * get LUX in metric
     * @return LUX in metric
     */
    float getLUX();

    /**
     * get LUX with unit format
     * @param resources resources for the unit string
     * @return LUX with unit format
     */
    String getLUXWithUnit(Resources resources);

    /**
     * get RA
     * @return RA value
     */
    float getRA();

    /**
     * get R9
     * @return R9 value
     */
    float getR9();

    /**
     * get SDCM
     * @return SDCM value
     */
    float getSDCM();

    /**
     * get SDCM content
     * @return SDCM content
     */
    String getSDCMContent();
}
