/*
 * An empty MvpView contract that declares no methods of its own.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingRemoveCache;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface SettingRemoveCacheView extends MvpView {
}
