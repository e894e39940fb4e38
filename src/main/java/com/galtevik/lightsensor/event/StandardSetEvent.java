package com.galtevik.lightsensor.event;

/**
 * Event trigger when user set standard.
 */
public class StandardSetEvent {
    /**
     * Carries no fields; listeners only learn that a standard was set.
     */
    public StandardSetEvent() {
    }
}
