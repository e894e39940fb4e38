/*
 * Hosts the measurement result screen: a tab bar over a pager of four child controllers, each
 * showing the measurement held in this controller's arguments. The page order comes from a stored
 * preference, and the pager is rebuilt with new child controllers on every attach. The measure
 * button asks the presenter for a new reading; setMeasurement, from MeasureResultMvpView, stores
 * it in the arguments, rebuilds the pager on the same tab and warns below 50 lux. launchLoading
 * and dismissLoading show and hide a loading mask.
 */
package com.galtevik.lightsensor.mvp.MeasureResult;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.CurrentStandardHelper;
import com.galtevik.lightsensor.util.FilterDialog;
import com.galtevik.lightsensor.util.PagerOrder;
import com.orhanobut.hawk.Hawk;

public class MeasureResultMvpController extends BaseMvpController<MeasureResultMvpView, MeasureResultMvpPresenter> implements MeasureResultMvpView {

    @BindView(R.id.tlMeasureResult) TabLayout mTabLayout;
    @BindView(R.id.vpMeasureResult) ViewPager mViewPager;
    @BindView(R.id.rlLoadingMask) RelativeLayout mRlLoadingMask;

    /**
     * Parallel to PagerControllers: entry i titles the page shown by controller i, and initPager
     * always rebuilds both together with four entries.
     */
    @StringRes private Integer[] mPageTitle;
    private Controller[] PagerControllers;

    /**
     * In lux, compared against the measurement's getLUX value.
     */
    private static final int WARNING_THRESHOLD = 50;

    public MeasureResultMvpController(Bundle args) {
        super(args);
        init();
    }

    protected void init() {
        this.setHasOptionsMenu(false);
    }

    @Override
    protected View inflateView(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup container) {
        return inflater.inflate(R.layout.measure_result, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);

        // getArgs holds the latest measurement once setMeasurement has stored it, so pages rebuilt
        // here show that reading.
        initPager(getArgs());
    }

    private void initPager(final Bundle args) {
        // With no stored preference Hawk returns SCENARIO_FIRST; any other stored order takes the
        // parameter-first branch.
        PagerOrder pagerOrder = Hawk.get(PreferenceKey.PAGER_ORDER.name(), PagerOrder.SCENARIO_FIRST);
        if (pagerOrder == PagerOrder.SCENARIO_FIRST) {
            mPageTitle = new Integer[]{
                    R.string.measurement_evaluatevc,
                    R.string.measurement_introduction,
                    R.string.measurement_parameter,
                    R.string.measurement_spectrum_chart
            };

            // New instances are needed because each child reads the measurement only in its
            // constructor.
            PagerControllers = new Controller[] {
                    new EvaluateVC(args),
                    new Introduction(args),
                    new Parameter(args),
                    new SpectrumChart(args)
            };
        } else {
            mPageTitle = new Integer[]{
                    R.string.measurement_parameter,
                    R.string.measurement_introduction,
                    R.string.measurement_evaluatevc,
                    R.string.measurement_spectrum_chart
            };

            PagerControllers = new Controller[] {
                    new Parameter(args),
                    new Introduction(args),
                    new EvaluateVC(args),
                    new SpectrumChart(args)
            };
        }

        RouterPagerAdapter pagerAdapter = new RouterPagerAdapter(MeasureResultMvpController.this) {

            @Override
            public void configureRouter(@NonNull Router router, int position) {
                // A router that already has a root keeps it, so the controller at this position is
                // used only for a router without one.
                if (!router.hasRootController()) {
                    router.setRoot(RouterTransaction.with(PagerControllers[position]));
                }
            }

            @Override
            public int getCount() {
                // Both arrays have four entries, so the title count also bounds the
                // PagerControllers indexes.
                return mPageTitle.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return MeasureResultMvpController.this.getResources().getString(mPageTitle[position]);
            }
        };

        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_measure_result);
    }

    @NonNull
    @Override
    public MeasureResultMvpPresenter createPresenter() {
        return new MeasureResultMvpPresenter();
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // The adapter is cleared before the view is destroyed so the pager no longer holds the
        // child routers.
        mViewPager.setAdapter(null);
        super.onDestroyView(view);
    }

    @OnClick(R.id.ivMeasure)
    void onIvMeasureClicked() {
        // The application context is passed, so the request holds no reference to the activity.
        getPresenter().getMeasurement(getApplicationContext());
    }

    @OnClick(R.id.ivFilter)
    void onIvFilterClicked() {
        FilterDialog.createFilterDialog(
                getActivity(),
                CurrentStandardHelper.INSTANCE.getCurrentStandard(),
                getRouter()
        );
    }

    @OnClick(R.id.ivNext)
    void onIvNextClicked() {
        // The current arguments travel with the navigation, so the next screen gets the
        // measurement shown here.
        NavigatorSingleton.INSTANCE.showIntroduction(getRouter(), getArgs());
    }

    @Override
    public void setMeasurement(MeasurementModel model) {
        // stash the arguments
        Bundle bundle = getArgs();
        // This writes into the controller's own arguments bundle, so later attaches, which call
        // initPager with getArgs, keep the new measurement.
        bundle.putParcelable(BundleKey.Measurement.name(), model);

        // hold the tab ID
        int currentTab = mViewPager.getCurrentItem();

        // detach the old adapter
        mViewPager.setAdapter(null);

        // renew adapter
        initPager(bundle);

        // set back the previous tab ID
        mViewPager.setCurrentItem(currentTab);

        // show warning alert if LUX value is below 50lux
        warnLuxValueIfNeeded(model);
    }

    private void warnLuxValueIfNeeded(MeasurementModel model) {
        // show warning alert if LUX value is below 50lux
        if (model.getLUX() < WARNING_THRESHOLD) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.evaluatevc_LUX_warn_tilte)
                    .setMessage(R.string.evaluatevc_LUX_warn_msg)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // click OK to dismiss dialog
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void launchLoading() {
        // The mask covers the screen while a measurement is in progress.
        mRlLoadingMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        // Hidden with GONE, so the mask also takes no layout space.
        mRlLoadingMask.setVisibility(View.GONE);
    }
}
