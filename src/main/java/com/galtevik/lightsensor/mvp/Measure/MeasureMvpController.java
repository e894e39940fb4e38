/*
 * Hosts the measuring screen: tabs over a ViewPager with two child controllers, a standalone
 * measure page (MeasureSingle) and a new-project page (MeasureProject), both built from this
 * controller's arguments. A measure tap on the standalone page comes back through onMeasureClicked
 * and goes to MeasureMvpPresenter, which then calls launchLoading, dismissLoading, showError or
 * navigateToMeasureResultWithData here. The menu with the next action is turned on only while the
 * project page is selected, and that action calls MeasureProject.onNext. The pager is rebuilt on
 * each new view, while the child controllers are created once and kept for this controller's
 * lifetime.
 */
package com.galtevik.lightsensor.mvp.Measure;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;

public class MeasureMvpController extends BaseMvpController<MeasureMvpView, MeasureMvpPresenter>
        implements MeasureMvpView, MeasureSingle.MeasureSingleListener {

    private static final String TAG = "MeasureMvpController";

    // pager
    @StringRes
    private Integer[] mPageTitle;
    /**
     * Index 0 holds MeasureSingle and index 1 holds MeasureProject; onOptionsItemSelected depends
     * on this order for its cast.
     */
    private Controller[] mPagerControllers;

    @BindView(R.id.rlLoadingMask) RelativeLayout mRlLoadingMask;
    @BindView(R.id.loading_progressbar) ProgressBar mLoadingProgressbar;
    @BindView(R.id.tlMeasureResult) TabLayout mTabLayout;
    @BindView(R.id.vpMeasureResult) ViewPager mViewPager;
    @BindView(R.id.contentView) RelativeLayout mContentView;

    public MeasureMvpController() {
        // The menu starts off because page 0, the standalone page, is shown first; onPageSelected
        // turns it on for page 1.
        setHasOptionsMenu(false);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.next_measure, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            // Slot 1 is the project page, so the cast holds as long as initPager keeps that order.
            case R.id.action_next:
                ((MeasureProject)mPagerControllers[1]).onNext();
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_measure_method);
    }

    @NonNull
    public MeasureMvpPresenter createPresenter() {
        return new MeasureMvpPresenter();
    }

    @Override
    public void navigateToMeasureResultWithData(MeasurementModel model) {
        Bundle bundle = new Bundle();
        // The enum constant's name is the bundle key, so the result screen must read it under the
        // same name.
        bundle.putParcelable(BundleKey.Measurement.name(), model);
        NavigatorSingleton.INSTANCE.showMeasureResult(getRouter(), bundle);
    }

    @Override
    public void launchLoading() {
        // The mask's visibility is the only loading indicator; dismissLoading hides it again with
        // GONE.
        mRlLoadingMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        mRlLoadingMask.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // The Snackbar is anchored to the content view bound from R.id.contentView.
        Snackbar.make(mContentView, R.string.ERROR_METER_NOT_CONNECTED, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.measure, container, false);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // The host activity must implement DrawerLocker, or this cast throws ClassCastException.
        super.onViewBound(view);
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Runs on every attach, but initPager returns early unless onDestroyView has cleared
        // mPageTitle, so the adapter is built once per view.
        initPager(getArgs());
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);

        // Clearing mPageTitle lets the next attach rebuild the adapter on the new view.
        // mPagerControllers is kept, so the same child controllers and their state are reused.
        mTabLayout = null;
        mViewPager = null;
        mPageTitle = null;
    }

    private void initPager(Bundle args) {
        // A non-null title array means this view already has its adapter and listener.
        if (mPageTitle != null) return;

        mPageTitle = new Integer[] {R.string.measure_standalone, R.string.measure_new_project};

        // The children are built only on the first pass and get the same arguments. MeasureSingle
        // gets this controller as its listener so measure taps reach onMeasureClicked.
        if (mPagerControllers == null) {
            final MeasureSingle measureSingle = new MeasureSingle(args);
            measureSingle.mMeasureSingleListener = this;
            mPagerControllers = new Controller[] {
                    measureSingle,
                    new MeasureProject(args)
            };
        }

        final RouterPagerAdapter pagerAdapter = new RouterPagerAdapter(this) {

            @Override
            public void configureRouter(@NonNull Router router, int position) {
                // A page's router may already have its root, for example after a state restore;
                // setting it again would push a second copy.
                if (!router.hasRootController()) {
                    router.setRoot(RouterTransaction.with(mPagerControllers[position]));
                }
            }

            @Override
            public int getCount() {
                // The page count comes from the title array, so it is 2 and must match
                // mPagerControllers.
                return mPageTitle.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getString(mPageTitle[position]);
            }
        };

        ViewPager.OnPageChangeListener pagerChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the project page. With the flag on, the next item is inflated from
                // R.menu.next_measure; on any other page the menu is hidden.
                if (position == 1) {
                    setHasOptionsMenu(true);
                }
                else {
                    setHasOptionsMenu(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        // The listener is added before the adapter, and setupWithViewPager runs last so it can
        // read the tab titles from the adapter just set.
        mViewPager.addOnPageChangeListener(pagerChangeListener);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onMeasureClicked() {
        // The activity serves as the context the use case needs to read the meter.
        getPresenter().getMeasurement(getActivity());
    }
}
