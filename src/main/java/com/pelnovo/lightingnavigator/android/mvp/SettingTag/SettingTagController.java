/*
 * Shows an editable list of saved names for one tag type and lets the user add, select, pin and
 * remove entries, saving the result when leaving by back. The constructor builds the item list
 * from Hawk storage and from the bundle's preselected names. refreshRecyclerView runs on attach
 * and after each addition, rebuilding the swipe-enabled adapter over that same list. Adapter
 * events edit the list in place and post a full refresh on the main thread. handleBack writes
 * every name back under the type's key and hands the selected names to TagSettingHelper.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingTag;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.model.entity.TagListItem;
import com.pelnovo.lightingnavigator.android.model.entity.TagListItemModel;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.util.TagSettingHelper;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingTagController extends BaseMvpController<SettingTagView, SettingTagPresenter>
        implements SettingTagView {

    @BindView(R.id.rvList)
    RecyclerView mRvList;

    /**
     * The string resource for the screen title, chosen by the tag type in the constructor.
     */
    private final int mTitleId;
    /**
     * True only for TAG; for every other type, checking one item clears the others.
     */
    private final boolean isMultipleChoice;
    private final TagSettingType mType;
    /**
     * Shared with the adapter, which displays it, while the dialog and the event callbacks change
     * it; it is the only source saved on back.
     */
    private List<TagListItem> mTagList;
    private boolean mIsFromSetting;
    /**
     * Kept so the next refresh can release the managers attached to mRvList before new ones are
     * attached.
     */
    private RecyclerViewSwipeManager mSwipeManager;
    private RecyclerViewTouchActionGuardManager mTouchActionGuardManager;

    /**
     * Character cap for a name typed in the add dialog.
     */
    private static final int MAX_LENGTH = 40;
    private static final String DEFAULT_MANUFACTURE_NAME = "Examplecorp";
    private static final String DEFAULT_PRODUCT_NAME = "Light Cube";

    public SettingTagController(Bundle args) {
        super(args);

        // Args must carry a TagSettingType, because mType.name() is used straight after this as
        // the storage key.
        mType = (TagSettingType) args.getSerializable(BundleKey.TagType.name());
        mTagList = new ArrayList<>();
        String[] tags = args.getStringArray(BundleKey.TagList.name());
        // The stored names for this type, or an empty list on first use.
        List<String> keptTagList = Hawk.get(mType.name(), new ArrayList<>());
        // With preselected names, each stored name is marked by membership: stored A, B, C with
        // args B gives only B selected. Names that appear in args but are not stored are not
        // added.
        if (tags != null && tags.length > 0) {
            List<String> selectedTagList = Arrays.asList(tags);
            for (String tag : keptTagList) {
                TagListItemModel item = new TagListItemModel(tag);
                if (selectedTagList.contains(tag)) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
                mTagList.add(item);
            }
        } else {
            // Without a selection, each item keeps the selected state TagListItemModel starts
            // with.
            for (String tag : keptTagList) {
                mTagList.add(new TagListItemModel(tag));
            }
        }

        // initialize different settings, depending on tag type
        switch (mType) {
            case TAG:
                isMultipleChoice = true;
                mTitleId = R.string.tag_setting_title_tag;
                break;
            case PRODUCT_NAME:
                isMultipleChoice = false;
                mTitleId = R.string.tag_setting_title_product_name;
                // The default name is inserted at the top on the first visit only. The flag is
                // stored at once, while the name itself stays in the list only through the list
                // saved by handleBack.
                if (!Hawk.get(PreferenceKey.DEFAULT_PRODUCT_NAME_ADDED.name(), false)) {
                    mTagList.add(0, new TagListItemModel(DEFAULT_PRODUCT_NAME));
                    Hawk.put(PreferenceKey.DEFAULT_PRODUCT_NAME_ADDED.name(), true);
                }
                break;
            case MANUFACTURE_NAME:
                isMultipleChoice = false;
                mTitleId = R.string.tag_setting_title_manufacture_name;
                if (!Hawk.get(PreferenceKey.DEFAULT_MANUFACTURE_NAME_ADDED.name(), false)) {
                    mTagList.add(0, new TagListItemModel(DEFAULT_MANUFACTURE_NAME));
                    Hawk.put(PreferenceKey.DEFAULT_MANUFACTURE_NAME_ADDED.name(), true);
                }
                break;
            default:
                isMultipleChoice = false;
                mTitleId = R.string.tag_setting_title_tag;
                break;
        }

        // Passed to the adapter along with the list and type.
        mIsFromSetting = args.getBoolean(BundleKey.FromSettingPage.name(), false);

        // Required for onCreateOptionsMenu to be called, which adds the add action.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                popupAddNewTagDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void popupAddNewTagDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        final EditText edittext = new EditText(getActivity());
        edittext.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Typed names are capped at MAX_LENGTH, which is 40 characters.
        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        alertDialogBuilder
                .setView(edittext)
                .setTitle(R.string.tag_setting_title_add);
        alertDialogBuilder
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The typed text is appended as a new item at the end of the shared list.
                    mTagList.add(new TagListItemModel(edittext.getText().toString()));
                    // Detaching first lets refreshRecyclerView install a fresh wrapped adapter
                    // over the grown list.
                    mRvList.setAdapter(null);
                    refreshRecyclerView();
                });
        alertDialogBuilder
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.tag_setting, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        // unable to open drawer in this page
        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(mTitleId);
    }

    @Override
    public SettingTagPresenter createPresenter() {
        return new SettingTagPresenter();
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);

        // Each attach rebuilds the list view, so returning to this screen shows the current
        // mTagList.
        refreshRecyclerView();
    }

    private void refreshRecyclerView() {
        // Old managers are released before new ones are made, so only the managers created below
        // stay attached to mRvList.
        if (mSwipeManager != null) {
            mSwipeManager.release();
            mSwipeManager = null;
        }
        if (mTouchActionGuardManager != null) {
            mTouchActionGuardManager.release();
            mTouchActionGuardManager = null;
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RecyclerView.Adapter adapter;
        RecyclerView.Adapter wrappedAdapter;

        final RecyclerViewTouchActionGuardManager touchActionGuardManager = new RecyclerViewTouchActionGuardManager();

        // Blocks vertical scrolling while an item animation is running.
        touchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        touchActionGuardManager.setEnabled(true);

        // swipe manager
        final RecyclerViewSwipeManager swipeManager = new RecyclerViewSwipeManager();

        // The adapter shares mTagList, so the edits made in the callbacks below are what it shows
        // after notifyDataSetChanged.
        final SettingTagSwipeableAdapter swipeableAdapter = new SettingTagSwipeableAdapter(mTagList, mType, mIsFromSetting);
        swipeableAdapter.setEventListener(new SettingTagSwipeableAdapter.EventListener() {
            @Override
            public void onItemRemoved(int position) {
                // Removal shifts the later items up by one index; the posted full refresh rebinds
                // every row with its new position.
                mTagList.remove(position);
                // refresh on the main thread
                MainThread.INSTANCE.post(() -> swipeableAdapter.notifyDataSetChanged());
            }

            @Override
            public void onItemPinned(int position) {
                final TagListItem item = mTagList.get(position);
                item.setPinned(true);
                unPinnedOthers(position);
                // refresh on the main thread
                MainThread.INSTANCE.post(() -> swipeableAdapter.notifyDataSetChanged());
            }

            // Clears the pin on the first other pinned item it finds and then stops, so at most
            // one other item is unpinned per call.
            private void unPinnedOthers(int position) {
                if (position != RecyclerView.NO_POSITION) {
                    for (int i = 0; i < mTagList.size(); i++) {
                        if (i != position) {
                            final TagListItem item = mTagList.get(i);
                            if (item.isPinned()) {
                                item.setPinned(false);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onItemViewClicked(View v) {
                // The position is resolved from the row's item view at tap time, giving
                // NO_POSITION if the row is no longer in the adapter.
                final int position = mRvList.getChildAdapterPosition(v);
                if (position != RecyclerView.NO_POSITION) {
                    TagListItem item = mTagList.get(position);
                    if (item == null) {
                        return;
                    }
                    // Tapping a pinned row closes it; tapping an unpinned row does nothing.
                    if (item.isPinned()) {
                        // unpin if tapped the pinned item
                        item.setPinned(false);
                        swipeableAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onItemSelected(int position, boolean isChecked) {
                mTagList.get(position).setSelected(isChecked);
                // Single-choice types keep one selection: checking B while A is checked clears A,
                // and unchecking an item clears nothing else.
                if (isChecked && !isMultipleChoice) {
                    uncheckOthers(position);
                }
                // refresh on the main thread
                MainThread.INSTANCE.post(() -> swipeableAdapter.notifyDataSetChanged());
            }


            private void uncheckOthers(int position) {
                for (int i = 0; i < mTagList.size(); i++) {
                    if (i != position) {
                        final TagListItem item = mTagList.get(i);
                        if (item != null) {
                            item.setSelected(false);
                        }
                    }
                }
            }
        });
        adapter = swipeableAdapter;
        // Swiping works through the wrapped adapter, which forwards to swipeableAdapter.
        wrappedAdapter = swipeManager.createWrappedAdapter(adapter);      // wrap for swiping
        // Change animations are turned off on this animator before it is set on the list.
        final GeneralItemAnimator animator = new SwipeDismissItemAnimator();
        // Disable the change animation
        animator.setSupportsChangeAnimations(false);
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(wrappedAdapter);  // requires *wrapped* adapter
        mRvList.setItemAnimator(animator);

        // The guard is attached ahead of the swipe manager, and both are attached only after the
        // wrapped adapter is set.
        touchActionGuardManager.attachRecyclerView(mRvList);
        swipeManager.attachRecyclerView(mRvList);
        // Stored so the next refresh or addition can release these same managers.
        mTouchActionGuardManager = touchActionGuardManager;
        mSwipeManager = swipeManager;
    }

    /**
     * Saving happens only here: the full name list, with removals and additions, replaces the
     * stored list for this type, and the selected names go to TagSettingHelper.
     */
    @Override
    public boolean handleBack() {
        // save all tags
        Hawk.put(mType.name(), getAllTag());
        // save user selected tag to cache
        TagSettingHelper.INSTANCE.keepTag(mType, getSelectedTag());

        return super.handleBack();
    }

    /**
     * Names in list order, skipping null items.
     */
    private List<String> getAllTag() {
        List<String> allTagList = new ArrayList<>();
        for (TagListItem item : mTagList) {
            if (item != null) {
                allTagList.add(item.getName());
            }
        }
        return allTagList;
    }

    /**
     * Only the names of selected items, in list order; the result is empty if none are selected.
     */
    private List<String> getSelectedTag() {
        List<String> selectedTagList = new ArrayList<>();
        for (TagListItem item : mTagList) {
            if (item != null && item.isSelected()) {
                selectedTagList.add(item.getName());
            }
        }
        return selectedTagList;
    }
}
