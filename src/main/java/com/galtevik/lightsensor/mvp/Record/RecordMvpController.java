/*
 * Shows a two-page pager of records and projects, sends user actions (search, edit, delete, add
 * project, browse) to RecordMvpPresenter and gets the results back through the RecordMvpView
 * callbacks. Page 0 holds a RecordSingle and page 1 a RecordProject; initPager creates both once
 * and keeps them in mPagerControllers, and the other code reaches them by index. Project loading
 * runs in two stages: onProjectLoaded keeps the list, then each project's records are fetched one
 * at a time through loadRecordInProject and onRecordInProjectLoaded. The loading mask is hidden
 * and the page filled only after the last fetch returns. updateMenu switches menu items per page
 * and needs mMenu, which onCreateOptionsMenu sets, and mPagerControllers, which initPager sets.
 */
package com.galtevik.lightsensor.mvp.Record;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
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

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.data.local.model.ProjectModel;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.model.entity.Measurement;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.galtevik.lightsensor.model.entity.ProjectListItemModel;
import com.galtevik.lightsensor.model.entity.RecordListItemModel;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.BundleBuilder;

import java.util.Date;
import java.util.List;

public class RecordMvpController extends BaseMvpController<RecordMvpView, RecordMvpPresenter> implements RecordMvpView,
        RecordSingle.RecordListener, RecordProject.ProjectListener {
    private static final String TAG = RecordMvpController.class.getSimpleName();

    /**
     * Page last selected in the pager. On a later initPager with controllers kept, records are
     * reloaded only when this is 0.
     */
    private int mLastPageIndex = 0;

    /**
     * Kept from onCreateOptionsMenu so updateMenu can show or hide items later, when the page or
     * the edit mode changes.
     */
    private Menu mMenu;

    /**
     * Position in mListProject of the project whose records are being fetched. onProjectLoaded
     * sets it to 0 and each onRecordInProjectLoaded advances it by one.
     */
    private int mLoadRecordIndex = 0;

    /**
     * Project list from the last onProjectLoaded that was started. Its items receive their records
     * through the presenter's getRecordInProject before showProject hands the list to page 1.
     */
    private List<ProjectListItemModel> mListProject;

    /**
     * True while a per-project record fetch is in flight. A list that arrives meanwhile is kept in
     * mPendingListProject and started once the current fetch returns.
     */
    private boolean mIsLoadingRecordInProject = false;
    /**
     * onRecordInProjectLoaded checks this before advancing; when it is set, the running chain is
     * dropped and onProjectLoaded is run again with mPendingListProject. Only the newest waiting
     * list is kept, because each later arrival overwrites it.
     */
    private boolean mHasPendingProjectList = false;
    private List<ProjectListItemModel> mPendingListProject;

    /**
     * Set by deleteRecord. The next selection of page 1 then calls loadAllProject instead of
     * reusing the project page's data, and onPageSelected clears it.
     */
    private boolean mShouldRefreshProjectList = false;

    /**
     * mContent anchors the error Snackbar; launchLoading and dismissLoading show and hide
     * mLoadingMask.
     */
    @BindView(R.id.contentView) RelativeLayout mContent;
    @BindView(R.id.loadingView) RelativeLayout mLoadingMask;
    @BindView(R.id.tlMeasureResult) TabLayout mTabLayout;
    @BindView(R.id.vpMeasureResult) ViewPager mViewPager;

    /**
     * Tab title resources, in the same order as mPagerControllers; the adapter's getCount returns
     * their count. Non-null also means the pager is already set up, so initPager returns early
     * until onDestroyView clears it.
     */
    @StringRes private Integer[] mPageTitle;
    /**
     * Index 0 must stay RecordSingle and index 1 RecordProject, because several methods cast by
     * index. This array is kept through onDestroyView, so the page controllers outlive the view.
     */
    private Controller[] mPagerControllers;

    /** Overflow menu */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.sync_search_edit_add, menu);
        mMenu = menu;


        /** Configure the search info and add any event listeners */
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        // Action view of the search item, given the searchable configuration of the hosting
        // activity.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setSearchableInfo(((SearchManager) getApplicationContext().getSystemService(Context.SEARCH_SERVICE))
                .getSearchableInfo(getActivity().getComponentName()));

        // Both callbacks route the same way: on page 0 the text filters records, and on any other
        // page it filters projects. An empty text reloads the full list. Every keystroke starts a
        // presenter call. Returning false leaves the SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //do the search, if query is empty, show all record
                if (mViewPager.getCurrentItem() == 0) {
                    if (query.isEmpty()) {
                        getPresenter().loadAllRecord();
                    } else {
                        getPresenter().getFilteredRecord(query);
                    }
                } else {
                    if (query.isEmpty()) {
                        getPresenter().loadAllProject();
                    } else {
                        getPresenter().getFilteredProject(query);
                    }
                }



                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                //do the search, if query is empty, show all records
                if (mViewPager.getCurrentItem() == 0) {
                    if (newText.isEmpty()) {
                        getPresenter().loadAllRecord();
                    } else {
                        getPresenter().getFilteredRecord(newText);
                    }
                } else {
                    if (newText.isEmpty()) {
                        getPresenter().loadAllProject();
                    } else {
                        getPresenter().getFilteredProject(newText);
                    }
                }

                return false;
            }
        });

        // Brings item visibility in line with the current page as soon as the menu exists.
        updateMenu(mViewPager.getCurrentItem());
    }



    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // Edit and cancel switch RecordSingle's mode, then updateMenu(0) swaps which of the two
        // items shows. Search and sync only consume the event.
        switch (menuItem.getItemId()) {
            case R.id.action_add:
                showAddProjectDialog();
                return true;
            case R.id.action_search:
                return true;
            case R.id.action_edit:
                RecordSingle controllerSingle = ((RecordSingle) mPagerControllers[0]);
                controllerSingle.goEditMode();
                updateMenu(0);
                return true;
            case R.id.action_cancel:
                controllerSingle = ((RecordSingle) mPagerControllers[0]);
                controllerSingle.goNormalMode(false);
                updateMenu(0);
                return true;
            case R.id.action_sync:
                return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Scales by the logical density; for example, 40 dp at a density of 2 gives round(40 × 2) = 80 px.
     */
    private int convertDpToPx(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

    /**
     * Shows a dialog with a single-line field inset 40 dp on each side. A non-empty name becomes a
     * ProjectModel stamped with the current time and 0 photos, and goes to the presenter's
     * addProject. The presenter then calls onProjectAdded, which reloads the projects.
     */
    private void showAddProjectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(com.galtevik.lightsensor.R.string.project_add_dialog_title);

        final EditText input = new EditText(getActivity());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(convertDpToPx(40), 0, convertDpToPx(40), 0);
        input.setLayoutParams(lp);
        input.setHint(R.string.project_add_dialog_hint);
        input.setSingleLine();
        builder.setView(input);
        builder.setPositiveButton(R.string.project_add_dialog_positive_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String name = input.getText().toString();

                // isEmpty rejects only null or zero-length text, so a name of spaces alone is
                // still added.
                if (!TextUtils.isEmpty(name)) {
                    Log.e(TAG, "projectName: " + name);
                    ProjectModel project = new ProjectModel(name, null, null, null);
                    Date savedAt = new Date();
                    project.setSavedAt(savedAt);
                    project.setNumberOfPhotos(0);

                    getPresenter().addProject(project);
                }
            }
        });
        builder.setNegativeButton(R.string.project_add_dialog_negative_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });


        builder.show();
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Not attached to the container here; the container only supplies the layout params.
        return inflater.inflate(R.layout.record, container, false);
    }


    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return super.onCreateView(inflater, container);

    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // initPager runs on every attach but returns at once while mPageTitle is set. So only the
        // first attach after the view is created builds the adapter.
        setHasOptionsMenu(true);
        initPager(getArgs());
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_records);
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // Clearing mPageTitle makes the next onAttach build the pager again for the new view,
        // while the page controllers in mPagerControllers are reused.
        mTabLayout = null;
        mViewPager = null;
        mPageTitle = null;
        // The presenter drops results once the view is gone, so a fetch in flight never returns.
        mIsLoadingRecordInProject = false;
        mHasPendingProjectList = false;
    }

    @NonNull
    @Override
    public RecordMvpPresenter createPresenter() {
        return new RecordMvpPresenter();
    }

    @Override
    public void loadRecord() {
        getPresenter().loadAllRecord();
    }

    @Override
    public void setMeasurement(String uuid, Measurement result) {
        // Copies each Measurement field into a MeasurementModel so it can travel as a Parcelable,
        // together with the record's uuid, to the detail screen.
        MeasurementModel measurementModel = new MeasurementModel();
        measurementModel.setRawData(result.getRawData());
        measurementModel.setCCT(result.getCCT());
        measurementModel.setRA(result.getRA());
        measurementModel.setLUX(result.getLUX());
        measurementModel.setR9(result.getR9());
        measurementModel.setSDCM(result.getSDCM());
        measurementModel.setmSDCMContent(result.getSDCMContent());

        Bundle args = new BundleBuilder(new Bundle())
                .putString(BundleKey.UUID.name(), uuid)
                .putParcelable(BundleKey.Measurement.name(), measurementModel)
                .build();
        NavigatorSingleton.INSTANCE.showRecordDetail(getRouter(), args);
    }

    @Override
    public void deleteRecord(List<String> ids) {
        getPresenter().deleteRecord(ids);
        mShouldRefreshProjectList = true;
    }

    @Override
    public void browseRecord(String id) {
        getPresenter().getMeasurement(id);
    }

    @Override
    public void loadProject() {
        getPresenter().loadAllProject();
    }

    @Override
    public void deleteProject(String projectId) {
        getPresenter().deleteProject(projectId);
    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {
        Snackbar.make(mContent, "ERROR", Snackbar.LENGTH_LONG).show();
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
    public void showRecord(List<RecordListItemModel> recordListItemModels) {
        // Receives the results of both loadAllRecord and getFilteredRecord.
        RecordSingle controller = ((RecordSingle) mPagerControllers[0]);
        controller.showContent(recordListItemModels);
    }

    @Override
    public void showProject() {
        // By now each item of mListProject carries the records the chain attached, or the list is
        // null or empty.
        RecordProject controller = ((RecordProject) mPagerControllers[1]);
        controller.showContent(mListProject);
    }

    /**
     * Starts the per-project record chain: the index restarts at 0 and each
     * onRecordInProjectLoaded advances it. A null or empty list hides the loading mask and is
     * given to the project page at once through showProject.
     */
    @Override
    public void onProjectLoaded(List<ProjectListItemModel> projectListItemModels) {
        // While a fetch is in flight, the new list waits instead of starting a second chain.
        if (mIsLoadingRecordInProject) {
            mPendingListProject = projectListItemModels;
            mHasPendingProjectList = true;
            return;
        }
        mListProject = projectListItemModels;
        mLoadRecordIndex = 0;
        // With three projects, positions 0, 1 and 2 are fetched in turn. The third
        // onRecordInProjectLoaded then finds the position equal to the size (3) and shows the
        // page.
        if (mListProject != null && mListProject.size() != 0) {
            mIsLoadingRecordInProject = true;
            loadRecordInProject();
        } else {
            dismissLoading();
            showProject();
        }
    }

    private void loadRecordInProject() {
        // The project is read before posting, so a later change of the position cannot change
        // which project this fetch uses. The fetch starts 100 ms later on a Handler bound to the
        // calling thread's looper.
        final ProjectListItemModel projectModel = mListProject.get(mLoadRecordIndex);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getRecordInProject(projectModel);
            }
        }, 100);
    }

    @Override
    public void onRecordInProjectLoaded() {
        // The flag is cleared before onProjectLoaded is entered again, so that call starts the
        // waiting list instead of queuing it a second time.
        if (mHasPendingProjectList) {
            mHasPendingProjectList = false;
            mIsLoadingRecordInProject = false;
            onProjectLoaded(mPendingListProject);
            return;
        }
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
    public void refreshRecordList(boolean shouldReloadAll) {
        // Runs after a successful delete. In edit mode the page leaves edit mode, taking the flag
        // with it, and the menu is updated; otherwise only the list view is refreshed.
        RecordSingle controller = ((RecordSingle) mPagerControllers[0]);
        if (controller.isEditMode()) {
            controller.goNormalMode(shouldReloadAll);
            updateMenu(0);
        } else {
            controller.refreshListView(shouldReloadAll);
        }
    }

    @Override
    public void refreshProjectList() {
        // Runs after a successful project delete. It refreshes RecordProject's own view and
        // fetches nothing.
        RecordProject controller = ((RecordProject) mPagerControllers[1]);
        controller.refreshListView();
    }

    @Override
    public void onProjectAdded() {
        // The reload goes through the whole onProjectLoaded chain, so the new project appears only
        // after every project's records are fetched.
        getPresenter().loadAllProject();
    }

    private void initPager(Bundle args) {
        if (mPageTitle != null) {
            return;
        }

        mPageTitle = new Integer[]{
                R.string.record_list,
                R.string.record_project
        };

        // On the first set-up, both pages get the same args and this controller as their listener,
        // and records are loaded for page 0. When the view is created again with controllers kept,
        // records are reloaded only when the last page was 0.
        if (mPagerControllers == null) {
            RecordSingle controllerSingle = new RecordSingle(args);
            controllerSingle.setListener(this);

            RecordProject controllerProject = new RecordProject(args);
            controllerProject.setProjectListener(this);
            mPagerControllers = new Controller[]{
                    controllerSingle,
                    controllerProject
            };
            getPresenter().loadAllRecord();
        } else {
            if (mLastPageIndex == 0) {
                getPresenter().loadAllRecord();
            }

        }

        // Each page's router gets its controller as root only when it has none, so a controller
        // kept from before is not pushed twice.
        RouterPagerAdapter pagerAdapter = new RouterPagerAdapter(this) {
            @Override
            public void configureRouter(@NonNull Router router, int position) {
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

        // Page 0 reloads all records when RecordSingle holds no data, and otherwise only refreshes
        // its view. Page 1 reloads projects when flagged by a delete or when its data is empty,
        // and otherwise refreshes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mLastPageIndex = position;
                updateMenu(position);
                if (position == 0) {
                    RecordSingle controllerSingle = ((RecordSingle) mPagerControllers[0]);
                    List<RecordListItemModel> list = controllerSingle.getData();
                    if (list == null || list.size() == 0) {
                        getPresenter().loadAllRecord();
                    } else {
                        controllerSingle.refreshListView(false);
                    }
                } else if (position == 1) {
                    if (mShouldRefreshProjectList) {
                        mShouldRefreshProjectList = false;
                        getPresenter().loadAllProject();
                    } else {
                        RecordProject controllerProject = ((RecordProject) mPagerControllers[1]);
                        List<ProjectListItemModel> list = controllerProject.getData();

                        if (list == null || list.size() == 0) {
                            getPresenter().loadAllProject();
                        } else {
                            controllerProject.refreshListView();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The adapter is set first, so setupWithViewPager creates the tabs from its titles.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

    }

    /**
     * On page 0, either edit or cancel shows, depending on RecordSingle's edit mode, and add is
     * hidden. On other pages only add shows, and RecordSingle is forced out of edit mode. The null
     * checks let the method work with a menu that lacks some items.
     */
    private void updateMenu(int position) {
        MenuItem itemEdit = mMenu.findItem(R.id.action_edit);
        MenuItem itemcAdd = mMenu.findItem(R.id.action_add);
        MenuItem itemCancel = mMenu.findItem(R.id.action_cancel);

        if (position == 0) {
            RecordSingle controllerSingle = ((RecordSingle) mPagerControllers[0]);
            if (controllerSingle.isEditMode()) {
                if (itemEdit != null) {
                    itemEdit.setVisible(false);
                }
                if (itemCancel != null){
                    itemCancel.setVisible(true);
                }

            } else {
                if (itemEdit != null) {
                    itemEdit.setVisible(true);
                }
                if (itemCancel != null){
                    itemCancel.setVisible(false);
                }
            }
            if (itemcAdd != null) {
                itemcAdd.setVisible(false);
            }

        } else {
            if (itemEdit != null) {
                itemEdit.setVisible(false);
            }

            if (itemcAdd != null) {
                itemcAdd.setVisible(true);
            }

            if (itemCancel != null) {
                itemCancel.setVisible(false);
            }

            RecordSingle controllerSingle = ((RecordSingle) mPagerControllers[0]);
            controllerSingle.goNormalMode(false);
        }

    }
}
