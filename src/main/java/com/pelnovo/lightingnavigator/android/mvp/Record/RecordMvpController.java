/*
 * Hosts a two-tab record screen: tab 0 is a flat list of records (RecordSingle) and tab 1 a list
 * of projects (RecordProject), both in a ViewPager. Actions from the menu, the search box and the
 * two child pages go to RecordMvpPresenter, which answers through the RecordMvpView methods
 * implemented here. A project list is not shown as soon as it arrives: onProjectLoaded walks it
 * one project at a time, asking the presenter for each project's records after a 100 ms delay, and
 * only hides the loading mask and renders the projects once the last fetch returns. The child
 * controllers are created on the first attach and reused when the view is rebuilt; updateMenu
 * reads both mMenu and mPagerControllers, so both must be set before it runs.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.model.entity.Measurement;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.model.entity.ProjectListItemModel;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BundleBuilder;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for both child pages, so loads, deletions and
 * browsing started inside a tab come back through this controller.
 */
public class RecordMvpController extends BaseMvpController<RecordMvpView, RecordMvpPresenter>
        implements RecordMvpView,
        RecordSingle.RecordListener,
        RecordProject.ProjectListener {

  private static final String TAG = RecordMvpController.class.getSimpleName();
  @BindView(R.id.contentView)  RelativeLayout mContent;
  @BindView(R.id.loadingView)  RelativeLayout mLoadingMask;
  @BindView(R.id.tlMeasureResult) TabLayout mTabLayout;
  @BindView(R.id.vpMeasureResult) ViewPager mViewPager;

  /**
   * String resource ids of the tab titles. The array also marks that initPager has already run for
   * the current view; onDestroyView resets it to null so the next attach rebuilds the pager.
   */
  private Integer[] mPageTitle;
  /**
   * Index 0 holds the RecordSingle page and index 1 the RecordProject page; every cast in this
   * class relies on that order. The array is kept across view rebuilds, so the child controllers
   * and their data survive.
   */
  private Controller[] mPagerControllers;
  /**
   * The project list being walked; each item gets its records from the presenter before
   * showProject renders the list.
   */
  private List<ProjectListItemModel> mListProject;
  private Menu mMenu;

  /**
   * Last selected tab. On a rebuilt view, initPager reloads records only when this is 0.
   */
  private int mLastPageIndex = 0;
  /**
   * Position in mListProject of the project whose records are being fetched.
   */
  private int mLoadRecordIndex = 0;
  /**
   * True while a per-project record fetch is in flight. A list that arrives meanwhile is kept in
   * mPendingListProject and started once the current fetch returns.
   */
  private boolean mIsLoadingRecordInProject = false;
  /**
   * Set when a newer list arrives during a walk. onRecordInProjectLoaded checks it first, so the
   * newer list replaces the current walk.
   */
  private boolean mHasPendingProjectList = false;
  private List<ProjectListItemModel> mPendingListProject;
  /**
   * Set by deleteRecord. It forces a full project reload the next time the project tab is
   * selected, instead of a redraw of cached data.
   */
  private boolean mShouldRefreshProjectList = false;







  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    // Inflate the menu; this adds items to the action bar if it is present.
    inflater.inflate(R.menu.sync_search_edit_add, menu);

    mMenu = menu;

    // Associate searchable configuration with the SearchView
    SearchManager searchManager = (SearchManager) getApplicationContext()
            .getSystemService(Context.SEARCH_SERVICE);
    SearchView searchView =
            (SearchView) menu.findItem(R.id.action_search).getActionView();
    searchView.setSearchableInfo(
            searchManager.getSearchableInfo(getActivity().getComponentName()));

    // Both callbacks route the query by the current tab: an empty query reloads the full list and
    // any other text requests a filtered one. Returning false leaves the SearchView's default
    // handling in place.
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        if (mViewPager.getCurrentItem() == 0) {
          if (query.isEmpty()){
            getPresenter().loadAllRecord();
          } else {
            getPresenter().getFilteredRecord(query);
          }
        } else {
          if (query.isEmpty()){
            getPresenter().loadAllProject();
          } else {
            getPresenter().getFilteredProject(query);
          }
        }
        return false;
      }

      @Override
      public boolean onQueryTextChange(String query) {
        // Runs on every keystroke, so the list is filtered as the user types, and clearing the box
        // brings back the full list.
        if (mViewPager.getCurrentItem() == 0) {
          if (query.isEmpty()){
            getPresenter().loadAllRecord();
          } else {
            getPresenter().getFilteredRecord(query);
          }
        } else {
          if (query.isEmpty()){
            getPresenter().loadAllProject();
          } else {
            getPresenter().getFilteredProject(query);
          }
        }
        return false;
      }
    });
    // The menu is inflated with every item, so tab-specific visibility must be applied straight
    // away.
    updateMenu(mViewPager.getCurrentItem());
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      // Consumed with no further work here; searching is driven by the SearchView listener.
      case R.id.action_sync:
        return true;
      // Edit and cancel switch the record page's mode, then updateMenu swaps which of the two
      // items is visible.
      case R.id.action_edit:
        ((RecordSingle)mPagerControllers[0]).goEditMode();
        updateMenu(0);
        return true;
      case R.id.action_cancel:
        ((RecordSingle)mPagerControllers[0]).goNormalMode(false);
        updateMenu(0);
        return true;
      case R.id.action_add:
        showAddProjectDialog();
        return true;
      case R.id.action_search:
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }


  /**
   * Scales by the logical density. For example, 40 dp at density 2.0 gives round(40 * 2.0) = 80 px.
   */
  private int convertDpToPx(int dp){
    return Math.round(dp*getResources().getDisplayMetrics().density);
  }

  /**
   * Shows a dialog with a single-line text field that has 40 dp side margins. On confirm, a
   * non-empty name becomes a ProjectModel with the current time and zero photos and is passed to
   * addProject; on success the presenter calls onProjectAdded. An empty name does nothing.
   */
  private void showAddProjectDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage(R.string.project_add_dialog_title);

    // Set up the input
    final EditText input = new EditText(getActivity());
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
    int margin = convertDpToPx(40);
    lp.setMargins(margin,0,margin,0);
    input.setLayoutParams(lp);
    input.setHint(R.string.project_add_dialog_hint);
    input.setSingleLine();
    builder.setView(input);

    // Set up the buttons
    builder.setPositiveButton(R.string.project_add_dialog_positive_text,
            new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        String projectName = input.getText().toString();
        if (!TextUtils.isEmpty(projectName)) {
          Log.e(TAG, "projectName: " + projectName);
          ProjectModel model = new ProjectModel(projectName,
                  null, null, null);
          model.setSavedAt(new Date());
          model.setNumberOfPhotos(0);
          getPresenter().addProject(model);
        }
      }
    });
    builder.setNegativeButton(R.string.project_add_dialog_negative_text,
            new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
      }
    });

    builder.show();
  }


  @Override
  protected View inflateView(@NonNull LayoutInflater layoutInflater,
                             @NonNull ViewGroup viewGroup) {
    return layoutInflater.inflate(R.layout.record, viewGroup, false);
  }


  @Override
  protected void onViewBound(@NonNull View view) {
    super.onViewBound(view);
    ((DrawerLocker)getActivity()).setDrawerEnabled(false);
  }


  @Override
  protected String getTitle() {
    return getResources().getString(R.string.title_records);
  }


  @NonNull
  @Override
  public RecordMvpPresenter createPresenter() {
    return new RecordMvpPresenter();
  }


  @Override
  public void setMeasurement(String fileName, Measurement measurement) {
    // Copies each measurement field into a MeasurementModel so it can travel as a Parcelable in
    // the bundle; the file name goes under the UUID key for the detail screen.
    MeasurementModel model = new MeasurementModel();
    model.setRawData(measurement.getRawData());
    model.setCCT(measurement.getCCT());
    model.setRA(measurement.getRA());
    model.setLUX(measurement.getLUX());
    model.setR9(measurement.getR9());
    model.setSDCM(measurement.getSDCM());
    model.setmSDCMContent(measurement.getSDCMContent());
    Bundle bundle = new BundleBuilder(new Bundle())
            .putString(BundleKey.UUID.name(), fileName)
            .putParcelable(BundleKey.Measurement.name(), model)
            .build();
    NavigatorSingleton.INSTANCE.showRecordDetail(getRouter(), bundle);
  }


  @Override
  public void launchLoading() {
    mLoadingMask.setVisibility(View.VISIBLE);
  }


  @Override
  public void dismissLoading() {
    mLoadingMask.setVisibility(View.GONE);
  }


  @Override
  public void showRecord(List<RecordListItemModel> recordList) {
    ((RecordSingle)mPagerControllers[0]).showContent(recordList);
  }


  /**
   * Renders mListProject rather than a parameter, so it shows whatever list the last walk filled
   * in.
   */
  @Override
  public void showProject() {
    ((RecordProject)mPagerControllers[1]).showContent(mListProject);
  }

  /**
   * Starts a sequential fetch of each project's records. The loading mask stays up until all of
   * them arrive or one fetch fails. A null or empty list hides the mask and shows the empty list.
   */
  @Override
  public void onProjectLoaded(List<ProjectListItemModel> listProject) {
    // Only the newest list is kept while a walk runs: if three lists arrive during one fetch, the
    // first two are overwritten and only the third is walked.
    if (mIsLoadingRecordInProject) {
      mPendingListProject = listProject;
      mHasPendingProjectList = true;
      return;
    }
    mListProject = listProject;
    mLoadRecordIndex = 0;
    // The loading mask raised by loadAllProject is dismissed here, because with no projects there
    // is no walk to end.
    if (listProject == null || listProject.size() == 0) {
      dismissLoading();
      showProject();
    } else {
      mIsLoadingRecordInProject = true;
      loadRecordInProject();
    }
  }


  private void loadRecordInProject() {
    // The project is read before posting, so the fetch targets this index even if mLoadRecordIndex
    // changes later. new Handler() binds to the calling thread's Looper.
    final ProjectListItemModel project = mListProject.get(mLoadRecordIndex);
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        getPresenter().getRecordInProject(project);
      }
    }, 100);
  }


  @Override
  public void onRecordInProjectLoaded() {
    // A pending list wins over the current walk. The in-progress flag is cleared first so that
    // onProjectLoaded starts the new walk instead of queueing the list again.
    if (mHasPendingProjectList) {
      mHasPendingProjectList = false;
      mIsLoadingRecordInProject = false;
      onProjectLoaded(mPendingListProject);
      return;
    }
    // With three projects, the index goes 0, 1, 2 with one fetch each; after the third returns it
    // becomes 3, equal to the size, so the mask is hidden and the projects are shown.
    mLoadRecordIndex++;
    if (mLoadRecordIndex < mListProject.size()) {
      loadRecordInProject();
    } else {
      mIsLoadingRecordInProject = false;
      dismissLoading();
      showProject();
    }
  }


  @Override
  public void refreshRecordList(boolean isTakePhoto) {
    // Called with true after a successful record deletion. In edit mode, leaving edit mode with
    // the flag does the refresh and the menu is restored; otherwise only the list is refreshed.
    RecordSingle controller = (RecordSingle)mPagerControllers[0];
    if (controller.isEditMode()) {
      controller.goNormalMode(isTakePhoto);
      updateMenu(0);
    } else {
      controller.refreshListView(isTakePhoto);
    }
  }


  /**
   * Called after a project is deleted; the page redraws from its own data without asking the
   * presenter again.
   */
  @Override
  public void refreshProjectList() {
    ((RecordProject)mPagerControllers[1]).refreshListView();
  }


  @Override
  public void onProjectAdded() {
    // Reloads every project so the new one goes through the same record walk as the others.
    getPresenter().loadAllProject();
  }


  @Override
  public void showError(Exception exception, boolean pullToRefresh) {
    // The same fixed text is shown whatever the exception or refresh flag.
    Snackbar.make(mContent, "ERROR", Snackbar.LENGTH_LONG).show();
  }

  @Override
  protected View onCreateView(@NonNull LayoutInflater layoutInflater,
                              @NonNull ViewGroup viewGroup) {
    return super.onCreateView(layoutInflater, viewGroup);
  }

  @Override
  protected void onAttach(@NonNull View view) {
    super.onAttach(view);
    // Runs on every attach; initPager returns at once if the pager was already built for this
    // view.
    setHasOptionsMenu(true);
    initPager(getArgs());
  }


  @Override
  protected void onDestroyView(@NonNull View view) {
    super.onDestroyView(view);
    // Clearing mPageTitle lets initPager rebuild the adapter and listeners against the next view.
    mTabLayout = null;
    mViewPager = null;
    mPageTitle = null;
    // The presenter drops results once the view is gone, so a fetch in flight never returns.
    mIsLoadingRecordInProject = false;
    mHasPendingProjectList = false;
  }


  @Override
  public void loadRecord() {
    getPresenter().loadAllRecord();
  }


  @Override
  public void deleteRecord(List<String> deleteList) {
    getPresenter().deleteRecord(deleteList);
    // The deleted records may belong to projects, so the project tab is marked for a full reload.
    mShouldRefreshProjectList = true;
  }


  @Override
  public void browseRecord(String uuid) {
    // The presenter fetches the measurement and calls setMeasurement, which opens the detail
    // screen.
    getPresenter().getMeasurement(uuid);
  }

  @Override
  public void loadProject() {
    getPresenter().loadAllProject();
  }

  @Override
  public void deleteProject(String uuid) {
    getPresenter().deleteProject(uuid);
  }

  private void initPager(Bundle bundle) {
    if (mPageTitle != null) {
      return;
    }
    mPageTitle = new Integer[]{R.string.record_list, R.string.record_project};
    // On the first attach, the pages are created, wired to this listener, and records are loaded
    // for tab 0. On a later attach, the existing pages are reused and records are reloaded only if
    // the record tab was last shown.
    if (mPagerControllers == null) {
      RecordSingle single = new RecordSingle(bundle);
      single.setListener(this);
      RecordProject project = new RecordProject(bundle);
      project.setProjectListener(this);
      mPagerControllers = new Controller[] {single, project};
      getPresenter().loadAllRecord();
    } else {
      if (mLastPageIndex == 0) {
        getPresenter().loadAllRecord();
      }
    }
    RouterPagerAdapter pagerAdapter = new RouterPagerAdapter(this) {
      @Override
      public void configureRouter(@NonNull Router router, int position) {
        // A router may already hold a restored root; setting one only when it is empty keeps a
        // controller from being pushed twice.
        if (!router.hasRootController()) {
          final Controller controller = mPagerControllers[position];
          router.setRoot(RouterTransaction.with(controller));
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

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
                                 int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Page 0 reloads records when its list is null or empty, otherwise it only redraws. Page 1
        // reloads projects when marked stale by deleteRecord or when empty, otherwise it redraws.
        mLastPageIndex = position;
        updateMenu(position);
        if (position == 0) {
          List<RecordListItemModel> list = ((RecordSingle)mPagerControllers[0]).getData();
          if (list == null || list.size() == 0) {
            getPresenter().loadAllRecord();
          } else{
            ((RecordSingle)mPagerControllers[0]).refreshListView(false);
          }
        } else if (position == 1) {
          if (mShouldRefreshProjectList) {
            mShouldRefreshProjectList = false;
            getPresenter().loadAllProject();
          } else {
            List<ProjectListItemModel> list = ((RecordProject) mPagerControllers[1]).getData();
            if (list == null || list.size() == 0) {
              getPresenter().loadAllProject();
            } else {
              ((RecordProject) mPagerControllers[1]).refreshListView();
            }
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // setupWithViewPager builds the tabs from the adapter's titles, so the adapter must be set
    // first.
    mViewPager.setAdapter(pagerAdapter);
    mTabLayout.setupWithViewPager(mViewPager);
  }

  /**
   * Tab 0 shows edit or cancel according to the record page's mode and hides add. Any other tab
   * shows only add and forces the record page out of edit mode. Items not found in the menu are
   * skipped.
   */
  private void updateMenu(int tabIndex) {
    MenuItem item_edit = mMenu.findItem(R.id.action_edit);
    MenuItem item_add = mMenu.findItem(R.id.action_add);
    MenuItem item_cancel = mMenu.findItem(R.id.action_cancel);
    if (tabIndex == 0) {
      if (((RecordSingle)mPagerControllers[0]).isEditMode()) {
        if (item_edit != null) {
          item_edit.setVisible(false);
        }
        if (item_cancel != null) {
          item_cancel.setVisible(true);
        }
      } else {
        if (item_edit != null) {
          item_edit.setVisible(true);
        }
        if (item_cancel != null) {
          item_cancel.setVisible(false);
        }
      }
      if (item_add != null) {
        item_add.setVisible(false);
      }
    } else {
      if (item_edit != null) {
        item_edit.setVisible(false);
      }
      if (item_add != null) {
        item_add.setVisible(true);
      }
      if (item_cancel != null) {
        item_cancel.setVisible(false);
      }
      ((RecordSingle)mPagerControllers[0]).goNormalMode(false);
    }
  }
}
