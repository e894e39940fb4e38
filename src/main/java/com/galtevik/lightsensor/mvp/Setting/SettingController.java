/*
 * Settings screen that shows stored preferences and writes the user's changes back to Hawk
 * storage, each preference keyed by the name of a PreferenceKey constant. Every time the view
 * attaches, the invalidate methods read the current stored values and set the switches, radio
 * buttons and labels from them. Switches and radio buttons write straight to storage in their
 * click handlers. Integration time, pager order, tags, cache cleaning and meter connection are
 * opened as separate screens through NavigatorSingleton on this controller's router. The view
 * fields are filled by SettingController_ViewBinding and are read in onAttach, so binding has to
 * happen first.
 */
package com.galtevik.lightsensor.mvp.Setting;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.mvp.SettingTag.TagSettingType;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.BundleBuilder;
import com.galtevik.lightsensor.util.MetricImperialUtil.UNIT;
import com.galtevik.lightsensor.util.PagerOrder;
import com.orhanobut.hawk.Hawk;

import me.grantland.widget.AutofitTextView;

public class SettingController extends BaseMvpController<SettingView, SettingPresenter>
        implements SettingView {

    /**
     * Assigned by the binding class; null before binding and again after unbind.
     */
    @BindView(R.id.rbMetric)
    RadioButton mRbMetric;
    @BindView(R.id.rbImperial)
    RadioButton mRbImperial;
    @BindView(R.id.etTime)
    AutofitTextView mTvTime;
    @BindView(R.id.tvPagerOrder)
    AutofitTextView mTvPagerOrder;
    @BindView(R.id.swGPSSetting)
    Switch mSwGPSSetting;
    @BindView(R.id.swPreciselyMode)
    Switch mSwPreciselyMode;

    /**
     * Turning the options menu on is what makes onCreateOptionsMenu run for this controller, which
     * adds the home action.
     */
    public SettingController() {
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returning true for the home action marks the item as handled; every other item falls
        // through to the parent.
        int id = item.getItemId();

        if (id == R.id.action_home) {
            NavigatorSingleton.INSTANCE.showHome(getRouter());

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater,
                               @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.setting, container, false);
    }

    @Override
    @DrawableRes
    public int getBackgroundResId() {
        return R.drawable.bg;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // The hosting activity must implement DrawerLocker, otherwise this cast throws
        // ClassCastException; the navigation drawer is disabled once the view is bound.
        super.onViewBound(view);

        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);

        // Re-reads every preference on each attach, so the controls match what is stored at that
        // moment, including changes made while this screen was detached.
        invalidatePreciselyMode();
        invalidateGPSSetting();
        invalidateTimeSetting();
        invalidatePagerOrder();
        invalidateUnitSetting();
    }

    private void invalidatePreciselyMode() {
        // A missing key defaults to false, so precise mode shows as off until it is first saved.
        boolean isPrecisely = Hawk.get(PreferenceKey.PRECISELY_MODE.name(), false);
        mSwPreciselyMode.setChecked(isPrecisely);
    }

    private void invalidateGPSSetting() {
        // GPS defaults to on when nothing has been stored yet.
        boolean isGPS = Hawk.get(PreferenceKey.GPS.name(), true);
        mSwGPSSetting.setChecked(isGPS);
    }

    private void invalidateTimeSetting() {
        // The default 0 is below 6, so an unset time shows as automatic; a stored 100 shows
        // manual, 20000 shows automatic. Only the mode label is shown, never the number itself.
        int timeSetting = Hawk.get(PreferenceKey.INTEGRATION_TIME.name(), 0);

        // Values outside the manual range mean the integration time is automatic
        if(timeSetting < 6 || timeSetting > 16000) {
            mTvTime.setText(R.string.setting_integration_time_auto);
        } else {
            mTvTime.setText(R.string.setting_integration_time_manual);
        }
    }

    private void invalidatePagerOrder() {
        // Falls back to SCENARIO_FIRST when unset; any other stored value shows the
        // parameter-first label.
        final PagerOrder pagerOrderSetting = Hawk.get(PreferenceKey.PAGER_ORDER.name(), PagerOrder.SCENARIO_FIRST);

        if(pagerOrderSetting == PagerOrder.SCENARIO_FIRST) {
            mTvPagerOrder.setText(R.string.setting_pager_order_scenario_first);
        } else {
            mTvPagerOrder.setText(R.string.setting_pager_order_parameter_first);
        }
    }

    private void invalidateUnitSetting() {
        // The unit is stored as the int from getValue() in the click handlers and turned back into
        // a UNIT here; only the METRIC and IMPERIAL cases touch the buttons, and each sets both so
        // exactly one is checked.
        final int unitValue = Hawk.get(PreferenceKey.UNIT.name(), 0);
        final UNIT unit = UNIT.valueOf(unitValue);
        switch (unit) {
            case METRIC:
                mRbMetric.setChecked(true);
                mRbImperial.setChecked(false);
                break;
            case IMPERIAL:
                mRbMetric.setChecked(false);
                mRbImperial.setChecked(true);
                break;
        }
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_setting);
    }

    @NonNull
    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @OnClick(R.id.rbMetric)
    public void onMRbMetricClicked() {
        // Writes only when the button ends up checked after the click, so a click that leaves it
        // unchecked stores nothing.
        if(mRbMetric.isChecked()) {
            Hawk.put(PreferenceKey.UNIT.name(), UNIT.METRIC.getValue());
        }
    }

    @OnClick(R.id.rbImperial)
    public void onMRvImperialClicked() {
        if(mRbImperial.isChecked()) {
            Hawk.put(PreferenceKey.UNIT.name(), UNIT.IMPERIAL.getValue());
        }
    }

    @OnClick(R.id.tvManufactureNameSetting)
    public void onMTvManufactureNameSettingClicked() {
        // The tag setting screen receives which kind of entry to edit plus a flag saying it was
        // opened from this page; the product-name and tag handlers build the same bundle with a
        // different TagSettingType.
        Bundle bundle = new BundleBuilder(new Bundle())
                .putSerializable(BundleKey.TagType.name(), TagSettingType.MANUFACTURE_NAME)
                .putBoolean(BundleKey.FromSettingPage.name(), true)
                .build();
        NavigatorSingleton.INSTANCE.showTagSetting(getRouter(), bundle);
    }

    @OnClick(R.id.tvProductNameSetting)
    public void onMTvProductNameSettingClicked() {
        Bundle bundle = new BundleBuilder(new Bundle())
                .putSerializable(BundleKey.TagType.name(), TagSettingType.PRODUCT_NAME)
                .putBoolean(BundleKey.FromSettingPage.name(), true)
                .build();
        NavigatorSingleton.INSTANCE.showTagSetting(getRouter(), bundle);
    }

    @OnClick(R.id.swGPSSetting)
    public void onMSwGPSSettingClicked(Switch gpsSwitch) {
        // The switch has already toggled when the click arrives, so its new checked state is what
        // gets stored.
        if(gpsSwitch.isChecked()) {
            Hawk.put(PreferenceKey.GPS.name(), true);
        } else {
            Hawk.put(PreferenceKey.GPS.name(), false);
        }
    }
    @OnClick(R.id.tvTagSetting)
    public void onMTvTagSettingClicked() {
        Bundle bundle = new BundleBuilder(new Bundle())
                .putSerializable(BundleKey.TagType.name(), TagSettingType.TAG)
                .putBoolean(BundleKey.FromSettingPage.name(), true)
                .build();
        NavigatorSingleton.INSTANCE.showTagSetting(getRouter(), bundle);
    }

    /**
     * The pager order label on this screen is refreshed from storage on the next attach, not here.
     */
    @OnClick(R.id.tvPagerOrderSetting)
    public void onMTvSortSettingClicked() {
        NavigatorSingleton.INSTANCE.showSortOrderSetting(getRouter());
    }

    @OnClick(R.id.tvTimeSetting)
    public void onMTvTimeSettingClicked() {
        NavigatorSingleton.INSTANCE.showTimeSetting(getRouter());
    }

    @OnClick(R.id.swPreciselyMode)
    public void onMSwPreciselyModeClicked(Switch preciselyModeSwitch) {
        // Same effect as the GPS handler, written as a single store of the switch's checked state.
        Hawk.put(PreferenceKey.PRECISELY_MODE.name(), preciselyModeSwitch.isChecked());
    }

    @OnClick(R.id.tvClearCache)
    public void onMTvClearCacheClicked() {
        NavigatorSingleton.INSTANCE.showCacheClean(getRouter());
    }

    @OnClick(R.id.tvConnectMeter)
    public void onMTvConnectMeterClicked() {
        NavigatorSingleton.INSTANCE.showConnectDevice(getRouter());
    }
}
