/*
 * Shows tag items in a RecyclerView where a row can be slid left to pin it and reveal a Remove
 * label, using the advrecyclerview swipe manager. onBindViewHolder fills a row from the shared
 * list and wires its clicks to the EventListener. The swipe manager then asks
 * onGetSwipeReactionType whether a touch may start a swipe, calls onSetSwipeBackground while it
 * runs, and calls onSwipeItem for the outcome. The two result actions flip the item's pinned flag
 * in the same list the adapter reads and rebind the row, so the resting slide set in
 * onBindViewHolder follows that flag.
 */
package com.galtevik.lightsensor.mvp.SettingTag;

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
import com.galtevik.lightsensor.model.entity.TagListItem;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;

import java.util.List;

class SettingTagSwipeableAdapter extends RecyclerView.Adapter<SettingTagSwipeableAdapter.ViewHolder> implements SwipeableItemAdapter<SettingTagSwipeableAdapter.ViewHolder> {

  private static final int DEFAULT_VIEW_TYPE = 0;

  private final TagSettingType mType;
  /**
   * The adapter reads this list and the result actions change its items in place; list index is
   * adapter position.
   */
  private List<TagListItem> mTagList;
  private EventListener mEventListener;
  private final boolean mIsFromSettingPage;
  /**
   * One listener shared by every row's container, created once instead of on each bind.
   */
  private View.OnClickListener mSwipeableViewContainerOnClickListener;

  SettingTagSwipeableAdapter(List<TagListItem> list, TagSettingType type) {
    this(list, type, false);
  }

  SettingTagSwipeableAdapter(List<TagListItem> list, TagSettingType type, boolean isFromSettingPage) {
    mTagList = list;
    mType = type;
    mSwipeableViewContainerOnClickListener = v -> onSwipeableViewContainerClick(v);
    mIsFromSettingPage = isFromSettingPage;

    // Stable ids let the swipe manager follow a row across rebinds. Here an id is the tag's
    // identity hash.
    setHasStableIds(true);
  }

  /**
   * Tells whether point (x, y) lies in v's bounds shifted by its current translation, so a slid
   * row is hit where it is drawn. Bounds come from getLeft/getTop, which are relative to v's
   * parent, and edges count as inside. Translation is rounded by adding 0.5 and truncating: 12.6
   * becomes 13.1, then 13.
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

  //region ### Click Events ###
  private void onSwipeableViewContainerClick(View v) {
    // Passes the row's whole item view, found from the clicked child, not the container itself.
    if (mEventListener != null) {
      mEventListener.onItemViewClicked(RecyclerViewAdapterUtils.getParentViewHolderItemView(v));
    }
  }
  //endregion

  //region ### ViewHolder ###
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because the RecyclerView adds the row view itself.
    final View v = inflater.inflate(R.layout.tag_list_item, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    final TagListItem item = mTagList.get(position);

    holder.tvName.setText(item.getName());

    // Tapping the name toggles the checkbox through performClick, which also fires its change
    // listener set below.
    holder.tvName.setOnClickListener(v -> holder.cbSelector.performClick());
    holder.clContainer.setOnClickListener(mSwipeableViewContainerOnClickListener);
    // The position is the one this row had when bound.
    holder.tvRemove.setOnClickListener(v -> mEventListener.onItemRemoved(position));
    // On the settings page the checkbox is hidden and no selection listener is set here.
    if (mIsFromSettingPage) {
      holder.cbSelector.setVisibility(View.GONE);
    } else {
      holder.cbSelector.setVisibility(View.VISIBLE);
      // Clearing the listener first keeps setChecked from reporting the restored state, of this
      // item or of whatever a recycled holder showed before, as a user selection.
      holder.cbSelector.setOnCheckedChangeListener(null);
      holder.cbSelector.setChecked(item.isSelected());
      holder.cbSelector.setOnCheckedChangeListener((buttonView, isChecked) -> mEventListener.onItemSelected(position, isChecked));
    }

    // set background resource (target view ID: container)
    final int swipeState = holder.getSwipeStateFlags();

    // The background is recomputed only when the swipe manager flags the state as updated; an
    // active swipe wins over a plain swiping state, and anything else gets the normal colour.
    if ((swipeState & Swipeable.STATE_FLAG_IS_UPDATED) != 0) {
      int bgResId;

      if ((swipeState & Swipeable.STATE_FLAG_IS_ACTIVE) != 0) {
        bgResId = R.color.bg_item_swiping_active_state;
      } else if ((swipeState & Swipeable.STATE_FLAG_SWIPING) != 0) {
        bgResId = R.color.bg_item_swiping_state;

      } else {
        bgResId = R.color.bg_item_normal_state;
      }
      holder.clContainer.setBackgroundResource(bgResId);
    }

    // Left swipes stop at a fifth of the row width and right swipes have no range; pinned items
    // rest slid that fifth to the left and unpinned ones at zero, so the rebind after pin or unpin
    // moves the row.
    holder.setMaxLeftSwipeAmount(-0.2F);
    holder.setMaxRightSwipeAmount(0);
    holder.setSwipeItemHorizontalSlideAmount(item.isPinned() ? -0.2F : 0F);
  }

  @Override
  public int getItemCount() {
    return mTagList.size();
  }

  @Override
  public long getItemId(int position) {
    return System.identityHashCode(mTagList.get(position));
  }

  @Override
  public int getItemViewType(int position) {
    return DEFAULT_VIEW_TYPE;
  }

  @Override
  public int onGetSwipeReactionType(ViewHolder holder, int position, int x, int y) {
    // A swipe may start only when the touch lands on the container as currently drawn; both
    // horizontal directions are accepted, though right swipes have zero range.
    if (hitTest(holder.getSwipeableContainerView(), x, y)) {
      return Swipeable.REACTION_CAN_SWIPE_BOTH_H;
    } else {
      return Swipeable.REACTION_CAN_NOT_SWIPE_ANY;
    }
  }

  @Override
  public void onSetSwipeBackground(ViewHolder holder, int position, int type) {
    // The Remove label is hidden at rest and shown whenever a swipe background is requested, in
    // either direction.
    if (type == Swipeable.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND) {
      holder.tvRemove.setVisibility(View.GONE);
    } else {
      holder.tvRemove.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public SwipeResultAction onSwipeItem(final ViewHolder holder, final int position, int result) {
    switch (result) {
      // swipe left -- pin
      case Swipeable.RESULT_SWIPED_LEFT:
        // NO_POSITION means the holder is no longer tied to an adapter row; null leaves the swipe
        // without a result action.
        if (position == RecyclerView.NO_POSITION) {
          return null;
        }
        return new SwipeLeftResultAction(this, position);
      // other --- unpin
      case Swipeable.RESULT_CANCELED:
      default:
        if (position != RecyclerView.NO_POSITION) {
          return new UnpinResultAction(this, position);
        } else {
          return null;
        }
    }
  }
  //endregion

  //region ### Getter & Setter ###
  public EventListener getEventListener() {
    return mEventListener;
  }

  void setEventListener(EventListener eventListener) {
    mEventListener = eventListener;
  }
  //endregion

  //region ### EventListener ###
  interface EventListener {
    /**
     * Raised by a tap on the Remove label, with the position from the row's last bind.
     */
    void onItemRemoved(int position);

