/*
 * Plain enum constants; AddFrequentlyUsedStandard uses the name() of one as the Hawk key for its
 * stored ID list.
 */
package com.pelnovo.lightingnavigator.android.definition;

/**
 * Keys of settings saved with Hawk.
 */

public enum PreferenceKey {
    FrequentlyUsedStandardIDList,
    CurrentStandardID,
    UNIT,
    PAGER_ORDER,
    GPS,
    INTEGRATION_TIME,
    PRECISELY_MODE,
    DEFAULT_PRODUCT_NAME_ADDED,
    DEFAULT_MANUFACTURE_NAME_ADDED,
}
