/*
 * Conductor controller that shows three comparison pages (scenario, spectrum and parameter) in a
 * tabbed ViewPager for the records whose UUIDs were selected. The constructor reads the stored
 * pager order from Hawk and fills two parallel arrays, page titles and child controllers, in
 * matching order. The RouterPagerAdapter built in onAttach uses one position to index both arrays.
 * All three child controllers receive the same argument bundle, which holds the selected UUID
 * list. The options menu opens either the filter dialog or the standard screen, and the view
 * interface shows or hides a loading overlay.
 */
package com.pelnovo.lightingnavigator.android.mvp.ComparisonResult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BundleBuilder;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.FilterDialog;
import com.pelnovo.lightingnavigator.android.util.PagerOrder;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class ComparisonResultMvpController extends BaseMvpController<ComparisonResultView, ComparisonResultPresenter>
    implements ComparisonResultView{
    /**
     * Bundle key that carries the selected record UUIDs; Parameter reads this list back and needs
     * at least two entries in it.
     */
    static final String KEY_SELECTED_ITEMS = "Selected_Items";

    @BindView(R.id.tlCompareResult)
    TabLayout mTlCompareResult;
    @BindView(R.id.vpCompareResult)
    ViewPager mVpCompareResult;
    @BindView(R.id.loadingView)
    RelativeLayout mLoadingView;

    private RouterPagerAdapter mPagerAdapter;
    private final Integer[] mPageTitle;
    private final Controller[] mPagerControllers;

    /**
     * The cast requires the caller to pass an ArrayList, otherwise it throws ClassCastException.
     * Putting the list into the argument bundle lets the controller be rebuilt from its args
     * alone.
     */
    public ComparisonResultMvpController(List<String> selectedItems) {
        this(new BundleBuilder(new Bundle())
                .putStringArrayList(KEY_SELECTED_ITEMS, (ArrayList<String>) selectedItems)
                .build());
    }

    public ComparisonResultMvpController(Bundle args) {
        super(args);
        // Hawk returns SCENARIO_FIRST when no order has been saved. Any other stored value gives
        // the reversed order, with parameter first and scenario last; spectrum stays in the middle
        // either way.
        if ((PagerOrder)Hawk.get(PreferenceKey.PAGER_ORDER.name(),PagerOrder.SCENARIO_FIRST)
                == PagerOrder.SCENARIO_FIRST) {
            mPageTitle = new Integer[]{R.string.comparison_result_scenario,
                    R.string.comparison_result_spectrum, R.string.comparison_result_parameter};
            // The children are created once here and kept for the controller's lifetime, so
            // configureRouter hands out these same instances every time it sets a page's root.
            mPagerControllers = new Controller[]{new Scenario(args),
                    new Spectrum(args), new Parameter(args)};
        } else {
            mPageTitle = new Integer[]{R.string.comparison_result_parameter,
                    R.string.comparison_result_spectrum, R.string.comparison_result_scenario};
            mPagerControllers = new Controller[]{new Parameter(args),
                    new Spectrum(args), new Scenario(args)};
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.share_filter, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_filter:
                StandardModel currentStandard = CurrentStandardHelper.INSTANCE.getCurrentStandard();
                // With no chosen standard there is nothing to filter against, so the user is sent
                // to pick one first.
                if (currentStandard == null)
                {
                    NavigatorSingleton.INSTANCE.showStandard(getRouter());
                } else {
                    FilterDialog.createFilterDialog(getActivity(), currentStandard, getRouter());
                }
                return true;
            case R.id.action_share:
                NavigatorSingleton.INSTANCE.showHome(getRouter());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.compare_result, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // After binding, the navigation drawer is disabled. The hosting activity must implement
        // DrawerLocker, or the cast throws.
        super.onViewBound(view);
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);

        // The pager keeps its adapter until onDestroyView, so a re-attach keeps the chosen tab.
        if (mVpCompareResult.getAdapter() != null) {
            return;
        }
        //set up the ViewPager with the sections adapter
        mPagerAdapter = new RouterPagerAdapter(this) {
            @Override
            public void configureRouter(Router router, int position) {
                // A router restored from saved state already has its root, so this check keeps the
                // restored page instead of replacing it.
                if (!router.hasRootController()) {
                    router.setRoot(RouterTransaction.with(mPagerControllers[position])
                    );
                }
            }
            @Override
            public int getCount() {
                return mPageTitle.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getString(mPageTitle[position]);
            }
        };
        mVpCompareResult.setAdapter(mPagerAdapter);
        // The tabs are linked after the adapter is set, so the TabLayout takes its labels from
        // getPageTitle. Page 0 is labelled with whichever title the constructor put first.
        mTlCompareResult.setupWithViewPager(mVpCompareResult);
    }

    @Override
    public ComparisonResultPresenter createPresenter() {
        return new ComparisonResultPresenter();
    }


    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_comparison);
    }

    @Override
    protected void onDestroyView(View view) {
        // Clearing the adapter here makes the null check in the next onAttach fail, so a new view
        // gets a fresh adapter and tab setup.
        mVpCompareResult.setAdapter(null);
        super.onDestroyView(view);
    }

    @Override
    public void launchLoading() {
        // dismissLoading hides the overlay with GONE rather than INVISIBLE, so it takes no layout
        // space while hidden.
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        mLoadingView.setVisibility(View.GONE);
    }


}
