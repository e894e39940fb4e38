/*
 * Lets screens lock or unlock the host's navigation drawer and register or clear a back-press
 * listener.
 */
package com.galtevik.lightsensor;

public interface DrawerLocker {
    void setDrawerEnabled(boolean enabled);
    void registerBackListener(BackListener backListener);
    void unregisterBackListener();
}
