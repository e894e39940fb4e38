/*
 * Presenter for the comparison result screen; it adds nothing to Mosby's base attach and detach
 * handling.
 */
package com.galtevik.lightsensor.mvp.ComparisonResult;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class ComparisonResultPresenter extends MvpBasePresenter<ComparisonResultView> {

}
