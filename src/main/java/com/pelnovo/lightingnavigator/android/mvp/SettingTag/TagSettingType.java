package com.pelnovo.lightingnavigator.android.mvp.SettingTag;

/**
 * Describe the type to use tag setting page
 *
 */
public enum TagSettingType {
    /* Setting tag */ TAG,
    /* Setting product name */ PRODUCT_NAME,
    /* Setting manufacture name */ MANUFACTURE_NAME
}
