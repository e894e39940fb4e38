/*
 * Shows a settings screen where the user picks one of two pager orders, stored under the
 * PAGER_ORDER key through Hawk. The two check boxes act as a mutually exclusive pair: onAttach
 * reads the stored order and checks exactly one box, and a click on either box or its label sets
 * both boxes and writes the new order at once. While the view is bound the navigation drawer is
 * disabled, and the options menu offers a home action that routes through NavigatorSingleton.
 */
package com.galtevik.lightsensor.mvp.SettingPagerOrder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.PagerOrder;
import com.orhanobut.hawk.Hawk;

public class SettingPagerOrderController extends BaseMvpController<SettingPagerOrderView, SettingPagerOrderPresenter> implements SettingPagerOrderView {

    @BindView(R.id.cbScenarioFirst) CheckBox mCbScenarioFirst;
    @BindView(R.id.cbParameterFirst) CheckBox mCbParameterFirst;

    public SettingPagerOrderController() {
        super();
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this controller.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_home) {
            // The home action is consumed here; returning true stops the base class from also
            // handling it.
            NavigatorSingleton.INSTANCE.showHome(getRouter());
            return true;
        }

        // Any other item falls through to the base handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.pager_order_setting, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // After base binding, the hosting activity is cast to DrawerLocker to disable the drawer,
        // so an activity that does not implement it fails with ClassCastException.
        super.onViewBound(view);
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        // With no stored entry Hawk returns the SCENARIO_FIRST default, so a first visit checks
        // the scenario box; any other stored value checks the parameter box instead.
        if (Hawk.get(PreferenceKey.PAGER_ORDER.name(), PagerOrder.SCENARIO_FIRST) == PagerOrder.SCENARIO_FIRST) {
            mCbScenarioFirst.setChecked(true);
            mCbParameterFirst.setChecked(false);
        } else {
            mCbParameterFirst.setChecked(true);
            mCbScenarioFirst.setChecked(false);
        }
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.setting_sort);
    }

    @NonNull
    @Override
    public SettingPagerOrderPresenter createPresenter() {
        return new SettingPagerOrderPresenter();
    }

    /**
     * The labels are bound as well, so tapping the text acts like tapping its box. A CheckBox
     * toggles itself before its click listener runs, so tapping the already checked box unchecks
     * it and setChecked(true) here puts it back. The order is written on every click, even when it
     * is unchanged.
     */
    @OnClick({R.id.cbScenarioFirst, R.id.tvScenarioFirst, R.id.cbParameterFirst, R.id.tvParameterFirst})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.cbScenarioFirst:
            case R.id.tvScenarioFirst:
                mCbScenarioFirst.setChecked(true);
                mCbParameterFirst.setChecked(false);
                Hawk.put(PreferenceKey.PAGER_ORDER.name(), PagerOrder.SCENARIO_FIRST);
                break;
            case R.id.cbParameterFirst:
            case R.id.tvParameterFirst:
                mCbScenarioFirst.setChecked(false);
                mCbParameterFirst.setChecked(true);
                Hawk.put(PreferenceKey.PAGER_ORDER.name(), PagerOrder.PARAMETER_FIRST);
                break;
        }
    }
}
