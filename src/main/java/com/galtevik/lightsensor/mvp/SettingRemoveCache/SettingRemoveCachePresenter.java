/*
 * Presenter for the remove-cache screen; it declares no members of its own.
 */
package com.galtevik.lightsensor.mvp.SettingRemoveCache;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

class SettingRemoveCachePresenter extends MvpBasePresenter<SettingRemoveCacheView> {
}
