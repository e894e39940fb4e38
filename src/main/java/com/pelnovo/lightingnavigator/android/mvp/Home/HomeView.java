/*
 * Callbacks through which HomePresenter updates the home screen with records, the logo or a
 * battery level.
 */
package com.pelnovo.lightingnavigator.android.mvp.Home;

import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

interface HomeView extends MvpView {
    void showPager(List<RecordModel> recordList);
    void showLogo();
    void invalidateBattery(int battery);
}
