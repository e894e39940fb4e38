/*
 * View contract that lets a presenter show or hide the loading overlay.
 */
package com.pelnovo.lightingnavigator.android.mvp.ComparisonResult;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface ComparisonResultView extends MvpView {
    void launchLoading();
    void dismissLoading();
}
