/*
 * Backs a RecyclerView list of MeterListItem rows that can be swiped left to a pinned position.
 * The list passed to the constructor is held, not copied, so changes its owner makes show up after
 * a notify call. The swipe manager asks onGetSwipeReactionType whether a touch may start a swipe,
 * calls onSetSwipeBackground while the row moves, and calls onSwipeItem when the swipe ends. The
 * action that onSwipeItem returns flips the item's pinned flag and rebinds the row, and
 * onBindViewHolder turns that flag into a resting slide offset. Taps, removals and new pins go out
 * through the EventListener.
 */
package com.galtevik.lightsensor.mvp.SettingRemoveCache;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.model.entity.MeterListItem;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;

import java.util.List;

class SettingRemoveCacheSwipeableAdapter
	extends RecyclerView.Adapter<SettingRemoveCacheSwipeableAdapter.ViewHolder>
	implements SwipeableItemAdapter<SettingRemoveCacheSwipeableAdapter.ViewHolder> {

	private EventListener mEventListener;
	private View.OnClickListener mSwipeableViewContainerOnClickListener;
	private List<MeterListItem> mMeterListItemList;

	private static final int DEFAULT_VIEW_TYPE = 0;


	SettingRemoveCacheSwipeableAdapter(List<MeterListItem> meterListItems) {
		mMeterListItemList = meterListItems;
		mSwipeableViewContainerOnClickListener = v -> onSwipeableViewContainerClick(v);
		// Ids come from getItemId, which returns the item's identity hash, so an item keeps its id
		// when items before it are removed or inserted.
		setHasStableIds(true);
	}

	/**
	 * True when (x, y) lies inside v's bounds shifted by its current translation, with the edges
	 * included; each translation is rounded by adding 0.5 and truncating. Example: left 0, right
	 * 300 and translationX -59.7 give tx -59 and a range of -59..241, so x 250 misses.
	 */
	private static boolean hitTest(View v, int x, int y) {
		final int tx = (int) (ViewCompat.getTranslationX(v) + 0.5f);
		final int ty = (int) (ViewCompat.getTranslationY(v) + 0.5f);
		final int left = v.getLeft() + tx;
		final int right = v.getRight() + tx;
		final int top = v.getTop() + ty;
		final int bottom = v.getBottom() + ty;

		return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
	}

	/**
	 * One instance is shared by every row's container; it hands the listener the row's root item
	 * view, found from the clicked child, and does nothing if no listener is set.
	 */
	private void onSwipeableViewContainerClick(View v) {
		if (mEventListener != null) {
			mEventListener.onItemViewClicked(RecyclerViewAdapterUtils.getParentViewHolderItemView(v));
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		final View v = inflater.inflate(R.layout.meter_list_item, parent, false);
		final ViewHolder vh = new ViewHolder(v);
		vh.clContainer.setOnClickListener(mSwipeableViewContainerOnClickListener);
		return vh;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		final MeterListItem item = mMeterListItemList.get(position);

		holder.tvName.setText(item.getDeviceName());
		// INVISIBLE rather than GONE keeps the checkbox's space in the row layout.
		holder.cbConnectIndicator.setVisibility(View.INVISIBLE);
		// The lambda captures the position at bind time and reports it to the listener as the row
		// to remove.
		holder.tvRemove.setOnClickListener(v -> mEventListener.onItemRemoved(position));

		// set background resource (target view ID: container)
		final int swipeState = holder.getSwipeStateFlags();

		// The background is set only when the swipe state has changed; an active swipe wins over a
		// plain swiping state, and otherwise the normal colour is used.
		if ((swipeState & Swipeable.STATE_FLAG_IS_UPDATED) != 0) {
			int bgResId;

			if ((swipeState & Swipeable.STATE_FLAG_IS_ACTIVE) != 0) {
				bgResId = R.color.bg_item_swiping_active_state;
			} else if ((swipeState & Swipeable.STATE_FLAG_SWIPING) != 0) {
				bgResId = R.color.bg_item_swiping_state;
			} else{
				bgResId = R.color.bg_item_normal_state;
			}
			holder.clContainer.setBackgroundResource(bgResId);
		}

		// set swiping properties
		holder.setMaxLeftSwipeAmount(-0.2F);
		holder.setMaxRightSwipeAmount(0);
		holder.setSwipeItemHorizontalSlideAmount(item.isPinned() ? -0.2F : 0);
	}

	@Override
	public int getItemViewType(int position) {
		// The list has a single row type.
		return DEFAULT_VIEW_TYPE;
	}

	@Override
	public long getItemId(int position) {
		return System.identityHashCode(mMeterListItemList.get(position));
	}

	@Override
	public int getItemCount() {
		return mMeterListItemList.size();
	}

	@Override
	public int onGetSwipeReactionType(ViewHolder holder, int position, int x, int y) {
		// A swipe can start only from a touch over the container; anywhere else the row ignores
		// the gesture.
		if (hitTest(holder.getSwipeableContainerView(), x, y)) {
			return SwipeableItemConstants.REACTION_CAN_SWIPE_BOTH_H;
		} else {
			return SwipeableItemConstants.REACTION_CAN_NOT_SWIPE_ANY;
		}
	}

	@Override
	public void onSetSwipeBackground(ViewHolder holder, int position, int type) {
		// The remove label is hidden while the row shows the neutral background and is shown for
		// any swipe direction.
		if (type == SwipeableItemConstants.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND) {
			holder.tvRemove.setVisibility(View.GONE);
		} else {
			holder.tvRemove.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public SwipeResultAction onSwipeItem(ViewHolder holder, final int position, int result) {
		// A left swipe pins the item. A right swipe and every other result unpin it, except that a
		// lost position returns null, so no action runs.
		switch (result) {
			case SwipeableItemConstants.RESULT_SWIPED_LEFT:
				return new SwipeLeftResultAction(this, position);
			case SwipeableItemConstants.RESULT_SWIPED_RIGHT:
			default:
				return (position != RecyclerView.NO_POSITION) ?
					new UnpinResultAction(this, position) : null;
		}
	}

	public EventListener getEventListener() {
		return mEventListener;
	}

	void setEventListener(EventListener eventListener) {
		mEventListener = eventListener;
	}

	/**
	 * Runs after a swipe that is not to the left. It clears the pinned flag and rebinds the row so
	 * its slide offset returns to 0; an item that is already unpinned is left alone and not
	 * rebound.
	 */
	private static class UnpinResultAction extends SwipeResultActionDefault {

		private SettingRemoveCacheSwipeableAdapter mAdapter;

		private final int mPosition;

		UnpinResultAction(SettingRemoveCacheSwipeableAdapter adapter, int position) {
			mAdapter = adapter;
			mPosition = position;
		}

		@Override
		protected void onPerformAction() {
			super.onPerformAction();

			MeterListItem item = mAdapter.mMeterListItemList.get(mPosition);
			if (item.isPinned()) {
				item.setPinned(false);
				mAdapter.notifyItemChanged(mPosition);
			}
		}

		/**
		 * Drops the adapter reference when the library finishes with the action, so a held action
		 * does not keep the adapter alive.
		 */
		@Override
		protected void onCleanUp() {
			super.onCleanUp();
			// clear the references
			mAdapter = null;
		}
	}

	/**
	 * Runs after a left swipe. It pins the item and rebinds it, and mSetPinned records that this
	 * swipe made the change.
	 */
	private static class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {

		private SettingRemoveCacheSwipeableAdapter mAdapter;

		private final int mPosition;
		private boolean mSetPinned;

		SwipeLeftResultAction(SettingRemoveCacheSwipeableAdapter adapter, int position) {
			mAdapter = adapter;
			mPosition = position;
		}

		@Override
		protected void onPerformAction() {
			super.onPerformAction();

			MeterListItem item = mAdapter.mMeterListItemList.get(mPosition);
			if (!item.isPinned()) {
				item.setPinned(true);
				mAdapter.notifyItemChanged(mPosition);
				mSetPinned = true;
			}
		}

		/**
		 * The listener hears about the pin only after the slide animation ends, and only if this
		 * action pinned the item, so swiping a row that is already pinned reports nothing.
		 */
		@Override
		protected void onSlideAnimationEnd() {
			super.onSlideAnimationEnd();
			if (mSetPinned && mAdapter.mEventListener != null) {
				mAdapter.mEventListener.onItemPinned(mPosition);
			}
		}

		@Override
		protected void onCleanUp() {
			super.onCleanUp();
			// clear the references
			mAdapter = null;
		}
	}

	/**
	 * Holds the bound row views; getSwipeableContainerView names the container as the part that
	 * slides.
	 */
	static class ViewHolder extends AbstractSwipeableItemViewHolder {
		@BindView(R.id.tvMeterName) TextView tvName;
		@BindView(R.id.cbConnectIndicator) CheckBox cbConnectIndicator;
		@BindView(R.id.tvRemove) TextView tvRemove;
		@BindView(R.id.clContainer) ConstraintLayout clContainer;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		@Override
		public View getSwipeableContainerView() {
			return clContainer;
		}
	}

	/**
	 * Callbacks to the owner; each position is the adapter position captured at bind or swipe
	 * time.
	 */
	interface EventListener {
		void onItemRemoved(int position);
		void onItemPinned(int position);
		void onItemViewClicked(View v);
	}

	/**
	 * Lets the flag checks in onBindViewHolder use the library's constants through a short name.
	 */
	private interface Swipeable extends SwipeableItemConstants {
	}
}
