/*
 * Accessor pairs for MeasurementModel fields: three primitive float fields that cannot hold null,
 * and four String fields. Realm copy and insert code reads and writes a measurement through these
 * pairs, whether it is plain or managed.
 */
package io.realm;

public interface MeasurementModelRealmProxyInterface {
    public float realmGet$mLUX();
    public void realmSet$mLUX(float value);
    public float realmGet$mCCT();
    public void realmSet$mCCT(float value);
    public String realmGet$mSDCM();
    public void realmSet$mSDCM(String value);
    public String realmGet$mSDCMContent();
    public void realmSet$mSDCMContent(String value);
    public float realmGet$mRA();
    public void realmSet$mRA(float value);
    public String realmGet$mR9();
    public void realmSet$mR9(String value);
    public String realmGet$mRawData();
    public void realmSet$mRawData(String value);
}
