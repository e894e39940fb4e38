package io.realm;

/**
 * The one field, $date, holds the creation date as a string.
 */
public interface CreatedAtBeanRealmProxyInterface {
    public String realmGet$$date();
    public void realmSet$$date(String value);
}
