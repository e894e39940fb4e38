package io.realm;

/**
 * The one field, $date, holds the update date as a string.
 */
public interface UpdatedAtBeanRealmProxyInterface {
    public String realmGet$$date();
    public void realmSet$$date(String value);
}
