/*
 * Accessors through which proxy code reads and writes LocationRealm latitude and longitude as
 * nullable Float values.
 */
package io.realm;

public interface LocationRealmRealmProxyInterface {
    public Float realmGet$mLatitude();
    public void realmSet$mLatitude(Float value);
    public Float realmGet$mLongitude();
    public void realmSet$mLongitude(Float value);
}
