/*
 * Marker view interface for the remove-cache screen; declares no methods.
 */
package com.galtevik.lightsensor.mvp.SettingRemoveCache;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface SettingRemoveCacheView extends MvpView {
}
