/*
 * Shows the project list as a swipeable RecyclerView inside a parent controller and reports
 * deletions through a listener. showContent takes the list and, for a non-empty one, builds a
 * ProjectSwipeableAdapter wrapped by a swipe manager, passing the current standard's U0 value read
 * in onAttach. The adapter's events edit the shared mProjectList in place. A swipe-removal drops
 * the item on the main thread and asks the listener to delete it by UUID. Pinning a row clears the
 * first other pinned row, and a click either unpins a row or opens the project screen. Swipe and
 * touch-guard managers are released whenever the list is rebuilt and when the view is destroyed.
 */
package com.galtevik.lightsensor.mvp.Record;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.data.local.model.ProjectModel;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.model.entity.ProjectListItemModel;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.CurrentStandardHelper;
import com.galtevik.lightsensor.util.FilterDialog;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;

import java.util.List;

public class RecordProject extends Controller {
    private static final String TAG = "RecordProject";

    @BindView(R.id.content_project)
    RecyclerView rvProjectList;
    @BindView(R.id.tvNoProject)
    TextView mTvNoProject;

    @BindView(R.id.tvFilterStandardName)
    TextView mTvFilterStandardName;
    @BindView(R.id.tvFilterCategoryFirst)
    TextView mTvFilterCategoryFirst;
    @BindView(R.id.tvFilterCategorySecond)
    TextView mTvFilterCategorySecond;
    @BindView(R.id.tvFilterStandardU0)
    TextView mTvFilterStandardU0;
    @BindView(R.id.tvFilterStandardCCT)
    TextView mTvFilterStandardCCT;
    @BindView(R.id.tvFilterStandardRA)
    TextView mTvFilterStandardRA;
    @BindView(R.id.tvFilterStandardLUX)
    TextView mTvFilterStandardLUX;
    @BindView(R.id.tvFilterStandardR9)
    TextView mTvFilterStandardR9;
    @BindView(R.id.tvFilterStandardSDCM)
    TextView mTvFilterStandardSDCM;
    @BindView(R.id.standard_filter)
    ImageButton mIbFilter;

    /**
     * Implemented by the owner of this controller. deleteProject receives the UUID of a row the
     * user swiped away, so setProjectListener must be called before any removal can happen.
     */
    interface ProjectListener {
        void loadProject();

        void deleteProject(String projectUUID);
    }

    private Unbinder unbinder;

    private List<ProjectListItemModel> mProjectList;

    private ProjectListener mProjectListener;

    /**
     * Passed to each new ProjectSwipeableAdapter. onAttach replaces this starting value with the
     * current standard's U0 string parsed as a float, so an adapter sees that value only if the
     * list is built after attach.
     */
    private float mU0StandardVal = Float.parseFloat("-9999");

    /**
     * Held so releaseManagers can detach the managers from the RecyclerView before new ones are
     * created or the view goes away.
     */
    private RecyclerViewTouchActionGuardManager mGuardManager;

    private RecyclerViewSwipeManager mSwipeManager;


    public RecordProject(@Nullable final Bundle args) {
        super(args);
    }


    @NonNull
    @Override
    protected View onCreateView(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup container) {
        final View view = inflater.inflate(R.layout.record_project, container, false);
        // Fills the @BindView fields through RecordProject_ViewBinding; the returned Unbinder
        // clears them again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Of the filter labels, only the two category labels and the U0 label keep their layout
        // visibility here; the rest start hidden.
        mTvFilterStandardName.setVisibility(View.GONE);
        mTvFilterStandardCCT.setVisibility(View.GONE);
        mTvFilterStandardRA.setVisibility(View.GONE);
        mTvFilterStandardLUX.setVisibility(View.GONE);
        mTvFilterStandardR9.setVisibility(View.GONE);
        mTvFilterStandardSDCM.setVisibility(View.GONE);

        return view;
    }


    @Override
    protected void onAttach(@NonNull final View view) {
        super.onAttach(view);

        // Read on every attach, so the U0 value and the filter header follow a standard changed
        // while this controller was detached. Float.parseFloat throws if getU0 returns a string
        // that is not a number.
        final StandardModel standard = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        mU0StandardVal = Float.parseFloat(standard.getU0());

        // The router comes from the parent controller, so this controller must be hosted as a
        // child of another controller.
        FilterDialog.recordProjectFilter(
                getActivity(),
                standard,
                mTvFilterStandardName,
                mTvFilterCategoryFirst,
                mTvFilterCategorySecond,
                mTvFilterStandardU0,
                mIbFilter,
                getParentController().getRouter());
    }


    @Override
    protected void onDestroyView(@NonNull final View view) {
        super.onDestroyView(view);
        // Managers are released while the RecyclerView is still bound, before unbind sets
        // rvProjectList to null.
        releaseManagers();
        unbinder.unbind();
        unbinder = null;

        // The list is dropped with the views, so getData returns null until showContent supplies a
        // list again.
        mProjectList = null;
    }


    void setProjectListener(final ProjectListener projectListener) {
        mProjectListener = projectListener;
    }


