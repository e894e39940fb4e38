/*
 * Shows a two-tab screen whose pages are child controllers hosted through a RouterPagerAdapter, on
 * a Mosby LCE base holding an Integer. The constructor builds the title and child-controller
 * arrays before the adapter, so the two arrays must stay the same length and in matching order.
 * While the view is attached, the pager gets the adapter, the tab strip is linked to it, and the
 * controller listens on the default EventBus. A saved-standard event switches to the first tab,
 * and a standard-set event pops this controller from its router.
 */
package com.galtevik.lightsensor.mvp.Standard;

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
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.event.FrequentlyUsedStandardSavedEvent;
import com.galtevik.lightsensor.event.StandardSetEvent;
import com.galtevik.lightsensor.mvp.BaseLceViewStateController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StandardMvpLceController
        extends BaseLceViewStateController<TextView, Integer, StandardMvpLceView, StandardMvpLcePresenter>
        implements StandardMvpLceView {

    private RouterPagerAdapter mPagerAdapter;
    /**
     * Child controllers, one per tab, created once with this controller and used as page router
     * roots; index i pairs with mPageTitle[i].
     */
    private final Controller[] mPagerControllers;
    /**
     * String resource ids for the tab titles; its length sets the page count, so it must not be
     * longer than mPagerControllers.
     */
    @StringRes private final Integer[] mPageTitle;

    @BindView(R.id.tlStandard) TabLayout mTabLayout;
    @BindView(R.id.vpStandard) ViewPager mViewPager;

    private Integer mData;

    public StandardMvpLceController() {
        setHasOptionsMenu(true);
        mPageTitle = new Integer[] {R.string.standard_saved_standard, R.string.standard_selectable_standard};
        mPagerControllers = new Controller[] {new FrequentlyUsedStandard(), new SelectableStandard()};
        // Must run after both arrays are assigned, since the adapter's methods read them.
        init();
    }

    private void init() {
        mPagerAdapter = new RouterPagerAdapter(this) {
            @Override
            public void configureRouter(@NonNull Router router, int position) {
                // A page router that already holds a root keeps it, so returning to a page does
                // not set the same child controller a second time.
                if (!router.hasRootController()) {
                    RouterTransaction routerTransaction = RouterTransaction.with(mPagerControllers[position]);
                    router.setRoot(routerTransaction);
                }
            }

            @Override
            public int getCount() {
                // With two titles, positions 0 and 1 are valid and index both arrays.
                return mPageTitle.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getString(mPageTitle[position]);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStandardSaved(final FrequentlyUsedStandardSavedEvent event) {
        // Page 0 holds FrequentlyUsedStandard, so a saved standard brings that tab into view with
        // a smooth scroll.
        mViewPager.setCurrentItem(0, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStandardSet(final StandardSetEvent event) {
        // Setting a standard finishes this screen; popping returns to the previous controller on
        // this router.
        getRouter().popCurrentController();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_home:
                // Returning true consumes the click so it does not reach the base class.
                NavigatorSingleton.INSTANCE.showHome(getRouter());
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public Integer getData() {
        return mData;
    }

    @Override
    public void setData(Integer data) {
        this.mData = data;
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.standard, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        // Throws ClassCastException unless the host activity implements DrawerLocker; this screen
        // turns the navigation drawer off.
        DrawerLocker locker = (DrawerLocker) getActivity();
        locker.setDrawerEnabled(false);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // The adapter is attached on every attach and removed again in onDestroyView.
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Handlers run on the main thread because they touch the pager and the router.
        // Unregistration happens in onDetach.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        // Paired with the register in onAttach, so neither handler runs while the view is
        // detached.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_standard);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return "TEST ERROR";
    }

    @NonNull
    @Override
    public StandardMvpLcePresenter createPresenter() {
        return new StandardMvpLcePresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored; the presenter only switches the view to content.
        getPresenter().loadData();
    }

    @NonNull
    @Override
    public LceViewState<Integer, StandardMvpLceView> createViewState() {
        // Plain view state with no overrides, through which the base class keeps the loading,
        // content or error state.
        return new AbsLceViewState<Integer, StandardMvpLceView>() {

        };
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Detaching the adapter before super matches the setAdapter done in onAttach.
        mViewPager.setAdapter(null);
        super.onDestroyView(view);
    }
}
