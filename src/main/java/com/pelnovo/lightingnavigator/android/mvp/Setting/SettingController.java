/*
 * Runs the settings screen: on each attach it reads the stored preferences from Hawk and shows
 * them in the switches, radio buttons and labels. Its click handlers either write a changed value
 * straight back to Hawk or ask NavigatorSingleton to open a sub-screen through this controller's
 * router. Hawk is the only shared state, keyed by PreferenceKey names, so other screens reading
 * the same keys see what is saved here. The presenter is empty, so all of this work happens in the
 * controller.
 */
package com.pelnovo.lightingnavigator.android.mvp.Setting;

import android.os.Bundle;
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

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.mvp.SettingTag.TagSettingType;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BundleBuilder;
import com.pelnovo.lightingnavigator.android.util.MetricImperialUtil;
import com.pelnovo.lightingnavigator.android.util.PagerOrder;
import com.orhanobut.hawk.Hawk;

import me.grantland.widget.AutofitTextView;

/**
 * Implements SettingView itself; since that interface declares nothing, it only satisfies the type
 * the MVP base class and presenter require.
 */
public class SettingController extends BaseMvpController<SettingView, SettingPresenter>
        implements SettingView {
  /**
   * These widget fields are assigned when the layout is bound and set back to null on unbind, so
   * they are usable only between those two points.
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

  public SettingController() {
    super();

    // Without this flag the host never calls onCreateOptionsMenu, so the home action would not
    // appear in the toolbar.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.home, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Only the home action is consumed by returning true; every other item falls through to the
      // superclass.
      case R.id.action_home:
        NavigatorSingleton.INSTANCE.showHome(getRouter());
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return layoutInflater.inflate(R.layout.setting, viewGroup, false);
  }

  @Override
  protected void onViewBound(View view) {
    super.onViewBound(view);
    ((DrawerLocker) getActivity()).setDrawerEnabled(false);
  }

  @Override
  public void onAttach(View view) {
    // Settings are re-read on every attach rather than once, so values changed on screens opened
    // from here are shown again on return.
    super.onAttach(view);

    // Restore all setting
    invalidatePreciselyMode();
    invalidateGPSSetting();
    invalidateTimeSetting();
    invalidatePagerOrder();
    invalidateUnitSetting();
  }

  private void invalidatePreciselyMode() {
    // An absent key reads as false, so precise mode starts off.
    Boolean preciselyMode = Hawk.get(PreferenceKey.PRECISELY_MODE.name(), false);
    mSwPreciselyMode.setChecked(preciselyMode);
  }

  private void invalidateGPSSetting() {
    // Unlike precise mode, an absent key reads as true, so GPS starts on.
    Boolean gpsSetting = Hawk.get(PreferenceKey.GPS.name(), true);
    mSwGPSSetting.setChecked(gpsSetting);
  }

  private void invalidateTimeSetting() {
    int integrationTime = Hawk.get(PreferenceKey.INTEGRATION_TIME.name(), 0);
    // The range is inclusive: a stored 6 or 16000 shows the manual label, while the default 0 or a
    // value such as 20000 shows auto; the number itself is never displayed.
    if (integrationTime >= 6 && integrationTime <= 16000) {
      mTvTime.setText(R.string.setting_integration_time_manual);
    } else {
      mTvTime.setText(R.string.setting_integration_time_auto);
    }
  }

  private void invalidatePagerOrder() {
    // Every stored order other than SCENARIO_FIRST gets the parameter-first label.
    PagerOrder pagerOrder = Hawk.get(PreferenceKey.PAGER_ORDER.name(), PagerOrder.SCENARIO_FIRST);
    if (pagerOrder == PagerOrder.SCENARIO_FIRST) {
      mTvPagerOrder.setText(R.string.setting_pager_order_scenario_first);
    } else {
      mTvPagerOrder.setText(R.string.setting_pager_order_parameter_first);
    }
  }

  private void invalidateUnitSetting() {
    int unit = Hawk.get(PreferenceKey.UNIT.name(), 0);
    // The stored int is mapped back through UNIT.valueOf; a result matching neither case leaves
    // both radio buttons unchanged.
    switch (MetricImperialUtil.UNIT.valueOf(unit)) {
      case METRIC:
        mRbMetric.setChecked(true);
        mRbImperial.setChecked(false);
        break;
      case IMPERIAL:
        mRbMetric.setChecked(false);
        mRbImperial.setChecked(true);
        break;
      default:
        break;
    }
  }

  @Override
  protected String getTitle() {
    return getResources().getString(R.string.title_setting);
  }

  @Override
  public SettingPresenter createPresenter() {
    return new SettingPresenter();
  }

  @OnClick(R.id.tvConnectMeter)
  public void onMTvConnectMeterClicked() {
    NavigatorSingleton.INSTANCE.showConnectDevice(getRouter());
  }

  @OnClick(R.id.tvClearCache)
  public void onMTvClearCacheClicked() {
    NavigatorSingleton.INSTANCE.showCacheClean(getRouter());
  }

  @OnClick(R.id.tvTimeSetting)
  public void onMTvTimeSettingClicked() {
    NavigatorSingleton.INSTANCE.showTimeSetting(getRouter());
  }

  @OnClick(R.id.swPreciselyMode)
  public void onMSwPreciselyModeClicked(Switch view) {
    // Android toggles the switch before dispatching the click, so isChecked already holds the new
    // state and is saved directly.
    Hawk.put(PreferenceKey.PRECISELY_MODE.name(), view.isChecked());
  }

  @OnClick(R.id.tvPagerOrderSetting)
  public void onMTvSortSettingClicked() {
    NavigatorSingleton.INSTANCE.showSortOrderSetting(getRouter());
  }

  @OnClick(R.id.tvProductNameSetting)
  public void onMTvProductNameSettingClicked() {
    // The three tag handlers build the same bundle and differ only in the TagSettingType;
    // FromSettingPage is always true when the screen is opened from here.
    Bundle bundle = new BundleBuilder(new Bundle())
            .putSerializable(BundleKey.TagType.name(), TagSettingType.PRODUCT_NAME)
            .putBoolean(BundleKey.FromSettingPage.name(), true)
            .build();
    NavigatorSingleton.INSTANCE.showTagSetting(getRouter(), bundle);
  }

  @OnClick(R.id.tvManufactureNameSetting)
  public void onMTvManufactureNameSettingClicked() {
    Bundle bundle = new BundleBuilder(new Bundle())
            .putSerializable(BundleKey.TagType.name(), TagSettingType.MANUFACTURE_NAME)
            .putBoolean(BundleKey.FromSettingPage.name(), true)
            .build();
    NavigatorSingleton.INSTANCE.showTagSetting(getRouter(), bundle);
  }

  @OnClick(R.id.tvTagSetting)
  public void onMTvTagSettingClicked() {
    Bundle bundle = new BundleBuilder(new Bundle())
            .putSerializable(BundleKey.TagType.name(), TagSettingType.TAG)
            .putBoolean(BundleKey.FromSettingPage.name(), true)
            .build();
    NavigatorSingleton.INSTANCE.showTagSetting(getRouter(), bundle);
  }

  @OnClick(R.id.swGPSSetting)
  public void onMSwGPSSettingClicked(Switch view) {
    // Stores the same value as view.isChecked(); the two branches only split true and false.
    if (view.isChecked()) {
      Hawk.put(PreferenceKey.GPS.name(), true);
    } else {
      Hawk.put(PreferenceKey.GPS.name(), false);
    }
  }

  @OnClick(R.id.rbMetric)
  public void onMRbMetricClicked() {
    // Saves only when the button ends up checked, storing the enum's int value that
    // invalidateUnitSetting later maps back through valueOf.
    if (mRbMetric.isChecked()) {
      Hawk.put(PreferenceKey.UNIT.name(), MetricImperialUtil.UNIT.METRIC.getValue());
    }
  }

  @OnClick(R.id.rbImperial)
  public void onMRvImperialClicked() {
    if (mRbImperial.isChecked()) {
      Hawk.put(PreferenceKey.UNIT.name(), MetricImperialUtil.UNIT.IMPERIAL.getValue());
    }
  }

  @Override
  public int getBackgroundResId() {
    return R.drawable.bg;
  }
}