    /**
     * Keeps the caller's list itself, not a copy, so removals and pin changes made by the adapter
     * events show up in the caller's list too. An empty list only hides the RecyclerView and
     * builds no adapter.
     */
    void showContent(final List<ProjectListItemModel> data) {
        mProjectList = data;
        rvProjectList.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (mProjectList.size() == 0) {
            rvProjectList.setVisibility(View.GONE);
        } else {
            refreshRecyclerView();
            rvProjectList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only redraws existing rows from mProjectList. It does nothing if the views are unbound or no
     * adapter has been built yet, as after showContent with an empty list.
     */
    void refreshListView() {
        if (rvProjectList != null) {
            final RecyclerView.Adapter adapter = rvProjectList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }


    List<ProjectListItemModel> getData() {
        return mProjectList;
    }

    private void refreshRecyclerView() {
        // Detaches the managers from any earlier build, so only the new pair is attached to
        // rvProjectList.
        releaseManagers();
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        final RecyclerViewTouchActionGuardManager mRecyclerViewTouchActionGuardManager = new RecyclerViewTouchActionGuardManager();
        // Blocks vertical scrolling while an item animation is running.
        mRecyclerViewTouchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        mRecyclerViewTouchActionGuardManager.setEnabled(true);

        final RecyclerViewSwipeManager mRecyclerViewSwipeManager = new RecyclerViewSwipeManager();
        final ProjectSwipeableAdapter myItemAdapter = new ProjectSwipeableAdapter(mProjectList, mU0StandardVal);

        myItemAdapter.setEventListener(new ProjectSwipeableAdapter.EventListener() {
            @Override
            public void onItemRemoved(final int position) {
                // The UUID is read now because the removal below is posted and runs later, while
                // the listener is told right away. Example: swiping position 3 captures item 3's
                // UUID first, then item 3 is removed on the main thread.
                final String projectUUID = mProjectList.get(position).getUUID();
                MainThread.INSTANCE.post(() -> {
                    mProjectList.remove(position);
                    rvProjectList.invalidate();
                });
                mProjectListener.deleteProject(projectUUID);
            }

            @Override
            public void onItemPinned(final int position) {
                mProjectList.get(position).setPinned(true);
                // Pinning item 4 while item 2 is pinned sets item 4, then clears item 2, so only
                // item 4 stays pinned.
                unPinnedOthers(position);

                MainThread.INSTANCE.post(myItemAdapter::notifyDataSetChanged);
            }

            private void unPinnedOthers(final int position) {
                // -1 means no position, and then nothing is unpinned. The loop stops after the
                // first other pinned item it clears.
                if (position != -1) {
                    final List<ProjectListItemModel> data = mProjectList;
                    for (int i = 0; i < data.size(); i++) {
                        if (i != position) {
                            final ProjectListItemModel item = data.get(i);
                            if (item.isPinned()) {
                                item.setPinned(false);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemViewClicked(final View v) {
                // NO_POSITION comes back for a view that no longer maps to an adapter row, and
                // such clicks are ignored.
                final int childAdapterPosition = rvProjectList.getChildAdapterPosition(v);

                if (childAdapterPosition != RecyclerView.NO_POSITION) {
                    final ProjectListItemModel item = mProjectList.get(childAdapterPosition);
                    if (item != null) {
                        // A click on a pinned row only unpins it and redraws that row; only an
                        // unpinned row opens the project screen.
                        if (item.isPinned()) {
                            item.setPinned(false);
                            myItemAdapter.notifyItemChanged(childAdapterPosition);
                        } else {
                            final ProjectListItemModel model = mProjectList.get(childAdapterPosition);
                            final Bundle bundle = new Bundle();
                            // The project is passed as a parcelable ProjectModel under the name of
                            // BundleKey.Project.
                            bundle.putParcelable(BundleKey.Project.name(), new ProjectModel(model));
                            NavigatorSingleton.INSTANCE.showProject(getParentController().getRouter(), bundle);
                        }
                    }
                }
            }
        });

        rvProjectList.setLayoutManager(layoutManager);
        // The RecyclerView gets the swipe manager's wrapped adapter, through which swipe gestures
        // reach ProjectSwipeableAdapter's events.
        rvProjectList.setAdapter(mRecyclerViewSwipeManager.createWrappedAdapter(myItemAdapter));
        final GeneralItemAnimator animator = new SwipeDismissItemAnimator();
        // Change animations are off, so notifyItemChanged after an unpin redraws the row without a
        // cross-fade.
        animator.setSupportsChangeAnimations(false);
        rvProjectList.setItemAnimator(animator);

        mRecyclerViewTouchActionGuardManager.attachRecyclerView(rvProjectList);
        mRecyclerViewSwipeManager.attachRecyclerView(rvProjectList);
        // Stored so the next refreshRecyclerView or onDestroyView can release them.
        mGuardManager = mRecyclerViewTouchActionGuardManager;
        mSwipeManager = mRecyclerViewSwipeManager;
    }

    private void releaseManagers() {
        // Each manager is released at most once and its field is cleared, so a second call, or a
        // call before any build, does nothing.
        if (mSwipeManager != null) {
            mSwipeManager.release();
            mSwipeManager = null;
        }
        if (mGuardManager != null) {
            mGuardManager.release();
            mGuardManager = null;
        }
    }
}
