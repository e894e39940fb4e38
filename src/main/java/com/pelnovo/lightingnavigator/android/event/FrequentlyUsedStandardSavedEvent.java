package com.pelnovo.lightingnavigator.android.event;

/**
 * This event fired when the standards are saved as frequently used standards.
 */
public class FrequentlyUsedStandardSavedEvent {
}
