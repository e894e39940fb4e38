/*
 * View contract for the MVP template: one callback the presenter uses to trigger navigation.
 */
package com.pelnovo.lightingnavigator.android.mvp.template.temp_mvp;

import com.hannesdorfmann.mosby3.mvp.MvpView;

interface tempMvpView extends MvpView {
    void showSomething();
}
