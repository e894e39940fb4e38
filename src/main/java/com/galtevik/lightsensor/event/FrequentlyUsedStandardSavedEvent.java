package com.galtevik.lightsensor.event;

/**
 * Event triggered when frequently used standard item saved.
 */
public class FrequentlyUsedStandardSavedEvent {
    /**
     * Carries no data; receivers act on the event type alone.
     */
    public FrequentlyUsedStandardSavedEvent() {
    }
}
