/*
 * Shows the stored names for one TagSettingType as a swipeable list in which the user picks, adds,
 * pins and removes entries, and saves them on back. The constructor builds mTagList from the names
 * stored under the type's name, marks the names passed in the arguments as selected, and adds a
 * default name once for the product and manufacture types. refreshRecyclerView builds a new
 * adapter and new swipe managers around that same list each time the view attaches or a name is
 * added, and the adapter's listener edits the list in place. handleBack writes every name back to
 * storage and hands the selected ones to TagSettingHelper.
 */
package com.galtevik.lightsensor.mvp.SettingTag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.definition.PreferenceKey;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.model.entity.TagListItem;
import com.galtevik.lightsensor.model.entity.TagListItemModel;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.util.TagSettingHelper;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingTagController
	extends BaseMvpController<SettingTagView, SettingTagPresenter>
	implements SettingTagView {

	@BindView(R.id.rvList) RecyclerView mRvList;
	private RecyclerViewTouchActionGuardManager mTouchActionGuardManager;
	private RecyclerViewSwipeManager mSwipeManager;
	/**
	 * Shared with every adapter that refreshRecyclerView creates; the listener and the add dialog
	 * edit it directly, and handleBack saves it.
	 */
	private List<TagListItem> mTagList;
	private final TagSettingType mType;
	@StringRes
	private final int mTitleId;
	/**
	 * True only for TAG; in every other type, choosing one name clears the rest.
	 */
	private final boolean isMultipleChoice;

	/**
	 * Read from the arguments and passed on to the adapter; false when the argument is absent.
	 */
	private boolean mIsFromSetting;

	private static final String DEFAULT_PRODUCT_NAME = "Light Cube";
	private static final String DEFAULT_MANUFACTURE_NAME = "Acme Optics";
	/**
	 * Longest name the add dialog accepts, in characters.
	 */
	private static final int MAX_LENGTH = 40;

	public SettingTagController(@Nullable Bundle args) {
		super(args);

		mType = (TagSettingType) args.getSerializable(BundleKey.TagType.name());
		mTagList = new ArrayList<>();

		String[] tag = args.getStringArray(BundleKey.TagList.name());
		List<String> allTagList = Hawk.get(mType.name(), new ArrayList<>());

		// Only stored names are listed, so a passed name that is not in storage is not added.
		// Example: stored a, b, c with b passed in gives b selected and a and c unselected.
		if (tag != null && tag.length > 0) {    // mark the tags passed in as selected
			List<String> selectedTagList = Arrays.asList(tag);
			for (String t : allTagList) {
				TagListItemModel item = new TagListItemModel(t);
				if (selectedTagList.contains(t)) {
					item.setSelected(true);
				} else {
					item.setSelected(false);
				}

				mTagList.add(item);
			}
		} else {
			for (String t : allTagList) {
				mTagList.add(new TagListItemModel(t));
			}
		}

		switch (mType) {
			case TAG:
				isMultipleChoice = true;
				mTitleId = R.string.tag_setting_title_tag;
				break;
			case PRODUCT_NAME:
				isMultipleChoice = false;
				mTitleId = R.string.tag_setting_title_product_name;
				// The default goes first the first time this type is opened; the flag is stored
				// right away, so later openings rely on the saved list.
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

		mIsFromSetting = args.getBoolean(BundleKey.FromSettingPage.name(), false);

		// Without this, onCreateOptionsMenu is not called and the add action does not appear.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.add, menu);

	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_add:
				popupAddNewTagDialog();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Input is cut off at MAX_LENGTH characters. OK appends the text as a new name at the end of
	 * mTagList and rebuilds the list view.
	 */
	private void popupAddNewTagDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
		final EditText edittext = new EditText(getActivity());
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.MATCH_PARENT);
		edittext.setLayoutParams(lp);
		edittext.setFilters(new InputFilter[] {
			new InputFilter.LengthFilter(MAX_LENGTH)
		});
		alert.setView(edittext)
			.setTitle(R.string.tag_setting_title_add)
			.setPositiveButton(android.R.string.ok, (dialog, whichButton) ->{
				mTagList.add(new TagListItemModel(edittext.getText().toString()));
				// Detaches the current wrapped adapter before refreshRecyclerView sets a new one.
				mRvList.setAdapter(null);
				refreshRecyclerView();
			}).setNegativeButton(android.R.string.cancel, (dialog, whichButton) -> dialog.dismiss())
			.create().show();
	}

	@Override
	protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
		return inflater.inflate(R.layout.tag_setting, container, false);
	}

	@Override
	protected void onViewBound(@NonNull View view) {
		super.onViewBound(view);
		((DrawerLocker) getActivity()).setDrawerEnabled(false);
	}

	@Override
	protected String getTitle() {
		return getResources().getString(mTitleId);
	}

	@Override @NonNull
	public SettingTagPresenter createPresenter() {
		return new SettingTagPresenter();
	}

	@Override
	public void onAttach(View view) {
		super.onAttach(view);
		refreshRecyclerView();
	}

	private void refreshRecyclerView() {
		// Releases the managers from an earlier call before new ones attach, so a second call does
		// not leave two swipe managers on the same RecyclerView.
		if (mSwipeManager != null) {
			mSwipeManager.release();
			mSwipeManager = null;
		}
		if (mTouchActionGuardManager != null) {
			mTouchActionGuardManager.release();
			mTouchActionGuardManager = null;
		}
		final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		final RecyclerViewTouchActionGuardManager touchActionGuardManager = new
			RecyclerViewTouchActionGuardManager();

		// Blocks vertical scrolling while an item animation runs.
		touchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
		touchActionGuardManager.setEnabled(true);

		// setup swipe manager
		RecyclerViewSwipeManager swipeManager = new RecyclerViewSwipeManager();

		final SettingTagSwipeableAdapter swipeableAdapter = new SettingTagSwipeableAdapter(mTagList,
			mType,
			mIsFromSetting);
		swipeableAdapter.setEventListener(new SettingTagSwipeableAdapter.EventListener() {
			@Override
			public void onItemRemoved(int position) {
				// The position comes from the adapter's bind time and indexes the shared list
				// directly.
				mTagList.remove(position);
				MainThread.INSTANCE.post(() -> swipeableAdapter.notifyDataSetChanged());
			}

			@Override
			public void onItemPinned(int position) {
				TagListItem targetItem = mTagList.get(position);
				targetItem.setPinned(true);
				// Keeps at most one row pinned: pinning this one clears the first other pinned row
				// found.
				unPinnedOthers(position);
				MainThread.INSTANCE.post(() -> swipeableAdapter.notifyDataSetChanged());
			}

			// Stops at the first other pinned item, which is enough as long as no more than one
			// row was pinned before.
			private void unPinnedOthers(int position) {
				if (position != RecyclerView.NO_POSITION) {
					List<TagListItem> list = mTagList;
					for (int i = 0; i < list.size(); i++) {
						if (i != position) {
							TagListItem item = list.get(i);
							if (item.isPinned()) {
								item.setPinned(false);
								return;
							}
						}
					}
				}
			}

			@Override
			public void onItemViewClicked(View v) {
				// Tapping a pinned row unpins it and rebinds only that row; tapping an unpinned
				// row does nothing.
				int position = mRvList.getChildAdapterPosition(v);
				if (position != RecyclerView.NO_POSITION) {
					TagListItem item = mTagList.get(position);
					if (item == null) return;

					if (item.isPinned()) {
						item.setPinned(false);
						swipeableAdapter.notifyItemChanged(position);
					}
				}
			}

			@Override
			public void onItemSelected(int position, boolean isSelected) {
				// 清掉已選過的
				mTagList.get(position).setSelected(isSelected);
				// In single-choice types, choosing a name clears every other selection. Example:
				// in PRODUCT_NAME with A selected, choosing B leaves only B selected; deselecting
				// never touches other items.
				if (isSelected && !isMultipleChoice )  uncheckOthers(position);
				MainThread.INSTANCE.post(() -> swipeableAdapter.notifyDataSetChanged());
			}

			private void uncheckOthers(int position) {
				for (int i = 0; i < mTagList.size(); i ++) {
					if (i != position) {
						TagListItem temp = mTagList.get(i);
						if (temp != null) temp.setSelected(false);
					}
				}
			}
		});

		mRvList.setLayoutManager(layoutManager);
		// The swipe manager wraps the adapter, and the RecyclerView holds that wrapper.
		mRvList.setAdapter(swipeManager.createWrappedAdapter(swipeableAdapter));      // wrap for swiping
		final GeneralItemAnimator animator = new SwipeDismissItemAnimator();
		// Change animations are turned off so the rebinds after pin and unpin do not cross-fade
		// the row.
		animator.setSupportsChangeAnimations(false);
		mRvList.setItemAnimator(animator);

		touchActionGuardManager.attachRecyclerView(mRvList);
		swipeManager.attachRecyclerView(mRvList);
		// Kept so that the next refreshRecyclerView call can release them.
		mTouchActionGuardManager = touchActionGuardManager;
		mSwipeManager = swipeManager;
	}

	@Override
	public boolean handleBack() {
		// Saves every name under the type's name, the same key the constructor reads, then hands
		// the selected names to TagSettingHelper before the default back handling.
		Hawk.put(mType.name(), getAllTag());
		TagSettingHelper.INSTANCE.keepTag(mType , getSelectedTag());
		return super.handleBack();
	}

	@NonNull
	private List<String> getAllTag() {
		List<String> list = new ArrayList<>();
		for (TagListItem t : mTagList ) {
			if (t != null) list.add(t.getName());
		}
		return list;
	}

	@NonNull
	private List<String> getSelectedTag() {
		List<String> list = new ArrayList<>();
		for (TagListItem t : mTagList ) {
			if (t != null && t.isSelected()) list.add(t.getName());
		}

		return list;
	}
}
