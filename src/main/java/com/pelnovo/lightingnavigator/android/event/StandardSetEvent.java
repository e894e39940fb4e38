package com.pelnovo.lightingnavigator.android.event;

/**
 * This class is an event that indicates standard has been set.
 */
public class StandardSetEvent {
}
