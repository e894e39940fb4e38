/*
 * Lets a list item expose a pinned flag that callers can read and set.
 */
package com.pelnovo.lightingnavigator.android.model.entity;

public interface Pinnable {
    public boolean isPinned();
    public void setPinned(boolean isPin);
}
