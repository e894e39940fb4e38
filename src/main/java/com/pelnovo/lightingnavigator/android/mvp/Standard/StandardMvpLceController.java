/*
 * Shows a screen with two tabs, each page hosted by its own child router, and reacts to
 * application events. The constructor builds the page titles, the page controllers and the pager
 * adapter once; onAttach connects adapter, pager and tabs, and onDestroyView disconnects them.
 * From attach until the view is destroyed the controller is subscribed on the default EventBus: a
 * saved-standard event animates to the first tab, and a standard-set event pops the router's top
 * controller. Loading goes from loadData to the presenter, which only switches the view to
 * content.
 */
package com.pelnovo.lightingnavigator.android.mvp.Standard;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.event.FrequentlyUsedStandardSavedEvent;
import com.pelnovo.lightingnavigator.android.event.StandardSetEvent;
import com.pelnovo.lightingnavigator.android.mvp.BaseLceViewStateController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StandardMvpLceController extends BaseLceViewStateController<TextView, Integer, StandardMvpLceView, StandardMvpLcePresenter>
        implements StandardMvpLceView {

    /**
     * Read and written only through getData and setData; the presenter in this package never calls
     * setData, so it stays null unless another caller sets it.
     */
    private Integer mData;

    @BindView(R.id.tlStandard)
    TabLayout mTabLayout;
    @BindView(R.id.vpStandard)
    ViewPager mViewPager;

    private RouterPagerAdapter mPagerAdapter;
    /**
     * Title resource IDs indexed by pager position; this array must keep the same length as
     * mPagerControllers, because getCount reads this length while configureRouter indexes the
     * other array.
     */
    private final Integer[] mPageTitle;
    /**
     * One page controller per tab, created once with this controller, so each position always
     * roots the same instance.
     */
    private final Controller[] mPagerControllers;

    public StandardMvpLceController() {
        // Without this Conductor does not call onCreateOptionsMenu or onOptionsItemSelected below.
        setHasOptionsMenu(true);

        mPageTitle = new Integer[]{
                R.string.standard_saved_standard,
                R.string.standard_selectable_standard
        };
        mPagerControllers = new Controller[]{
                new FrequentlyUsedStandard(),
                new SelectableStandard()
        };
        init();
    }

    private void init() {
        // Created once and tied to this controller, so it outlives each view; onAttach hands it to
        // whichever pager the current view holds.
        mPagerAdapter = new RouterPagerAdapter(this) {
            @Override
            public void configureRouter(@NonNull Router router, int position) {
                // A router that already has a root, such as one restored from saved state, keeps
                // it; only an empty router gets the controller for its position, e.g. position 1
                // gets SelectableStandard.
                if (!router.hasRootController()) {
                    router.setRoot(RouterTransaction.with(mPagerControllers[position]));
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
    }

    /**
     * Main-thread delivery because it moves the pager; position 0 is the FrequentlyUsedStandard
     * page, and true animates the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStandardSaved(FrequentlyUsedStandardSavedEvent event) {
        mViewPager.setCurrentItem(0, true);
    }

    /**
     * Pops the router's top controller, which is this one while it is shown; router changes touch
     * views, so delivery is on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStandardSet(StandardSetEvent event) {
        getRouter().popCurrentController();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home action switches to the home screen through the shared navigator and consumes
        // the click; other items fall through to the base class.
        if (item.getItemId() == R.id.action_home) {
            NavigatorSingleton.INSTANCE.showHome(getRouter());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //----------------------------------------------------
    //MVP LCE methods
    //----------------------------------------------------

    @Override
    public Integer getData() {
        return mData;
    }

    @Override
    public void setData(Integer data) {
        mData = data;
    }

    //----------------
    //Lifecycle Methods
    //----------------

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.standard, container, false);
    }

    /**
     * The host activity must implement DrawerLocker, otherwise the cast throws ClassCastException.
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        // Set on every attach because the pager belongs to the current view, which is new after a
        // view was destroyed; setupWithViewPager then builds the tabs from getPageTitle.
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // The view outlives a detach (the app going to the background), so the next attach may
        // find this controller still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, hence the check.
            EventBus.getDefault().register(this);
        }
    }

    //----------------
    //Mosby MVP Methods
    //----------------

    @Override
    protected String getTitle() { return getResources().getString(R.string.title_standard); }

    @Override
    public StandardMvpLcePresenter createPresenter() {
        return new StandardMvpLcePresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored; the presenter only calls showContent, with no loading or error
        // state.
        getPresenter().loadData();
    }

    @Override
    public LceViewState<Integer, StandardMvpLceView> createViewState() {
        return new AbsLceViewState<Integer, StandardMvpLceView>() {
        };
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Detaches the adapter from the pager of the view being destroyed, before the base class
        // tears the view down, so the long-lived adapter does not stay on a dead pager.
        mViewPager.setAdapter(null);
        super.onDestroyView(view);
        // Unregistering only here means events still arrive while the controller is detached but
        // its view exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return "TEST ERROR";
    }
}