    void onItemViewClicked(View v);

    void onItemSelected(int position, boolean selected);

    /**
     * Raised after the left-slide animation ends, and only when that swipe changed the item from
     * unpinned to pinned.
     */
    void onItemPinned(int position);
  }
  //endregion

  //region ### Inner Classes ###

  //region Swipe constants
  private interface Swipeable extends SwipeableItemConstants {
  }
  //endregion

  // ViewHolder 宣告 (繼承 SwipeableItemViewHolder)
  static class ViewHolder extends AbstractSwipeableItemViewHolder {
    @BindView(R.id.tvTagName) TextView tvName;
    @BindView(R.id.cbSelector) CheckBox cbSelector;
    @BindView(R.id.tvRemove) TextView tvRemove;
    @BindView(R.id.clContainer) ConstraintLayout clContainer;

    ViewHolder(View itemView) {
      super(itemView);
      // Fills the four @BindView fields from itemView; the holder's views are usable only after
      // this.
      ButterKnife.bind(this, itemView);
    }

    @Override
    public View getSwipeableContainerView() {
      // The swipe manager slides and hit-tests this container.
      return clContainer;
    }
  }

  /**
   * Result for a cancelled or non-left swipe: the row slides back to rest and the item is
   * unpinned.
   */
  private static class UnpinResultAction extends SwipeResultActionDefault {
    private SettingTagSwipeableAdapter mAdapter;
    private final int mPosition;

    UnpinResultAction(SettingTagSwipeableAdapter adapter, int position) {
      mAdapter = adapter;
      mPosition = position;
    }

    @Override
    protected void onPerformAction() {
      super.onPerformAction();
      final TagListItem item = mAdapter.mTagList.get(mPosition);

      // Only a pinned item is changed and rebound, so cancelling a swipe on an unpinned row
      // triggers no rebind.
      if (item.isPinned()) {
        item.setPinned(false);
        mAdapter.notifyItemChanged(mPosition);
      }
    }

    @Override
    protected void onCleanUp() {
      super.onCleanUp();
      // クリア参照
      mAdapter = null;
    }
  }

  /**
   * Result for a left swipe: the row stays on the swiped side and the item is pinned.
   */
  private static class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
    private SettingTagSwipeableAdapter mAdapter;
    private final int mPosition;
    /**
     * True only when this action did the pinning, so the listener is not told about an item that
     * was already pinned.
     */
    private boolean mSetPinned;

    SwipeLeftResultAction(SettingTagSwipeableAdapter adapter, int position) {
      mAdapter = adapter;
      mPosition = position;
    }

    @Override
    protected void onPerformAction() {
      super.onPerformAction();

      final TagListItem item = mAdapter.mTagList.get(mPosition);

      if (!item.isPinned()) {
        item.setPinned(true);
        mAdapter.notifyItemChanged(mPosition);
        mSetPinned = true;
      }
    }

    @Override
    protected void onSlideAnimationEnd() {
      super.onSlideAnimationEnd();

      // The pin event waits for the slide to finish; with no listener set it is skipped.
      if (mSetPinned && mAdapter.mEventListener != null) {
        mAdapter.mEventListener.onItemPinned(mPosition);
      }
    }

    @Override
    protected void onCleanUp() {
      super.onCleanUp();
      // クリア参照
      mAdapter = null;
    }
  }
  //endregion
}
