/*
 * Kinds of tag list: tags, product names and manufacture names.
 */
package com.galtevik.lightsensor.mvp.SettingTag;

public enum TagSettingType {
  TAG,
  PRODUCT_NAME,
  MANUFACTURE_NAME
}
