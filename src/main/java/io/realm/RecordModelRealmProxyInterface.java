/*
 * Accessor pairs for RecordModel fields, through which Realm code reads and writes a record
 * whether it is a plain instance or a proxy. Besides strings, a byte array and a date, a record
 * holds single links to two DistanceModel objects, a MeasurementModel and a LocationRealm, each of
 * which has its own proxy logic for copy and insert.
 */
package io.realm;

import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.LocationRealm;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;

import java.util.Date;

public interface RecordModelRealmProxyInterface {
    public String realmGet$mUUID();
    public void realmSet$mUUID(String value);
    public DistanceModel realmGet$mDistanceFromLightSource();
    public void realmSet$mDistanceFromLightSource(DistanceModel value);
    public DistanceModel realmGet$mDistanceFromGround();
    public void realmSet$mDistanceFromGround(DistanceModel value);
    public String realmGet$mTags();
    public void realmSet$mTags(String value);
    public String realmGet$mNote();
    public void realmSet$mNote(String value);
    public String realmGet$mProductName();
    public void realmSet$mProductName(String value);
    public String realmGet$mManufacturerName();
    public void realmSet$mManufacturerName(String value);
    public MeasurementModel realmGet$mMeasurement();
    public void realmSet$mMeasurement(MeasurementModel value);
    /**
     * A single link to a LocationRealm row, whose copy and insert logic lives in
     * LocationRealmRealmProxy.
     */
    public LocationRealm realmGet$mLocation();
    public void realmSet$mLocation(LocationRealm value);
    public byte[] realmGet$mPhoto();
    public void realmSet$mPhoto(byte[] value);
    public String realmGet$mMeasureName();
    public void realmSet$mMeasureName(String value);
    public String realmGet$mProjectUuid();
    public void realmSet$mProjectUuid(String value);
    public Date realmGet$mSavedAt();
    public void realmSet$mSavedAt(Date value);
}
