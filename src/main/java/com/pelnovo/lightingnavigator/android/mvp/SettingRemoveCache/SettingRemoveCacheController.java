/*
 * Lists the names of stored meter profiles in a swipeable RecyclerView, so the user can delete
 * them one at a time by swiping or all at once with a button. Every attach rebuilds the list.
 * queryMeterProfile reloads the names from MeterProfileManager into mMeterListData.
 * refreshRecyclerView then releases any earlier swipe and touch-guard managers and attaches new
 * ones around a fresh adapter. List positions must line up with the manager's profile indices,
 * because a swipe removal deletes the same position from both.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingRemoveCache;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.model.entity.MeterListItem;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.util.Meter.MeterProfileManager;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 刪除暫存設定
 */
public class SettingRemoveCacheController extends BaseMvpController<SettingRemoveCacheView, SettingRemoveCachePresenter> implements SettingRemoveCacheView {
    @BindView(R.id.contentView)
    RecyclerView mRvMeterList; //設定列表
    /**
     * Holds one item per profile name, in the order the manager returned them; a position here
     * doubles as the profile index passed to deleteMeterProfile.
     */
    private List<MeterListItem> mMeterListData;
    private MeterProfileManager mMeterProfileManager;
    /**
     * Both managers are kept in fields so the next refresh can release them before it creates
     * replacements.
     */
    private RecyclerViewTouchActionGuardManager mTouchGuardManager;
    private RecyclerViewSwipeManager mSwipeManager;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.setting_remove_cache, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);

        // This layout manager is replaced again by refreshRecyclerView on every attach.
        mRvMeterList.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_remove_cache);
    }

    @Override
    public SettingRemoveCachePresenter createPresenter() {
        return new SettingRemoveCachePresenter();
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        // The names are reloaded on every attach, so coming back to this screen shows the current
        // set of profiles.
        refreshRecyclerView();
    }

    private void refreshRecyclerView() {
        queryMeterProfile();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // Releasing the old managers first means that after repeated attaches only one swipe
        // manager and one touch guard are attached to the RecyclerView.
        if (mSwipeManager != null) {
            mSwipeManager.release();
            mSwipeManager = null;
        }
        if (mTouchGuardManager != null) {
            mTouchGuardManager.release();
            mTouchGuardManager = null;
        }

        // touch guard manager  (this class is required to suppress scrolling while swipe-dismiss animation is running)
        RecyclerViewTouchActionGuardManager touchGuardManager = new RecyclerViewTouchActionGuardManager();
        // While a swipe-dismiss animation runs, vertical scroll gestures are intercepted so the
        // list can't scroll out from under the animating row.
        touchGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        touchGuardManager.setEnabled(true);

        // swipe manager
        RecyclerViewSwipeManager swipeManager = new RecyclerViewSwipeManager();
        final SettingRemoveCacheSwipeableAdapter swipeableAdapter = new SettingRemoveCacheSwipeableAdapter(mMeterListData);
        swipeableAdapter.setEventListener(new SettingRemoveCacheSwipeableAdapter.EventListener() {
            public void onItemRemoved(final int position) {
                // Removes from the list and deletes the profile at the same index, keeping both in
                // step. The notify is posted to the main thread; the item ids are positions, so the
                // whole list is rebound.
                mMeterListData.remove(position);
                mMeterProfileManager.deleteMeterProfile(position);
                MainThread.INSTANCE.post(swipeableAdapter::notifyDataSetChanged);
            }

            // Pinning an item also unpins one other item, so only one row stays swiped open.
            public void onItemPinned(int position) {
                mMeterListData.get(position).setPinned(true);
                unPinnedOthers(position);
                MainThread.INSTANCE.post(swipeableAdapter::notifyDataSetChanged);
            }

            // The loop returns at the first other pinned item, which relies on at most one item
            // being pinned at a time. Example: with four items and item 1 pinned, pinning item 3
            // unpins item 1 and stops.
            private void unPinnedOthers(int position) {
                if(position == RecyclerView.NO_POSITION) {
                    return;
                }
                List<MeterListItem> meter = mMeterListData;
                for(int i = 0; i < meter.size(); i++) {
                    if(i!=position) {
                        MeterListItem item = meter.get(i);
                        if (item.isPinned()) {
                            item.setPinned(false);
                            return;
                        }
                    }
                }
            }

            public void onItemViewClicked(View v) {
                // The position is taken from the clicked child view; it is NO_POSITION when that
                // view isn't bound to an adapter item.
                int position = mRvMeterList.getChildAdapterPosition(v);

                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                final MeterListItem item = mMeterListData.get(position);
                if(item == null) {
                    return;
                }

                // Tapping a pinned row unpins it and rebinds only that row; tapping an unpinned
                // row does nothing.
                if (item.isPinned()) {
                    item.setPinned(false);
                    swipeableAdapter.notifyItemChanged(position);
                }
            }
        });
        mRvMeterList.setLayoutManager(layoutManager);
        mRvMeterList.setAdapter(swipeManager.createWrappedAdapter(swipeableAdapter));      // requires *wrapped* adapter
        // Change animations are turned off below, so notifyItemChanged rebinds a row without a
        // crossfade while swipe dismissals still animate.
        final GeneralItemAnimator animator = new SwipeDismissItemAnimator();

        // Disable change animations
        animator.setSupportsChangeAnimations(false);

        mRvMeterList.setItemAnimator(animator);

        // The new managers are stored only after they are attached, so the next refresh releases
        // exactly these instances.
        touchGuardManager.attachRecyclerView(mRvMeterList);
        swipeManager.attachRecyclerView(mRvMeterList);
        mTouchGuardManager = touchGuardManager;
        mSwipeManager = swipeManager;
    }

    private void queryMeterProfile() {
        // The manager is fetched again on every query and kept for deletions and removeAll.
        mMeterProfileManager = MeterProfileManager.getInstance(getApplicationContext());
        ArrayList<String> meterProfiles = mMeterProfileManager.getAllDeviceName();
        mMeterListData = new ArrayList<>();
        // A null name list leaves mMeterListData empty, so the screen shows no rows.
        if(meterProfiles != null) {
            for (String s : meterProfiles) {
                mMeterListData.add(new MeterListItem(s));
            }
        }
    }

    @OnClick(R.id.btRemoveAll)
    public void removeAll() {
        // The stored profiles are removed first, then the in-memory list; getAdapter returns the
        // wrapped adapter, and it is told the whole data set changed.
        mMeterProfileManager.removeAll();
        mMeterListData.clear();
        mRvMeterList.getAdapter().notifyDataSetChanged();
    }
}
