/*
 * Lets a screen lock the navigation drawer and take over back presses.
 */
package com.pelnovo.lightingnavigator.android;

public interface DrawerLocker {

    void unregisterBackListener();

    void registerBackListener(BackListener backListener);

    void setDrawerEnabled(boolean isEnabled);
}
