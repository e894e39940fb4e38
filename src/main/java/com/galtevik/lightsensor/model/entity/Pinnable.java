/*
 * Contract for list items that can be pinned and unpinned.
 */
package com.galtevik.lightsensor.model.entity;

public interface Pinnable {
    boolean isPinned();
    void setPinned(boolean pinned);

}
