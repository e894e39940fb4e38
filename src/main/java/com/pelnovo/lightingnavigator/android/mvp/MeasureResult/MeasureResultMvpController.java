/*
 * Hosts the measurement result screen: a tabbed ViewPager of four child controllers that all read
 * the same measurement from this controller's args, plus buttons to measure again, filter by
 * standard and move on. initPager builds the page titles and controllers in one of two orders
 * chosen by a stored preference. It runs on every attach and whenever a new measurement arrives.
 * setMeasurement stores the measurement in the args, rebuilds the pages on the same tab and warns
 * when the light level is low. launchLoading and dismissLoading show and hide a mask over the
 * screen.
 */
package com.pelnovo.lightingnavigator.android.mvp.MeasureResult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.FilterDialog;
import com.pelnovo.lightingnavigator.android.util.PagerOrder;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;

public class MeasureResultMvpController extends BaseMvpController<MeasureResultMvpView, MeasureResultMvpPresenter> implements MeasureResultMvpView {
    @BindView(R.id.vpMeasureResult)
    ViewPager mViewPager;

    @BindView(R.id.tlMeasureResult)
    TabLayout mTabLayout;

    @BindView(R.id.rlLoadingMask)
    RelativeLayout mRlLoadingMask;

    /**
     * Readings under this many lux, for example 49.9, raise a warning dialog in setMeasurement; 50
     * and above do not.
     */
    private static final int WARNING_THRESHOLD = 50;

    /**
     * Index-aligned with PagerControllers: the title at position i labels the page whose
     * controller is at position i, and its length is the page count.
     */
    private Integer[] mPageTitle;
    private Controller[] PagerControllers;

    public MeasureResultMvpController(Bundle args) {
        super(args);
        init();
    }

    protected void init() {
        setHasOptionsMenu(false);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.measure_result, container, false);
    }

    /**
     * Turns the navigation drawer off for this screen. The host activity must implement
     * DrawerLocker, or the cast fails.
     */
    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Rebuilt on every attach, so the page order follows the preference's current value and
        // the pages get new controllers.
        initPager(getArgs());
    }

    private void initPager(Bundle bundle) {
        // SCENARIO_FIRST is the default when no preference is stored. In both orders Introduction
        // is second and SpectrumChart last; only EvaluateVC and Parameter swap between first and
        // third.
        if(Hawk.get(PreferenceKey.PAGER_ORDER.name(), PagerOrder.SCENARIO_FIRST) == PagerOrder.SCENARIO_FIRST) {
            mPageTitle = new Integer[]{ R.string.measurement_evaluatevc, R.string.measurement_introduction, R.string.measurement_parameter, R.string.measurement_spectrum_chart };
            PagerControllers = new Controller[]{ new EvaluateVC(bundle), new Introduction(bundle), new Parameter(bundle), new SpectrumChart(bundle) };
        } else {
            mPageTitle = new Integer[]{ R.string.measurement_parameter, R.string.measurement_introduction, R.string.measurement_evaluatevc, R.string.measurement_spectrum_chart };
            PagerControllers = new Controller[]{ new Parameter(bundle), new Introduction(bundle), new EvaluateVC(bundle), new SpectrumChart(bundle) };
        }
        RouterPagerAdapter adapter = new RouterPagerAdapter(this) {
            @Override
            public void configureRouter(Router router, int position) {
                // A root is set only on a router that has none, so a router reused for a position
                // is not given a second controller on top of its first.
                if (!router.hasRootController()) {
                    router.setRoot(RouterTransaction.with(PagerControllers[position]));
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
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_measure_result);
    }

    @Override
    public MeasureResultMvpPresenter createPresenter() {
        return new MeasureResultMvpPresenter();
    }

    @Override
    protected void onDestroyView(View view) {
        // Clearing the adapter detaches the child page controllers before the base class destroys
        // this view.
        mViewPager.setAdapter(null);
        super.onDestroyView(view);
    }

    @OnClick(R.id.ivMeasure)
    void onIvMeasureClicked() {
        getPresenter().getMeasurement(getApplicationContext());
    }

    @OnClick(R.id.ivFilter)
    void onIvFilterClicked() {
        FilterDialog.createFilterDialog(getActivity(), CurrentStandardHelper.INSTANCE.getCurrentStandard(), getRouter());
    }

    @OnClick(R.id.ivNext)
    void onIvNextClicked() {
        // Passes the same args that setMeasurement updates, so the next screen receives the latest
        // measurement.
        NavigatorSingleton.INSTANCE.showIntroduction(getRouter(), getArgs());
    }

    @Override
    public void setMeasurement(MeasurementModel measurement) {
        // A null measurement is ignored, leaving the args and pages unchanged.
        if (measurement == null) {
            return;
        }
        Bundle args = getArgs();
        args.putParcelable(BundleKey.Measurement.name(), measurement);
        // The current tab is saved before the adapter is removed and restored after the rebuild.
        // This is needed because the old page controllers keep the previous measurement in final
        // fields, so every page must be recreated. For example, a user on the third tab stays on
        // the third tab with new controllers.
        int currentPagerIndex = mViewPager.getCurrentItem();
        mViewPager.setAdapter(null);
        initPager(args);
        mViewPager.setCurrentItem(currentPagerIndex);
        warnLuxValueIfNeeded(measurement);
    }

    private void warnLuxValueIfNeeded(MeasurementModel measurementModel) {
        if(measurementModel.getLUX() < WARNING_THRESHOLD){
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.evaluatevc_LUX_warn_tilte)
                    .setMessage(R.string.evaluatevc_LUX_warn_msg)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                    }).create();
            alertDialog.show();
        }
    }

    @Override
    public void launchLoading() {
        mRlLoadingMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        mRlLoadingMask.setVisibility(View.GONE);
    }
}
