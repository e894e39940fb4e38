/*
 * Hosts the measurement screen as a two-tab pager: tab 0 holds MeasureSingle and tab 1 holds
 * MeasureProject. Each tab runs in its own child router. A measure click in MeasureSingle reaches
 * onMeasureClicked, and from there the presenter, which drives the loading mask and then opens the
 * result screen or shows an error. The Next menu item is visible only while tab 1 is selected, and
 * it forwards to MeasureProject.onNext. The pager is rebuilt for every new view, but the two tab
 * controllers are created once and reused.
 */
package com.pelnovo.lightingnavigator.android.mvp.Measure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

public class MeasureMvpController extends BaseMvpController<MeasureMvpView, MeasureMvpPresenter> implements MeasureMvpView, MeasureSingle.MeasureSingleListener {

    private static final String TAG = MeasureMvpController.class.getSimpleName();

    @BindView(R.id.contentView)
    RelativeLayout mContentView;

    @BindView(R.id.rlLoadingMask)
    RelativeLayout mRlLoadingMask;

    @BindView(R.id.loading_progressbar)
    ProgressBar mLoadingProgressbar;

    @BindView(R.id.tlMeasureResult)
    TabLayout mTabLayout;

    @BindView(R.id.vpMeasureResult)
    ViewPager mViewPager;

    /**
     * Also acts as the "pager already set up" flag for initPager, and onDestroyView clears it so
     * that a recreated view gets a fresh adapter.
     */
    private Integer[] mPageTitle;
    /**
     * Created once and kept when the view is destroyed, so the same tab controllers are reused;
     * index 0 is MeasureSingle and index 1 is MeasureProject.
     */
    private Controller[] mPagerControllers;

    public MeasureMvpController() {
        super();

        // The menu starts hidden because tab 0 is shown first; onPageSelected turns it on only for
        // tab 1.
        this.setHasOptionsMenu(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.next_measure, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_next:
                // This depends on initPager having put MeasureProject at index 1.
                MeasureProject project = (MeasureProject)mPagerControllers[1];
                project.onNext();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.measure, container, false);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_measure_method);
    }

    @Override
    public MeasureMvpPresenter createPresenter() {
        return new MeasureMvpPresenter();
    }

    @Override
    public void navigateToMeasureResultWithData(MeasurementModel model) {
        Bundle bundle = new Bundle();
        // The model can be null, because the presenter forwards a null model on success without
        // changing it.
        bundle.putParcelable(BundleKey.Measurement.name(), model);
        NavigatorSingleton.INSTANCE.showMeasureResult(getRouter(), bundle);
    }

    @Override
    public void launchLoading() {
        mRlLoadingMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        mRlLoadingMask.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // The snackbar is anchored to the bound content view, so it must only be called while the
        // view is bound.
        Snackbar.make(mContentView, R.string.ERROR_METER_NOT_CONNECTED, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Runs on every attach, and the mPageTitle guard makes repeat calls for the same view
        // return at once.
        initPager(getArgs());
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        // Clearing mPageTitle lets the next attach set up the pager on the new view, while
        // mPagerControllers stays so the tab state is kept.
        mTabLayout = null;
        mViewPager = null;
        mPageTitle = null;
    }

    private void initPager(Bundle bundle) {
        // This skips a second setup, which would otherwise add another page-change listener and a
        // new adapter to the same ViewPager.
        if (mPageTitle != null) {
            return;
        }
        mPageTitle = new Integer[]{
                R.string.measure_standalone,
                R.string.measure_new_project};

        if (mPagerControllers == null) {
            MeasureSingle single = new MeasureSingle(bundle);
            // Wiring the listener here routes the MeasureSingle measure button to
            // onMeasureClicked.
            single.mMeasureSingleListener = this;
            mPagerControllers = new Controller[]{
                    single,
                    new MeasureProject(bundle)};
        }

        RouterPagerAdapter pagerAdapter = new RouterPagerAdapter(this) {
            @Override
            public void configureRouter(Router router, int position) {
                // After a restore the child router may already hold its root, so setting it again
                // would stack a second copy of the controller.
                if (!router.hasRootController()) {
                    // Set Controller
                    router.setRoot(RouterTransaction.with(mPagerControllers[position]));
                }
            }

            @Override
            public int getCount() {
                // There are two titles, so there are two pages, and this count matches the length
                // of mPagerControllers.
                return mPageTitle.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getString(mPageTitle[position]);
            }
        };

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The Next action acts on MeasureProject, so the menu is shown only for index 1.
                setHasOptionsMenu(i == 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mViewPager.setAdapter(pagerAdapter);
        // This has to follow setAdapter so that the tabs take their labels from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    public void onMeasureClicked() {
        // The activity is passed as the Context that the measurement use case is built with.
        getPresenter().getMeasurement(getActivity());
    }
}
