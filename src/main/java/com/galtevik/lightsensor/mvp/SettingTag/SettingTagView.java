/*
 * View contract for the tag setting screen, declaring nothing beyond MvpView.
 */
package com.galtevik.lightsensor.mvp.SettingTag;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface SettingTagView extends MvpView {

}
