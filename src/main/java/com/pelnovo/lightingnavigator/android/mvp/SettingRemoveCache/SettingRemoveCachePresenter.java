/*
 * Presenter for the cache removal screen that adds nothing to MvpBasePresenter.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingRemoveCache;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

class SettingRemoveCachePresenter extends MvpBasePresenter<SettingRemoveCacheView> {
}
