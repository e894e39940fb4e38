package com.pelnovo.lightingnavigator.android.domain.model;

import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.LocationRealm;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;

import java.util.Date;

/**
 * A saved measurement record. It keeps the uuid of the project it belongs to, its own distances
 * and location, one photo, tags held as a single string, and its measurement.
 */
public interface Record {
    /**
     * get record uuid
     * @return record uuid
     */
    String getUUID();

    /**
     * get name
     * @return name
     */
    String getMeasureName();

    /**
     * get note
     * @return note
     */
    String getNote();

    /**
     * get project uuid
     * @return project uuid
     */
    String getProjectUUID();

    /**
     * get product name
     * @return product name
     */
    String getProductName();

    /**
     * get manufacturer name
     * @return manufacturer name
     */
    String getManufacturerName();

    /**
     * get distance from ground
     * @return distance
     */
    DistanceModel getDistanceFromGround();

    /**
     * get distance from light source
     * @return distance
     */
    DistanceModel getDistanceFromLightSource();

    /**
     * get location info
     * @return location info
     */
    LocationRealm getLocation();

    /**
     * get photo in record
     * @return photo
     */
    byte[] getPhoto();

    /**
     * get tags
     * @return tags
     */
    String getTags();

    /**
     * get measurement
     * @return measurement
     */
    MeasurementModel getMeasurement();

    /**
     * get last saved info
     * @return last saved date
     */
    Date getSavedAt();
}
