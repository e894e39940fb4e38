/*
 * Read contract for one light measurement's values: CCT, lux, RA, R9 and SDCM, with lux
 * formattable through Android resources.
 */
package com.galtevik.lightsensor.model.entity;

import android.content.res.Resources;

public interface Measurement {
    String getRawData();
    float getCCT();
    float getLUX();
    String getLUXWithUnit(Resources resources);
    float getRA();
    float getR9();
    float getSDCM();
    String getSDCMContent();
}
