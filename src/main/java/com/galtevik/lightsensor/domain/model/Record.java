/*
 * Read-only contract for one saved record, which points to its project through getProjectUUID. It
 * carries text fields, save time, location, two distances, a photo and the measured values as a
 * MeasurementModel.
 */
package com.galtevik.lightsensor.domain.model;

import com.galtevik.lightsensor.data.local.model.DistanceModel;
import com.galtevik.lightsensor.data.local.model.LocationRealm;
import com.galtevik.lightsensor.model.entity.MeasurementModel;

import java.util.Date;

public interface Record {
    String getUUID();
    String getProjectUUID();
    String getMeasureName();
    String getProductName();
    String getManufacturerName();
    String getTags();
    String getNote();
    Date getSavedAt();
    LocationRealm getLocation();
    DistanceModel getDistanceFromLightSource();
    DistanceModel getDistanceFromGround();
    byte[] getPhoto();
    MeasurementModel getMeasurement();

}
