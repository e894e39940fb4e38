/*
 * Shows one project's measurement records as a swipeable list and, when the project is being
 * created or edited, keeps new records in memory until they are saved. The mode comes from the
 * arguments bundle and decides which views, menu and click behaviour apply. In NORMAL mode records
 * come from the presenter, and swiping or tapping an item deletes, updates or queries it. In EDIT
 * mode records live in mRecordList, and the save action stores the project and then drains that
 * list one record at a time through saveRecords. The list shown always merges the given items with
 * the project's own records and sorts them by time.
 */
package com.galtevik.lightsensor.mvp.Project;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtevik.lightsensor.BackListener;
import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.data.local.model.ProjectModel;
import com.galtevik.lightsensor.data.local.model.RecordModel;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.model.entity.Measurement;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.galtevik.lightsensor.model.entity.RecordListItemModel;
import com.galtevik.lightsensor.model.entity.mapper.RecordListItemModelMapper;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.mvp.Record.RecordSwipeableAdapter;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.BundleBuilder;
import com.galtevik.lightsensor.util.CurrentStandardHelper;
import com.galtevik.lightsensor.util.FilterDialog;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ProjectMvpController extends BaseMvpController<ProjectMvpView, ProjectMvpPresenter>
        implements ProjectMvpView, BackListener{

    private static final String TAG = "ProjectMvpController";
    @BindView(R.id.content)
    RelativeLayout mContent;
    @BindView(R.id.standard)
    LinearLayout mStandardContainer;
    @BindView(R.id.tvFilterStandardName)
    TextView mTvFilterStandardName;
    @BindView(R.id.tvFilterCategoryFirst)
    TextView mTvFilterCategoryFirst;
    @BindView(R.id.tvFilterCategorySecond)
    TextView mTvFilterCategorySecond;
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
    @BindView(R.id.tvFilterStandardU0)
    TextView mTvFilterStandardU0;
    @BindView(R.id.standard_filter)
    ImageButton mIbFilter;
    @BindView(R.id.content_record)
    RecyclerView rvRecordList;
    @BindView(R.id.empty_text)
    TextView mTextViewEmpty;
    @BindView(R.id.start)
    ImageButton mImageButtonStart;
    @BindView(R.id.rlLoadingMask)
    RelativeLayout mRlLoadingMask;
    @BindView(R.id.loading_progressbar)
    ProgressBar mLoadingProgressbar;

    private Unbinder unbinder;

    /**
     * NORMAL unless the arguments set the edit flag; it is read by nearly every callback, so it
     * must not change after construction.
     */
    private MODE mMode = MODE.NORMAL;
    /**
     * Unsaved records gathered in EDIT mode, newest at index 0; saveRecords empties it as it
     * persists each one.
     */
    private List<RecordModel> mRecordList = new ArrayList<>();
    /**
     * The list handed to the adapter, so removals and pin changes on it show on screen after a
     * notify call; it is nulled when the view is destroyed and reassigned by showContent.
     */
    private List<RecordListItemModel> mRecordItemList =  new ArrayList<>();
    /**
     * Set by setRecords so that the next showContent also persists the project through
     * updateProject; it is cleared once used.
     */
    private boolean mSholdSaveProject = false;
    private ProjectModel mProjectModel;
    /**
     * Both managers are kept only so the next refreshRecyclerView can release them before
     * attaching new ones.
     */
    private RecyclerViewTouchActionGuardManager mAttachedGuardManager;
    private RecyclerViewSwipeManager mAttachedSwipeManager;

    /**
     * Without a project in the arguments the constructor logs and returns early, leaving the mode
     * NORMAL and the options menu off.
     */
    public ProjectMvpController(Bundle args){
        mProjectModel = args.getParcelable(BundleKey.Project.name());

        if (mProjectModel == null){
            Log.e(TAG, "mProjectModel is null");
            return;
        }

        boolean isEditMode = args.getBoolean(BundleKey.EditProject.name(), false);
        mMode = (isEditMode) ? MODE.EDIT : MODE.NORMAL;

        setHasOptionsMenu(true);
    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Binding must happen here, before any bound field is touched; the Unbinder is kept for
        // onDestroyView.
        View view = inflater.inflate(R.layout.project, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Only the second category, CCT, RA and LUX labels stay visible in the standard summary.
        mTvFilterStandardName.setVisibility(View.GONE);
        mTvFilterCategoryFirst.setVisibility(View.GONE);
        mTvFilterStandardR9.setVisibility(View.GONE);
        mTvFilterStandardSDCM.setVisibility(View.GONE);
        mTvFilterStandardU0.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // Releases the view references so the controller does not hold the destroyed layout.
        unbinder.unbind();
        unbinder = null;
        mRecordItemList = null;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // EDIT mode hides the standard summary and changes the empty-list text to the project
        // wording.
        switch (mMode){
            case NORMAL:
                mStandardContainer.setVisibility(View.VISIBLE);
                break;
            case EDIT:
                mTextViewEmpty.setText(R.string.project_empty_text);
                mStandardContainer.setVisibility(View.GONE);
                break;
        }

        // Fills the standard summary labels from the current standard and wires the filter button,
        // giving it the router for navigation.
        FilterDialog.recordSingleFilter(
                getActivity(),
                CurrentStandardHelper.INSTANCE.getCurrentStandard(),
                mTvFilterStandardName,
                mTvFilterCategoryFirst,
                mTvFilterCategorySecond,
                mTvFilterStandardCCT,
                mTvFilterStandardRA,
                mTvFilterStandardLUX,
                mTvFilterStandardR9,
                mTvFilterStandardSDCM,
                mIbFilter,
                getRouter());

        ((DrawerLocker) getActivity()).registerBackListener(this);

        // NORMAL asks the presenter for the saved records of this project; EDIT redisplays the
        // in-memory list, so records added before a re-attach remain.
        switch (mMode){
            case NORMAL:
                mImageButtonStart.setVisibility(View.GONE);
                getPresenter().getRecordInProject(mProjectModel.getUUID());
                break;
            case EDIT:
                mImageButtonStart.setVisibility(View.VISIBLE);
                showContent(RecordListItemModelMapper.convert(mRecordList));
                break;
        }
    }

    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        ((DrawerLocker) getActivity()).unregisterBackListener();
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
    }

    @NonNull
    @Override
    public ProjectMvpPresenter createPresenter() {
        return new ProjectMvpPresenter();
    }

    @Override
    protected String getTitle() {
        return mProjectModel.getName();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // EDIT shows the save menu and NORMAL shows the add/info menu, so action_save is only
        // offered while editing.
        if (mMode == MODE.EDIT)
            inflater.inflate(R.menu.save, menu);
        else if (mMode == MODE.NORMAL)
            inflater.inflate(R.menu.add_info, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()){
            case R.id.action_add:
                Bundle bundle = new Bundle();
                // Passes a copy of the project's current records to the selection screen, so that
                // screen can mark what is already included.
                bundle.putParcelableArrayList(BundleKey.RecordModel.name(), new ArrayList<>(mProjectModel.getRecords()));
                NavigatorSingleton.INSTANCE.goSelectRecord(getRouter(), bundle);
                return true;
            case R.id.action_save:
                // The save time is stamped before the presenter stores the project; onProjectSaved
                // then hands off to saveRecords.
                mProjectModel.setSavedAt(new Date());
                getPresenter().addProject(mProjectModel);
                return true;
            case R.id.action_info:
                Bundle args = new Bundle();
                args.putParcelable(BundleKey.Project.name(), mProjectModel);
                NavigatorSingleton.INSTANCE.showProjectInfo(getRouter(), args);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNewRecordAdded(RecordModel recordModel){
        // New records go to the head so mRecordList stays newest first.
        mRecordList.add(0, recordModel);
        showContent(RecordListItemModelMapper.convert(mRecordList));
    }

    @Override
    public boolean onBack() {
        // Returning true consumes the back press in EDIT mode and asks first, so unsaved records
        // are not dropped silently.
        if (mMode == MODE.EDIT) {
            showWarning();
            return true;
        }
        return false;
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
        // The same meter-not-connected message is shown whatever the failure was.
        Snackbar.make(mContent, R.string.ERROR_METER_NOT_CONNECTED, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void saveRecords() {
        // Each call persists one record taken from the head; for example, with records A and B the
        // calls save A, then B, and the third call finds the list empty, hides the mask and goes
        // home through onSaved.
        if (mRecordList.size() == 0) {
            dismissLoading();
            onSaved();
        }else {
            launchLoading();
            RecordModel recordModel = mRecordList.remove(0);
            getPresenter().addRecord(recordModel);
        }
    }

    @Override
    public void onProjectSaved() {
        saveRecords();
    }

    @Override
    public void onSaved() {
        NavigatorSingleton.INSTANCE.showHome(getRouter());
    }

    private void showWarning(){
        AlertDialog.Builder builder;
        // The Material alert theme is only passed on Lollipop and later, where it exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity());
        } else {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        }
        builder.setTitle(null)
                .setMessage(R.string.project_warning_discard_change)
                .setPositiveButton(R.string.project_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming hands the back press to the router, leaving the screen
                        // without saving.
                        getRouter().handleBack();
                    }
                })
                .setNegativeButton(R.string.project_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                })
                .show();
    }

    @OnClick(R.id.standard_filter)
    public void onFilterClicked() {
    }

    @OnClick(R.id.start)
    void onMeasureClicked() {
        // The presenter gets the project UUID and the name the next record should have.
        getPresenter().getMeasurement(getActivity(), mProjectModel.getUUID(),
                mProjectModel.getNextRecordName());
    }

    @Override
    public void showContent(List<RecordListItemModel> list) {
        // The given list is kept and the project's stored records are appended into that same
        // object, so the caller's list is changed too.
        mRecordItemList = list;

        List<RecordModel> recordList = mProjectModel.getRecords();

        if (recordList != null && !recordList.isEmpty()) {
            mRecordItemList.addAll(RecordListItemModelMapper.convert(recordList));
        }

        // An empty result shows the empty text instead of the list and skips the adapter set-up.
        rvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mRecordItemList.size() == 0){
            rvRecordList.setVisibility(View.GONE);
            mTextViewEmpty.setVisibility(View.VISIBLE);
        }else {
            // newest records first
            Collections.sort(mRecordItemList, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    RecordListItemModel lhsRecordModel = (RecordListItemModel)lhs;
                    RecordListItemModel rhsRecordModel = (RecordListItemModel)rhs;
                    // Larger times sort earlier; for times 5 and 9, compare returns 1 and 9 is
                    // placed first.
                    if(lhsRecordModel.getTime() > rhsRecordModel.getTime())
                        return -1;
                    else if(lhsRecordModel.getTime() == rhsRecordModel.getTime())
                        return 0;
                    else
                        return 1;
                }
            });
            refreshRecyclerView();
            rvRecordList.setVisibility(View.VISIBLE);
            mTextViewEmpty.setVisibility(View.GONE);
        }

        // The project is persisted only after it has been redisplayed, and only once per
        // setRecords call.
        if (mSholdSaveProject) {
            mSholdSaveProject = false;
            getPresenter().updateProject(mProjectModel);
        }
    }

    @Override
    public void onMeasurementQueried(String uuid, Measurement measurement) {
        // Copies each measured value into the parcelable model so it can travel in the detail
        // bundle together with the record UUID.
        MeasurementModel  measurementModel = new MeasurementModel();
        measurementModel.setRawData(measurement.getRawData());
        measurementModel.setCCT(measurement.getCCT());
        measurementModel.setRA(measurement.getRA());
        measurementModel.setLUX(measurement.getLUX());
        measurementModel.setR9(measurement.getR9());
        measurementModel.setSDCM(measurement.getSDCM());
        measurementModel.setmSDCMContent(measurement.getSDCMContent());

        Bundle recordDetailBundle = new BundleBuilder(new Bundle())
                .putString(BundleKey.UUID.name(), uuid)
                .putParcelable(BundleKey.Measurement.name(), measurementModel)
                .build();
        NavigatorSingleton.INSTANCE.showRecordDetail(getRouter(), recordDetailBundle);
    }

    /**
     * Replaces the project's records and marks the project to be saved; nothing is redrawn until
     * showContent next runs.
     */
    public void setRecords(List<RecordModel> records) {
        if (records == null){
            Log.e(TAG, "setRecords null");
        }else {
            Log.e(TAG, "setRecords count: " + records.size());
            for (RecordModel r : records)
                Log.e(TAG, "recordModel: " + r);
        }
        mProjectModel.setRecords(records);
        mSholdSaveProject = true;

    }

    /**
     * Replaces the first record with the same UUID at the same index, keeping the order; a null
     * argument or no match leaves mRecordList unchanged, but on non-null input the displayed list
     * is rebuilt from mRecordList.
     */
    public void onEdited(RecordModel recordModel){
        if (recordModel != null) {
            for (int i = 0; i < mRecordList.size(); i++) {
                if (mRecordList.get(i).getUUID().equals(recordModel.getUUID())) {
                    mRecordList.remove(i);
                    mRecordList.add(i, recordModel);
                    break;
                }
            }
            mRecordItemList = RecordListItemModelMapper.convert(mRecordList);
        }
    }

    private void refreshRecyclerView(){
        // Earlier managers are released first so that two sets are never attached to the same
        // RecyclerView.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        if (mAttachedSwipeManager != null) {
            mAttachedSwipeManager.release();
            mAttachedSwipeManager = null;
        }
        if (mAttachedGuardManager != null) {
            mAttachedGuardManager.release();
            mAttachedGuardManager = null;
        }
        RecyclerViewTouchActionGuardManager mRecyclerViewTouchActionGuardManager = new RecyclerViewTouchActionGuardManager();
        mAttachedGuardManager = mRecyclerViewTouchActionGuardManager;
        // Blocks vertical scrolling while a swipe animation runs, so touches do not act on items
        // that are moving.
        mRecyclerViewTouchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        mRecyclerViewTouchActionGuardManager.setEnabled(true);

        RecyclerViewSwipeManager mRecyclerViewSwipeManager = new RecyclerViewSwipeManager();
        mAttachedSwipeManager = mRecyclerViewSwipeManager;

        // The adapter is built on mRecordItemList itself, so later edits to that list reach the
        // adapter.
        final RecordSwipeableAdapter swipeableAdapter = new RecordSwipeableAdapter(mRecordItemList);
        swipeableAdapter.setEventListener(new RecordSwipeableAdapter.EventListener() {
            @Override
            public void onItemRemoved(int position) {
                // In NORMAL mode the item leaves the screen and then either the project drops a
                // matching record, compared by UUID ignoring case, and is updated, or the record
                // is deleted on its own by UUID.
                if (mMode != MODE.EDIT){
                    RecordListItemModel recordListItemModel = mRecordItemList.get(position);
                    String uuid = recordListItemModel.getUUID();

                    // The item is read before this post, so the UUID comes from the position that
                    // was swiped.
                    MainThread.INSTANCE.post(() -> {
                        mRecordItemList.remove(position);
                        rvRecordList.getAdapter().notifyDataSetChanged();
                    });

                    boolean update = false;
                    for (RecordModel r : mProjectModel.getRecords()) {
                        if (uuid.equalsIgnoreCase(r.getUUID())) {
                            mProjectModel.removeRecord(r);
                            update = true;
                            break;
                        }

                    }

                    if (update) {
                        getPresenter().updateProject(mProjectModel);
                    } else {
                        getPresenter().deleteRecord(uuid);
                    }

                }else{
                    // EDIT mode drops the same index from both the displayed list and the unsaved
                    // list, treating the two as aligned.
                    MainThread.INSTANCE.post(() -> {
                        mRecordItemList.remove(position);
                        mRecordList.remove(position);
                        rvRecordList.getAdapter().notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onItemPinned(int position) {
                // Pinning one item unpins one other pinned item, so normally at most one stays
                // pinned.
                mRecordItemList.get(position).setPinned(true);
                unPinnedOthers(position);
                MainThread.INSTANCE.post(swipeableAdapter::notifyDataSetChanged);
            }

            private void unPinnedOthers(int excludePosition) {
                // Passing -1 means no item is excluded, and the method then does nothing.
                if (excludePosition == -1) {
                    return;
                }

                List<RecordListItemModel> checkList = mRecordItemList;
                for (int i = 0; i < checkList.size(); i++) {
                    if (i != excludePosition) {
                        RecordListItemModel data = checkList.get(i);
                        if (data.isPinned()) {
                            // Stops at the first other pinned item, since only one can already be
                            // pinned.
                            data.setPinned(false);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onItemViewClicked(View v) {
                int position = rvRecordList.getChildAdapterPosition(v);
                if (position != RecyclerView.NO_POSITION) {
                    RecordListItemModel recordModel = mRecordItemList.get(position);
                    if (recordModel == null)
                        return;

                    // A tap on a pinned item only unpins it; otherwise EDIT mode opens the unsaved
                    // record at the same index and NORMAL mode asks the presenter for the
                    // measurement of that UUID.
                    if (recordModel.isPinned()) {
                        recordModel.setPinned(false);
                        swipeableAdapter.notifyItemChanged(position);
                    } else if (mMode == MODE.EDIT){
                        RecordModel realRecordModel = mRecordList.get(position);
                        Bundle recordDetailBundle = new BundleBuilder(new Bundle())
                                .putString(BundleKey.UUID.name(), realRecordModel.getUUID())
                                .putParcelable(BundleKey.Measurement.name(), realRecordModel.getMeasurement())
                                .putParcelable(BundleKey.RecordModel.name(), realRecordModel)
                                .build();
                        NavigatorSingleton.INSTANCE.showRecordDetail(getRouter(), recordDetailBundle);
                    }else {
                        RecordListItemModel recordListItemModel = mRecordItemList.get(position);
                        getPresenter().getMeasurement(recordListItemModel.getUUID());
                    }
                }
            }
        });

        rvRecordList.setLayoutManager(layoutManager);
        // The swipe manager wraps the adapter so that it can handle swipe gestures on the items.
        rvRecordList.setAdapter(mRecyclerViewSwipeManager.createWrappedAdapter(swipeableAdapter));

        GeneralItemAnimator animator = new SwipeDismissItemAnimator();
        // Change animations are off so that notifyItemChanged redraws a pinned row without a
        // cross-fade.
        animator.setSupportsChangeAnimations(false);
        rvRecordList.setItemAnimator(animator);

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The guard manager is attached before the swipe manager, and both are attached on
                // the UI thread.
                mRecyclerViewTouchActionGuardManager.attachRecyclerView(rvRecordList);
                mRecyclerViewSwipeManager.attachRecyclerView(rvRecordList);
            }
        });
    }

    /**
     * NORMAL browses a stored project; EDIT collects records that are not yet saved.
     */
    enum MODE {
        NORMAL,
        EDIT
    }
}
