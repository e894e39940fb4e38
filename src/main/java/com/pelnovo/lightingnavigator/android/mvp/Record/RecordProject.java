/*
 * Shows the saved projects as a swipeable list in a Conductor controller and turns swipe, pin and
 * tap events into list edits, listener calls or navigation. onCreateView binds the views, and
 * onAttach reads the current standard's U0 value and wires the filter header. A caller then hands
 * in the list through showContent, which builds the adapter and the swipe and touch-guard managers
 * in refreshRecyclerView. The list in mProjectList is shared with the adapter callbacks, which
 * remove items and toggle pinned flags in place. onDestroyView releases the managers and bindings,
 * so showContent needs a bound view.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.model.entity.ProjectListItemModel;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.FilterDialog;
import com.bluelinelabs.conductor.Controller;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;

import java.util.List;

public class RecordProject extends Controller {

    private static final String TAG = RecordProject.class.getSimpleName();

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView, so they are usable only between the two.
     */
    @BindView(R.id.content_project) RecyclerView rvProjectList;
    @BindView(R.id.tvNoProject) TextView mTvNoProject;
    @BindView(R.id.tvFilterStandardName) TextView mTvFilterStandardName;
    @BindView(R.id.tvFilterCategoryFirst) TextView mTvFilterCategoryFirst;
    @BindView(R.id.tvFilterCategorySecond) TextView mTvFilterCategorySecond;
    @BindView(R.id.tvFilterStandardU0) TextView mTvFilterStandardU0;
    @BindView(R.id.tvFilterStandardCCT) TextView mTvFilterStandardCCT;
    @BindView(R.id.tvFilterStandardRA) TextView mTvFilterStandardRA;
    @BindView(R.id.tvFilterStandardLUX) TextView mTvFilterStandardLUX;
    @BindView(R.id.tvFilterStandardR9) TextView mTvFilterStandardR9;
    @BindView(R.id.tvFilterStandardSDCM) TextView mTvFilterStandardSDCM;
    @BindView(R.id.standard_filter) ImageButton mIbFilter;

    /**
     * onAttach replaces this with the current standard's U0 value; refreshRecyclerView passes
     * whatever value it holds at that moment to the adapter.
     */
    private float mU0StandardVal = Float.parseFloat("-9999");

    /**
     * Receives deletions; it must be set before any item is swiped away, because onItemRemoved
     * calls it without a null check.
     */
    private ProjectListener mProjectListener;
    private Unbinder unbinder;
    /**
     * Holds the caller's list itself, with no copy made here, so the removals and pin changes
     * below edit it in place.
     */
    private List<ProjectListItemModel> mProjectList;
    /**
     * Kept so releaseManagers can detach the managers before new ones are built or the view goes
     * away.
     */
    private RecyclerViewTouchActionGuardManager mTouchGuardManager;
    private RecyclerViewSwipeManager mSwipeManager;

    public RecordProject(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.record_project, container, false);
        // Binding must come before the visibility calls below, which would otherwise hit null
        // fields. The category and U0 labels stay visible, and onAttach hands them to
        // FilterDialog.
        unbinder = ButterKnife.bind(this, view);
        //init filter labels
        mTvFilterStandardName.setVisibility(View.GONE);
        mTvFilterStandardCCT.setVisibility(View.GONE);
        mTvFilterStandardRA.setVisibility(View.GONE);
        mTvFilterStandardLUX.setVisibility(View.GONE);
        mTvFilterStandardR9.setVisibility(View.GONE);
        mTvFilterStandardSDCM.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        StandardModel standardModel = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        // Float.parseFloat throws if the standard's U0 string is null or not a number.
        // getParentController() below must be non-null, so this controller has to be hosted as a
        // child.
        mU0StandardVal = Float.parseFloat(standardModel.getU0());
        FilterDialog.recordProjectFilter(getActivity(), standardModel, mTvFilterStandardName, mTvFilterCategoryFirst,
                mTvFilterCategorySecond, mTvFilterStandardU0, mIbFilter, getParentController().getRouter());
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // Managers are released while rvProjectList is still bound, because unbind nulls that
        // field.
        releaseManagers();
        unbinder.unbind();
        unbinder = null;
        // After this, getData returns null and showContent would fail until a new view is created.
        mProjectList = null;
    }

    interface ProjectListener {
        void deleteProject(String filename);

        void loadProject();
    }

    void setProjectListener(ProjectListener projectListener) {
        mProjectListener = projectListener;
    }

    /**
     * Needs a bound view. A null or empty list shows the no-projects text instead of the list.
     */
    void showContent(List<ProjectListItemModel> projectList) {
        mProjectList = projectList;
        rvProjectList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //updating/refreshing list view
        if (mProjectList == null || mProjectList.size() == 0) {
            rvProjectList.setVisibility(View.GONE);
            mTvNoProject.setVisibility(View.VISIBLE);
        } else {
            refreshRecyclerView();
            rvProjectList.setVisibility(View.VISIBLE);
            mTvNoProject.setVisibility(View.GONE);
        }
    }

    /**
     * Returns quietly when the view is unbound or no adapter is set yet; otherwise every row is
     * redrawn from the shared list.
     */
    void refreshListView() {
        if (rvProjectList != null) {
            RecyclerView.Adapter adapter = rvProjectList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    List<ProjectListItemModel> getData() {
        return mProjectList;
    }

    private void refreshRecyclerView() {
        // Releasing first keeps managers from an earlier showContent call from staying attached to
        // the same RecyclerView.
        releaseManagers();
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        final RecyclerViewTouchActionGuardManager touchGuardManager = new RecyclerViewTouchActionGuardManager();
        touchGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        touchGuardManager.setEnabled(true);
        final RecyclerViewSwipeManager swipeManager = new RecyclerViewSwipeManager();
        final ProjectSwipeableAdapter swipeableAdapter = new ProjectSwipeableAdapter(mProjectList, mU0StandardVal);
        swipeableAdapter.setEventListener(new ProjectSwipeableAdapter.EventListener() {
            @Override
            public void onItemRemoved(int position) {
                // The UUID is read now because the removal itself is posted and runs later. For
                // [A, B, C] and position 1, this takes B's UUID and the posted task leaves [A, C].
                // deleteProject is called right away, before that task has run.
                String fileName = mProjectList.get(position).getUUID();
                MainThread.INSTANCE.post(() -> {
                    mProjectList.remove(position);
                    rvProjectList.invalidate();
                });
                mProjectListener.deleteProject(fileName);
            }

            @Override
            public void onItemPinned(int position) {
                mProjectList.get(position).setPinned(true);
                unPinnedOthers(position);
                // A full refresh is posted because two rows can change: the newly pinned one and
                // the one just unpinned.
                MainThread.INSTANCE.post(swipeableAdapter::notifyDataSetChanged);
            }

            // Clears the pinned flag on the first other pinned item and stops, relying on at most
            // one item being pinned at a time. For [A pinned, B, C] with C just pinned, i=0 finds
            // A, unpins it and returns. NO_POSITION skips the scan.
            private void unPinnedOthers(int position) {
                if (position != RecyclerView.NO_POSITION) {
                    List<ProjectListItemModel> reverseList = mProjectList;
                    for (int i = 0; i < reverseList.size(); i++) {
                        if (i != position) {
                            ProjectListItemModel other = reverseList.get(i);
                            if (other.isPinned()) {
                                other.setPinned(false);
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemViewClicked(View v) {
                // NO_POSITION comes back for a view that is no longer tied to an adapter item, and
                // the tap is then dropped.
                final int position = rvProjectList.getChildAdapterPosition(v);
                if (position != RecyclerView.NO_POSITION) {
                    ProjectListItemModel item = mProjectList.get(position);
                    if (item == null) {
                        return;
                    }
                    if (item.isPinned()) {
                        // unpin if tapped the pinned item
                        item.setPinned(false);
                        swipeableAdapter.notifyItemChanged(position);
                    } else {
                        ProjectListItemModel projectListItemModel = mProjectList.get(position);
                        Bundle bundle = new Bundle();
                        // The item is wrapped in a ProjectModel parcelable under the
                        // BundleKey.Project name and opened through the parent controller's
                        // router.
                        bundle.putParcelable(BundleKey.Project.name(), new ProjectModel(projectListItemModel));

                        NavigatorSingleton.INSTANCE.showProject(getParentController().getRouter(), bundle);
                    }
                }
            }
        });
        rvProjectList.setLayoutManager(layoutManager);
        // The RecyclerView holds the swipe manager's wrapper around swipeableAdapter, not
        // swipeableAdapter itself; refreshListView notifies that wrapper.
        rvProjectList.setAdapter(swipeManager.createWrappedAdapter(swipeableAdapter));
        GeneralItemAnimator animator = new SwipeDismissItemAnimator();
        // With change animations off, notifyItemChanged after an unpin redraws the row without a
        // cross-fade.
        animator.setSupportsChangeAnimations(false);
        rvProjectList.setItemAnimator(animator);
        // The touch guard is attached before the swipe manager, and both are stored so
        // releaseManagers can detach them later.
        touchGuardManager.attachRecyclerView(rvProjectList);
        swipeManager.attachRecyclerView(rvProjectList);
        mTouchGuardManager = touchGuardManager;
        mSwipeManager = swipeManager;
    }

    private void releaseManagers() {
        // Each manager is nulled after release, so a second call, such as onDestroyView after
        // refreshRecyclerView has already released, does nothing.
        if (mSwipeManager != null) {
            mSwipeManager.release();
            mSwipeManager = null;
        }
        if (mTouchGuardManager != null) {
            mTouchGuardManager.release();
            mTouchGuardManager = null;
        }
    }
}
