/*
 * Nine constants whose name() strings serve as storage keys, as AddFrequentlyUsedStandard shows
 * with Hawk; renaming one leaves values saved under the old name unreachable.
 */
package com.galtevik.lightsensor.definition;

public enum PreferenceKey {
    FrequentlyUsedStandardIDList,
    CurrentStandardID,
    UNIT,
    PAGER_ORDER,
    GPS,
    INTEGRATION_TIME,
    PRECISELY_MODE,
    DEFAULT_PRODUCT_NAME_ADDED,
    DEFAULT_MANUFACTURE_NAME_ADDED;
}
