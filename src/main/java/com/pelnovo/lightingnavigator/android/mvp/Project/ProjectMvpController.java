/*
 * Shows the records of one project in a swipeable list and lets the user measure, add, remove and
 * save records. The constructor's Bundle picks the mode. NORMAL asks the presenter for the
 * project's stored records. EDIT keeps newly measured records in a local list until the save menu
 * item persists the project, then the records one by one, and finally returns home. Both paths end
 * in showContent, which merges the given items with the project's own records, sorts them newest
 * first and rebuilds the adapter and swipe managers.
 */
package com.pelnovo.lightingnavigator.android.mvp.Project;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelnovo.lightingnavigator.android.BackListener;
import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.model.entity.Measurement;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.RecordListItemModelMapper;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.mvp.Record.RecordSwipeableAdapter;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BundleBuilder;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.FilterDialog;
import com.google.android.material.snackbar.Snackbar;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as a BackListener while attached, so the back key can be intercepted in EDIT
 * mode.
 */
public class ProjectMvpController extends
    BaseMvpController<ProjectMvpView, ProjectMvpPresenter> implements ProjectMvpView, BackListener {
  private static final String TAG = ProjectMvpController.class.getSimpleName();

  @BindView(R.id.content) RelativeLayout mContent;
  @BindView(R.id.standard) LinearLayout mStandardContainer;
  @BindView(R.id.empty_text) TextView mTextViewEmpty;
  @BindView(R.id.start) ImageButton mImageButtonStart;
  @BindView(R.id.content_record) RecyclerView rvRecordList;
  @BindView(R.id.rlLoadingMask) RelativeLayout mRlLoadingMask;
  @BindView(R.id.loading_progressbar) ProgressBar mLoadingProgressbar;
  @BindView(R.id.tvFilterStandardName) TextView mTvFilterStandardName;
  @BindView(R.id.tvFilterCategoryFirst) TextView mTvFilterCategoryFirst;
  @BindView(R.id.tvFilterCategorySecond) TextView mTvFilterCategorySecond;
  @BindView(R.id.tvFilterStandardCCT) TextView mTvFilterStandardCCT;
  @BindView(R.id.tvFilterStandardRA) TextView mTvFilterStandardRA;
  @BindView(R.id.tvFilterStandardLUX) TextView mTvFilterStandardLUX;
  @BindView(R.id.tvFilterStandardR9) TextView mTvFilterStandardR9;
  @BindView(R.id.tvFilterStandardSDCM) TextView mTvFilterStandardSDCM;
  @BindView(R.id.tvFilterStandardU0) TextView mTvFilterStandardU0;
  @BindView(R.id.standard_filter) ImageButton mIbFilter;

  private Unbinder unbinder;

  /**
   * Fixed in the constructor. EDIT shows the save menu, the measure button and a discard warning
   * on back. NORMAL shows the add and info menu and loads records from the presenter.
   */
  enum MODE {
    NORMAL,
    EDIT,
  }

  private MODE mMode = MODE.NORMAL;
  /**
   * Records measured during this session in EDIT mode. New ones are inserted at index 0, so the
   * list is newest first, and saveRecords drains it from the front.
   */
  private List<RecordModel> mRecordList = new ArrayList<>();
  /**
   * The list the adapter shows. showContent replaces it, and swipe removal changes it in place.
   */
  private List<RecordListItemModel> mRecordItemList = new ArrayList<>();
  private ProjectModel mProjectModel;
  /**
   * Set by setRecords so that the next showContent pushes the changed record list to the
   * presenter, once.
   */
  private boolean mSholdSaveProject = false;
  /**
   * Kept so releaseManagers can free the managers before a rebuild and when the view is destroyed.
   */
  private RecyclerViewSwipeManager mSwipeManager;
  private RecyclerViewTouchActionGuardManager mTouchGuardManager;

  /**
   * Without a project the constructor logs and returns early, so the mode stays NORMAL and
   * setHasOptionsMenu is not called.
   */
  public ProjectMvpController(Bundle bundle) {
    mProjectModel = bundle.getParcelable(BundleKey.Project.name());
    if (mProjectModel == null) {
      Log.e(TAG, "mProjectModel is null");
      return;
    }
    if (bundle.getBoolean(BundleKey.EditProject.name(), false) == true) {
      mMode = MODE.EDIT;
    } else {
      mMode = MODE.NORMAL;
    }
    setHasOptionsMenu(true);
  }

  @Override
  protected View inflateView(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    View view = inflater.inflate(R.layout.project, container, false);
    // The @BindView fields are null until ButterKnife.bind returns, so binding must come before
    // touching them.
    unbinder = ButterKnife.bind(this, view);
    // Only the second category, CCT, RA and LUX labels stay visible on this screen.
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
    // Frees the managers created in refreshRecyclerView. unbind then clears every bound view
    // field, so nothing may touch them after this.
    releaseManagers();
    unbinder.unbind();
    unbinder = null;
  }

  @Override
  protected void onAttach(@NonNull View view) {
    super.onAttach(view);
    if (mMode == MODE.EDIT) {
      mTextViewEmpty.setText(R.string.project_empty_text);
      mStandardContainer.setVisibility(View.GONE);
    } else {
      mStandardContainer.setVisibility(View.VISIBLE);
    }
    // Fills the filter labels from the current standard and wires the filter button. This runs on
    // each attach and reads the standard anew each time.
    FilterDialog.recordSingleFilter(
        this.getActivity(),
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
    // NORMAL asks the presenter for the project's records by UUID. EDIT redraws from mRecordList,
    // which lives in this controller and so survives a detach.
    switch (mMode) {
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
    // Pairs with the registration in onAttach, so the activity stops routing back presses here.
    super.onDetach(view);
    ((DrawerLocker) getActivity()).unregisterBackListener();
  }

  @Override
  protected void onViewBound(@NonNull View view) {
    // The navigation drawer stays disabled while this screen's view is bound.
    super.onViewBound(view);
    ((DrawerLocker) getActivity()).setDrawerEnabled(false);
  }

  @NonNull @Override public ProjectMvpPresenter createPresenter() {
    return new ProjectMvpPresenter();
  }

  @Override protected String getTitle() {
    return mProjectModel.getName();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // EDIT gets only the save action, and NORMAL gets add and info.
    if (mMode == MODE.EDIT) {
      inflater.inflate(R.menu.save, menu);
    } else if (mMode == MODE.NORMAL) {
      inflater.inflate(R.menu.add_info, menu);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Passes the project's current records to the selection screen, copied into an ArrayList
      // because putParcelableArrayList takes one.
      case R.id.action_add:
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BundleKey.RecordModel.name(),
            new ArrayList(mProjectModel.getRecords()));
        NavigatorSingleton.INSTANCE.goSelectRecord(this.getRouter(), bundle);
        return true;
      case R.id.action_info:
        Bundle bundle1 = new Bundle();
        bundle1.putParcelable(BundleKey.Project.name(), mProjectModel);
        NavigatorSingleton.INSTANCE.showProjectInfo(this.getRouter(), bundle1);
        return true;
      case R.id.action_save:
        // Stamps the save time before handing the project to the presenter. The records follow
        // later through onProjectSaved and saveRecords.
        mProjectModel.setSavedAt(new Date());
        getPresenter().addProject(mProjectModel);
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onNewRecordAdded(RecordModel recordModel) {
    // Inserting at 0 keeps mRecordList newest first. The whole list is converted again because
    // showContent replaces mRecordItemList wholesale.
    mRecordList.add(0, recordModel);
    showContent(RecordListItemModelMapper.convert(mRecordList));
  }

  @Override
  public boolean onBack() {
    // Returning true marks the back press as handled, so in EDIT mode the screen is left only
    // through the dialog's OK button.
    if (mMode == MODE.EDIT) {
      showWarning();
      return true;
    } else {
      return false;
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

  @Override
  public void showError() {
    // Any presenter error is reported with the meter-not-connected message.
    Snackbar.make(mContent, R.string.ERROR_METER_NOT_CONNECTED, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void saveRecords() {
    // Each call takes one record from the head of mRecordList and hands it to the presenter. Once
    // the list is empty, the mask is hidden and onSaved goes home. Example: with two pending
    // records, the first call sends the newest, the second sends the other, and a third call ends
    // the chain.
    if (mRecordList.size() == 0) {
      dismissLoading();
      onSaved();
      return;
    } else {
      launchLoading();
      RecordModel record = mRecordList.remove(0);
      getPresenter().addRecord(record);
    }
  }

  @Override
  public void onProjectSaved() {
    // The project is saved first, and only then does saving its records start.
    saveRecords();
  }

  @Override
  public void onSaved() {
    NavigatorSingleton.INSTANCE.showHome(this.getRouter());
  }

  @OnClick(R.id.start) void onMeasureClicked() {
    // Asks the presenter to measure, using the project's UUID and its next record name.
    getPresenter().getMeasurement(
        this.getActivity(), mProjectModel.getUUID(), mProjectModel.getNextRecordName());
  }

  @Override public void showContent(
      List<RecordListItemModel> list) {
    // The passed list itself is kept and extended in place. The project's own records are appended
    // before sorting.
    mRecordItemList = list;
    List<RecordModel> projectRecordList = mProjectModel.getRecords();
    // A null or empty project record list adds nothing.
    if (projectRecordList != null && !projectRecordList.isEmpty()) {
      mRecordItemList.addAll(RecordListItemModelMapper.convert(projectRecordList));
    }
    rvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
    if (mRecordItemList.size() == 0) {
      rvRecordList.setVisibility(View.GONE);
      mTextViewEmpty.setVisibility(View.VISIBLE);
    } else {
      // Sorts descending by getTime, so newer items come first: times 5, 9, 7 become 9, 7, 5.
      // Equal times compare as 0, and Collections.sort is stable, so those items keep their
      // relative order.
      Collections.sort(mRecordItemList, new Comparator() {
        public int compare(Object recordItemA, Object recordItemB) {
          RecordListItemModel recordTimeA = (RecordListItemModel) recordItemA;
          RecordListItemModel recordTimeB = (RecordListItemModel) recordItemB;
          if (recordTimeA.getTime() > recordTimeB.getTime()) {
            return -1;
          } else if (recordTimeA.getTime() == recordTimeB.getTime()) {
            return 0;
          } else {
            return 1;
          }
        }
      });
      // Rebuilds the adapter and swipe managers around the new list, only when there is something
      // to show.
      refreshRecyclerView();
      rvRecordList.setVisibility(View.VISIBLE);
      mTextViewEmpty.setVisibility(View.GONE);
    }
    // The flag is cleared before the update, so later redraws don't repeat it.
    if (mSholdSaveProject == true) {
      mSholdSaveProject = false;
      getPresenter().updateProject(mProjectModel);
    }
  }

  @Override public void onMeasurementQueried(String uuid, Measurement measurement) {
    // Copies each measured value into a parcelable MeasurementModel, so it can travel in the
    // Bundle to the record detail screen along with the record UUID.
    MeasurementModel model = new MeasurementModel();
    model.setRawData(measurement.getRawData());
    model.setCCT(measurement.getCCT());
    model.setRA(measurement.getRA());
    model.setLUX(measurement.getLUX());
    model.setR9(measurement.getR9());
    model.setSDCM(measurement.getSDCM());
    model.setmSDCMContent(measurement.getSDCMContent());
    Bundle bundle = new BundleBuilder(
        new Bundle()).putString(BundleKey.UUID.name(), uuid)
        .putParcelable(BundleKey.Measurement.name(), model)
        .build();
    NavigatorSingleton.INSTANCE.showRecordDetail(this.getRouter(), bundle);
  }

  public void setRecords(List<RecordModel> records) {
    // The logging is informational only. The project's records are replaced even when records is
    // null.
    if (records == null) {
      Log.e(TAG, "setRecords null");
    } else {
      Log.e(TAG, "setRecords count: " + records.size());
      for (RecordModel record : records) {
        Log.e(TAG, "recordModel: " + record);
      }
    }
    mProjectModel.setRecords(records);
    // Defers the project update to the next showContent.
    mSholdSaveProject = true;
  }

  public void onEdited(RecordModel recordModel) {
    // Swaps in the record with the same UUID at the same index, keeping the order. An unknown UUID
    // leaves mRecordList unchanged.
    if (recordModel != null) {
      for (int i = 0; i < mRecordList.size(); i++) {
        if (mRecordList.get(i).getUUID().equals(recordModel.getUUID())) {
          mRecordList.remove(i);
          mRecordList.add(i, recordModel);
          break;
        }
      }
      this.mRecordItemList = RecordListItemModelMapper.convert(mRecordList);
    }
  }

  private void showWarning() {
    AlertDialog.Builder dialog;
    // API 21 and later get the Material alert theme, and older versions use the default dialog
    // theme.
    if (Build.VERSION.SDK_INT >= 21) {
      dialog = new AlertDialog.Builder(this.getActivity(), android.R.style.Theme_Material_Dialog_Alert);
    } else {
      dialog = new AlertDialog.Builder(this.getActivity());
    }
    dialog.setTitle(null)
      .setMessage(R.string.project_warning_discard_change)
      .setPositiveButton(R.string.project_ok, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          // OK leaves the screen through the router, dropping the EDIT changes. Cancel only closes
          // the dialog.
          getRouter().handleBack();
        }
      })
      .setNegativeButton(R.string.project_cancel, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
        }
      })
      .show();
  }

  private void refreshRecyclerView() {
    // Releases any managers from an earlier build before new ones replace the fields.
    releaseManagers();
    final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

    final RecyclerViewTouchActionGuardManager mRecyclerViewTouchActionGuardManager;
    mRecyclerViewTouchActionGuardManager = new RecyclerViewTouchActionGuardManager();
    // Stops vertical scrolling from starting while a swipe animation runs.
    mRecyclerViewTouchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
    mRecyclerViewTouchActionGuardManager.setEnabled(true);

    final RecyclerViewSwipeManager mRecyclerViewSwipeManager = new RecyclerViewSwipeManager();
    mSwipeManager = mRecyclerViewSwipeManager;
    mTouchGuardManager = mRecyclerViewTouchActionGuardManager;
    // The adapter holds mRecordItemList itself, so in-place edits made in the listener show after
    // notifyDataSetChanged.
    final RecordSwipeableAdapter mAdapter = new RecordSwipeableAdapter(mRecordItemList);
    mAdapter.setEventListener(new RecordSwipeableAdapter.EventListener() {
      @Override public void onItemRemoved(int position) {
        // In NORMAL mode a removed row is either a record linked into the project, which is
        // unlinked before the project is updated, or a record that is deleted by UUID.
        if (mMode != MODE.EDIT) {
          // The UUID is read now because the row itself is removed later, on the main thread.
          String uuid = mRecordItemList.get(position).getUUID();
          MainThread.INSTANCE.post(() -> {
            mRecordItemList.remove(position);
            rvRecordList.getAdapter().notifyDataSetChanged();
          });
          boolean needUpdateRecord = false;
          for (RecordModel model : mProjectModel.getRecords()) {
            if (uuid.equalsIgnoreCase(model.getUUID())) {
              mProjectModel.removeRecord(model);
              needUpdateRecord = true;
              break;
            }
          }
          if (needUpdateRecord) {
            getPresenter().updateProject(mProjectModel);
          } else {
            getPresenter().deleteRecord(uuid);
          }
        } else {
          // EDIT drops the same index from both the shown list and the local list, and nothing is
          // persisted.
          MainThread.INSTANCE.post(() -> {
            mRecordItemList.remove(position);
            mRecordList.remove(position);
            rvRecordList.getAdapter().notifyDataSetChanged();
          });
        }
      }

      @Override public void onItemPinned(int position) {
        // Pinning a row clears the flag of the first other pinned row found.
        mRecordItemList.get(position).setPinned(true);
        unPinnedOthers(position);
        MainThread.INSTANCE.post(() -> mAdapter.notifyDataSetChanged());
      }

      private void unPinnedOthers(int position) {
        // -1 means no position, so nothing is unpinned.
        if (position == -1) return;
        List<RecordListItemModel> items = mRecordItemList;
        for (int i = 0; i < items.size(); i++) {
          if (i != position) {
            RecordListItemModel item = items.get(i);
            if (item.isPinned() == true) {
              item.setPinned(false);
              // Stops at the first pinned row found.
              break;
            }
          }
        }
      }

      @Override public void onItemViewClicked(View v) {
        // NO_POSITION means the view is no longer tied to an item, for example during a removal,
        // so the click is ignored.
        int position = rvRecordList.getChildAdapterPosition(v);
        if (position != RecyclerView.NO_POSITION) {
          RecordListItemModel item = mRecordItemList.get(position);
          if (item == null) {
            return;
          } else if (item.isPinned()) {
            item.setPinned(false);
            mAdapter.notifyItemChanged(position);
          } else if (mMode == MODE.EDIT) {
            // Reads mRecordList at the same index as the tapped item.
            RecordModel recordModel = mRecordList.get(position);
            Bundle editBundle = new BundleBuilder(
                new Bundle()).putString(BundleKey.UUID.name(), recordModel.getUUID())
                .putParcelable(BundleKey.Measurement.name(), recordModel.getMeasurement())
                .putParcelable(BundleKey.RecordModel.name(), recordModel)
                .build();
            NavigatorSingleton.INSTANCE.showRecordDetail(getRouter(), editBundle);
          } else {
            RecordListItemModel itemView = mRecordItemList.get(position);
            getPresenter().getMeasurement(itemView.getUUID());
          }
        }
      }
    });
    rvRecordList.setLayoutManager(layoutManager);
    // The swipe manager wraps the adapter so swipe gestures reach RecordSwipeableAdapter.
    rvRecordList.setAdapter(mRecyclerViewSwipeManager.createWrappedAdapter(mAdapter));
    final GeneralItemAnimator animator = new SwipeDismissItemAnimator();
    // With change animations off, notifyItemChanged redraws a row in place without a cross-fade.
    animator.setSupportsChangeAnimations(false);
    rvRecordList.setItemAnimator(animator);
    // Attaching is posted to the UI thread after the adapter and animator are set.
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        mRecyclerViewTouchActionGuardManager.attachRecyclerView(rvRecordList);
        mRecyclerViewSwipeManager.attachRecyclerView(rvRecordList);
      }
    });
  }

  private void releaseManagers() {
    // The null checks let this run before any build and again after a release. The fields are
    // cleared so a release is not repeated.
    if (mSwipeManager != null) {
      mSwipeManager.release();
      mSwipeManager = null;
    }
    if (mTouchGuardManager != null) {
      mTouchGuardManager.release();
      mTouchGuardManager = null;
    }
  }

  @OnClick(R.id.standard_filter) public void onFilterClicked() {
  }
}
