/*
 * Screen callbacks the project-info presenter drives: loading on and off, update done, error.
 */
package com.pelnovo.lightingnavigator.android.mvp.ProjectInfo;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface ProjectInfoMvpView extends MvpView {

    void showError();

    void onUpdated();

    void launchLoading();

    void dismissLoading();
}
