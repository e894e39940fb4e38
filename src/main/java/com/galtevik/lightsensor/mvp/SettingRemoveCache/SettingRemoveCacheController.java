/*
 * Lists stored meter profiles by device name and lets the user swipe a row to delete that profile
 * or tap a button to remove them all. On every attach the list is rebuilt from
 * MeterProfileManager, and a new adapter, swipe manager and touch guard are created, with the
 * previous managers released first. Adapter callbacks change mMeterListData and the manager by the
 * same position, so row order must match the manager's device name order. Pinning a row unpins the
 * first other pinned row found, and tapping a pinned row unpins it.
 */
package com.galtevik.lightsensor.mvp.SettingRemoveCache;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.model.entity.MeterListItem;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.util.Meter.MeterProfileManager;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;

import java.util.ArrayList;
import java.util.List;

public class SettingRemoveCacheController extends BaseMvpController<SettingRemoveCacheView, SettingRemoveCachePresenter>
        implements SettingRemoveCacheView {

    /**
     * Fetched again on each query and then reused by the delete and remove-all paths.
     */
    private MeterProfileManager mMeterProfileManager;
    @BindView(R.id.contentView) RecyclerView mRvMeterList;
    /**
     * Built from the manager's device names, one item per name in the same order, so a row index
     * also serves as the profile index.
     */
    private List<MeterListItem> mMeterListData;
    /**
     * The two managers are kept only so the next refresh can release them before it attaches new
     * ones.
     */
    private RecyclerViewTouchActionGuardManager mTouchActionGuardManager;
    private RecyclerViewSwipeManager mRecyclerViewSwipeManager;

    public SettingRemoveCacheController() {
        super();
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.setting_remove_cache, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        ((DrawerLocker)getActivity()).setDrawerEnabled(false);
        // This layout manager is replaced by the one refreshRecyclerView sets on attach.
        mRvMeterList.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_remove_cache);
    }

    @NonNull
    @Override
    public SettingRemoveCachePresenter createPresenter() {
        return new SettingRemoveCachePresenter();
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        // Rebuilding on every attach makes the list reflect the store each time the screen is
        // shown.
        refreshRecyclerView();
    }

    private void refreshRecyclerView() {
        // The data is queried first because the adapter below is built from mMeterListData.
        queryMeterProfile();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Old managers are released before new ones attach to the same RecyclerView.
        if (mRecyclerViewSwipeManager != null) mRecyclerViewSwipeManager.release();
        if (mTouchActionGuardManager != null) mTouchActionGuardManager.release();
        final RecyclerViewTouchActionGuardManager touchActionGuardManager = new RecyclerViewTouchActionGuardManager();
        // Vertical scrolling is blocked while swipe animations run.
        touchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        touchActionGuardManager.setEnabled(true);
        RecyclerViewSwipeManager recyclerViewSwipeManager = new RecyclerViewSwipeManager();

        // The adapter gets the same list instance that the callbacks below edit, so their changes
        // are seen by the adapter.
        final SettingRemoveCacheSwipeableAdapter swipeableAdapter = new SettingRemoveCacheSwipeableAdapter(mMeterListData);
        swipeableAdapter.setEventListener(new SettingRemoveCacheSwipeableAdapter.EventListener() {
            @Override
            public void onItemRemoved(int position) {
                //noinspection ResultOfMethodCallIgnored
                mMeterListData.remove(position);
                // The row is removed from the local list first, and the same position is then
                // deleted from the manager; the notifyItemRemoved call is posted through
                // MainThread. For example, swiping away row 1 of three names removes index 1 from
                // both.
                mMeterProfileManager.deleteMeterProfile(position);
                //noinspection Convert2MethodRef
                MainThread.INSTANCE.post(() -> swipeableAdapter.notifyItemRemoved(position));
            }

            @Override
            public void onItemPinned(int position) {
                // Two rows can change state here, the new pin and the cleared one, so the whole
                // data set is refreshed.
                mMeterListData.get(position).setPinned(true);
                unPinnedOthers(position);
                //noinspection Convert2MethodRef
                MainThread.INSTANCE.post(() -> swipeableAdapter.notifyDataSetChanged());
            }

            private void unPinnedOthers(int position) {
                // NO_POSITION means there is no row to protect, so no other pin is cleared.
                if (position == RecyclerView.NO_POSITION) return;
                List<MeterListItem> list = mMeterListData;
                for (int i = 0; i < list.size(); i++) {
                    if (i != position) {
                        MeterListItem listItem = list.get(i);
                        if (listItem.isPinned()) {
                            listItem.setPinned(false);
                            // The loop stops at the first other pinned row it finds and clears
                            // only that one.
                            break;
                        }
                    }
                }
            }

            @Override
            public void onItemViewClicked(View v) {
                // A view that is no longer bound to an adapter position gives NO_POSITION, and the
                // click is ignored.
                final int position = mRvMeterList.getChildAdapterPosition(v);
                if (position == RecyclerView.NO_POSITION) return;

                final MeterListItem listItem = mMeterListData.get(position);
                if (listItem == null) return;

                // Only a pinned row reacts to a tap; it unpins and just that row is rebound.
                if (listItem.isPinned()) {
                    listItem.setPinned(false);
                    swipeableAdapter.notifyItemChanged(position);
                }
            }
        });

        mRvMeterList.setLayoutManager(layoutManager);
        // The RecyclerView gets the swipe manager's wrapped adapter, not swipeableAdapter itself,
        // so getAdapter later returns the wrapper.
        final RecyclerView.Adapter swipeAdapter = recyclerViewSwipeManager.createWrappedAdapter(swipeableAdapter);
        mRvMeterList.setAdapter(swipeAdapter);

        GeneralItemAnimator animator = new SwipeDismissItemAnimator();
        // Turning off change animations keeps notifyItemChanged from running a change animation on
        // the rebound row.
        animator.setSupportsChangeAnimations(false);
        mRvMeterList.setItemAnimator(animator);

        // Both managers attach only after the adapter and animator are set, then are stored for
        // release on the next refresh.
        touchActionGuardManager.attachRecyclerView(mRvMeterList);
        recyclerViewSwipeManager.attachRecyclerView(mRvMeterList);
        mTouchActionGuardManager = touchActionGuardManager;
        mRecyclerViewSwipeManager = recyclerViewSwipeManager;
    }

    private void queryMeterProfile() {
        // The manager is looked up with the application context.
        mMeterProfileManager = MeterProfileManager.getInstance(getApplicationContext());
        ArrayList<String> uuidList = mMeterProfileManager.getAllDeviceName();
        mMeterListData = new ArrayList<>();
        // A null name list leaves the data empty, so the screen shows no rows.
        if (uuidList != null) {
            for (String uuid: uuidList) {
                mMeterListData.add(new MeterListItem(uuid));
            }
        }
    }

    @OnClick(R.id.btRemoveAll)
    public void removeAll() {
        // Clears the stored profiles, then the shared list, then refreshes through the wrapped
        // adapter that the RecyclerView holds.
        mMeterProfileManager.removeAll();
        mMeterListData.clear();
        mRvMeterList.getAdapter().notifyDataSetChanged();
    }
}
