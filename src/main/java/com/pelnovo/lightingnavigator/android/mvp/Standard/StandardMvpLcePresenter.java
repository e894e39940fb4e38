/*
 * Presenter whose load only tells the attached view to show its content, without loading or
 * setting any data.
 */
package com.pelnovo.lightingnavigator.android.mvp.Standard;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class StandardMvpLcePresenter extends MvpBasePresenter<StandardMvpLceView> {

    void loadData() {
        getView().showContent();
    }

}
