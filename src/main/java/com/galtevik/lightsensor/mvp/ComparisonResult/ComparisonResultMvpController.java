/*
 * Hosts a tabbed pager of three comparison pages (Scenario, Spectrum, Parameter). Each page is
 * built from the same argument Bundle, which carries the selected record UUIDs. The page order is
 * read once, from a Hawk preference, when the controller is constructed. Titles and child
 * controllers live in parallel arrays, so index i of one always matches index i of the other. The
 * pager adapter is created on attach and cleared when the view is destroyed. The options menu
 * routes share to home and filter to a filter dialog. While this screen is bound, the host
 * activity's drawer is disabled.
 */
package com.galtevik.lightsensor.mvp.ComparisonResult;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.BundleBuilder;
import com.galtevik.lightsensor.util.CurrentStandardHelper;
import com.galtevik.lightsensor.util.FilterDialog;
import com.galtevik.lightsensor.util.PagerOrder;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class ComparisonResultMvpController extends BaseMvpController<ComparisonResultView,
    ComparisonResultPresenter> implements ComparisonResultView {

  /**
   * Bundle key for the selected UUID list; Parameter reads its two comparands from it.
   */
  static final String KEY_SELECTED_ITEMS = "Selected_Items";

  @BindView(R.id.tlCompareResult) TabLayout mTlCompareResult;
  @BindView(R.id.vpCompareResult) ViewPager mVpCompareResult;

  private RouterPagerAdapter mPagerAdapter;

  @BindView(R.id.loadingView) RelativeLayout mLoadingView;

  /**
   * The title at each index names the controller at the same index in mPagerControllers, so the
   * two arrays must change together.
   */
  @StringRes
  private final Integer[] mPageTitle;

  private final Controller[] mPagerControllers;

  /**
   * The list is cast to ArrayList to fit the Bundle, so passing any other List implementation
   * throws ClassCastException.
   */
  public ComparisonResultMvpController(List<String> selectedItems) {
    this(new BundleBuilder(new Bundle())
        .putStringArrayList(KEY_SELECTED_ITEMS, (ArrayList<String>) selectedItems)
        .build());
    // This runs after the Bundle constructor has turned the menu on. Controllers built from a list
    // and those rebuilt from a Bundle alone both get the menu.
    setHasOptionsMenu(true);
  }

  public ComparisonResultMvpController(final Bundle args) {
    super(args);

    // When no order is stored, the default is SCENARIO_FIRST; any other stored value gives the
    // reversed Parameter, Spectrum, Scenario order.
    if (Hawk.get(PreferenceKey.PAGER_ORDER.name(),
        PagerOrder.SCENARIO_FIRST) == PagerOrder.SCENARIO_FIRST) {
      mPageTitle = new Integer[]{
          R.string.comparison_result_scenario,
          R.string.comparison_result_spectrum,
          R.string.comparison_result_parameter};

      // All three pages share the same args, so each reads the same selected UUIDs.
      mPagerControllers = new Controller[]{
          new Scenario(args),
          new Spectrum(args),
          new Parameter(args)
      };
    } else {
      mPageTitle = new Integer[]{
          R.string.comparison_result_parameter,
          R.string.comparison_result_spectrum,
          R.string.comparison_result_scenario};

      mPagerControllers = new Controller[]{
          new Parameter(args),
          new Spectrum(args),
          new Scenario(args)};
    }
    setHasOptionsMenu(true);
  }

  @Override public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.share_filter, menu);
  }

  /**
   * Both handled items return true to consume the click; anything else falls through to the base
   * handling.
   */
  @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_share:
        NavigatorSingleton.INSTANCE.showHome(getRouter());
        return true;
      case R.id.action_filter:
        StandardModel currentStandard = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        // With no current standard there is nothing to filter against, so the user is sent to the
        // standard screen instead.
        if (currentStandard == null) {
          NavigatorSingleton.INSTANCE.showStandard(getRouter());
        } else {
          FilterDialog.createFilterDialog(getActivity(), currentStandard, getRouter());
        }
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    return inflater.inflate(R.layout.compare_result, container, false);
  }

  @Override protected void onViewBound(@NonNull View view) {
    super.onViewBound(view);
    // The host activity must implement DrawerLocker, or this cast throws ClassCastException.
    DrawerLocker locker = (DrawerLocker) getActivity();
    locker.setDrawerEnabled(false);
  }

  @Override public void onAttach(View view) {
    super.onAttach(view);
    // A new adapter is built only when the pager has none, but the controller array is created
    // only once.
    if (mVpCompareResult.getAdapter() != null) {
      return;
    }
    // The adapter is anonymous so it can read the controller's parallel arrays directly by pager
    // position.
    mPagerAdapter = new RouterPagerAdapter(this) {
      @Override public void configureRouter(@NonNull Router router, int position) {
        // A child router keeps its root across reconfiguration, so the page controller is set only
        // the first time; the same instance from the array is reused.
        if (!router.hasRootController()) {
          router.setRoot(RouterTransaction.with(mPagerControllers[position]));
        }
      }

      @Override
      public int getCount() {
        // The count comes from the title array, which is three in both page orders.
        return mPageTitle.length;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return getResources().getString(mPageTitle[position]);
      }
    };

    mVpCompareResult.setAdapter(mPagerAdapter);
    mTlCompareResult.setupWithViewPager(mVpCompareResult);
  }

  @NonNull @Override public ComparisonResultPresenter createPresenter() {
    return new ComparisonResultPresenter();
  }

  @Override
  protected String getTitle() {
    return getResources().getString(R.string.title_comparison);
  }

  @Override
  protected void onDestroyView(@NonNull View view) {
    // Clearing the adapter means the next onAttach sees none and builds a fresh adapter for the
    // new view.
    mVpCompareResult.setAdapter(null);
    super.onDestroyView(view);
  }

  /**
   * Shows the overlay that covers the pager while loading.
   */
  @Override public void launchLoading() {
    mLoadingView.setVisibility(View.VISIBLE);
  }

  @Override public void dismissLoading() {
    mLoadingView.setVisibility(View.GONE);
  }
}
