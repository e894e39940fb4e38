/*
 * Empty presenter; the comparison result screen keeps no presenter logic.
 */
package com.pelnovo.lightingnavigator.android.mvp.ComparisonResult;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class ComparisonResultPresenter extends MvpBasePresenter<ComparisonResultView> {
}
