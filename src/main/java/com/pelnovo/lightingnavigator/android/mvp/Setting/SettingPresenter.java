/*
 * Empty presenter for the settings screen, with no state and no logic.
 */
package com.pelnovo.lightingnavigator.android.mvp.Setting;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class SettingPresenter extends MvpBasePresenter<SettingView> {

  public SettingPresenter() {
  }

}
