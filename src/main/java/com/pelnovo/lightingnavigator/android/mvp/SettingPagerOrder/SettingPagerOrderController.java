/*
 * Shows two mutually exclusive check boxes that choose whether scenario pages or parameter pages
 * come first, and keeps the choice in Hawk under the PAGER_ORDER key name. onAttach reads the
 * stored value, defaulting to SCENARIO_FIRST, and sets both boxes from it. onViewClicked writes
 * the new choice and sets both boxes, so after every click exactly one of them is checked. A home
 * menu action routes through NavigatorSingleton, and the navigation drawer is disabled once the
 * views are bound.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingPagerOrder;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.PagerOrder;
import com.orhanobut.hawk.Hawk;

public class SettingPagerOrderController extends BaseMvpController<SettingPagerOrderView, SettingPagerOrderPresenter> implements SettingPagerOrderView {

    @BindView(R.id.cbScenarioFirst)
    CheckBox mCbScenarioFirst;
    @BindView(R.id.cbParameterFirst)
    CheckBox mCbParameterFirst;

    public SettingPagerOrderController() {
        // Without this flag the framework never calls onCreateOptionsMenu, so the home action
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; every other item falls through to the base
        // controller.
        if (item.getItemId() == R.id.action_home) {
            NavigatorSingleton.INSTANCE.showHome(getRouter());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.pager_order_setting, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // The views are bound by the super call first; the hosting activity must implement
        // DrawerLocker, or the cast below throws ClassCastException.
        super.onViewBound(view);
        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        // On a first visit the key is absent, so the default applies and the scenario box is
        // checked; any stored value other than SCENARIO_FIRST checks the parameter box instead.
        if(Hawk.get(PreferenceKey.PAGER_ORDER.name(), PagerOrder.SCENARIO_FIRST) ==  PagerOrder.SCENARIO_FIRST) {
            mCbScenarioFirst.setChecked(true);
            mCbParameterFirst.setChecked(false);
        }
        else {
            mCbParameterFirst.setChecked(true);
            mCbScenarioFirst.setChecked(false);
        }
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.setting_sort);
    }

    @Override
    public SettingPagerOrderPresenter createPresenter() {
        return new SettingPagerOrderPresenter();
    }

    @OnClick({R.id.cbScenarioFirst, R.id.tvScenarioFirst, R.id.cbParameterFirst, R.id.tvParameterFirst})
    public void onViewClicked(View view) {
        // A tap on a label text view is treated the same as a tap on its box. A tap on an already
        // checked box toggles it off first, and setChecked(true) then turns it back on, so a box
        // can't be cleared by tapping it.
        switch (view.getId()){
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
