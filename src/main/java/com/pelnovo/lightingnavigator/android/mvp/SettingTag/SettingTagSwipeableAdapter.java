/*
 * Shows a list of TagListItem rows in a RecyclerView and lets advrecyclerview swipe each row to
 * pin or unpin it. onBindViewHolder draws each row from its item: name, checkbox, swipe background
 * and slide offset. The swipe callbacks decide whether a touch may start a swipe and turn the
 * swipe result into an action object. Those actions change the item's pinned flag in the shared
 * list and call notifyItemChanged, so the row is rebound with its new offset. Clicks, removals,
 * selections and pins go to an EventListener set after construction.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingTag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.model.entity.TagListItem;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;

import java.util.List;

class SettingTagSwipeableAdapter
    extends RecyclerView.Adapter<SettingTagSwipeableAdapter.ViewHolder>
    implements SwipeableItemAdapter<SettingTagSwipeableAdapter.ViewHolder> {

    /**
     * The adapter inflates a single layout, so every row reports this view type.
     */
    private static final int DEFAULT_VIEW_TYPE = 0;

    private List<TagListItem> mTagList;
    private EventListener mEventListener;
    private View.OnClickListener mSwipeableViewContainerOnClickListener;
    private final TagSettingType mType;
    private final boolean mIsFromSettingPage;

    SettingTagSwipeableAdapter(List<TagListItem> tagList, TagSettingType type) {
        this(tagList, type, false);
    }

    SettingTagSwipeableAdapter(List<TagListItem> tagList,
                               TagSettingType type,
                               boolean isFromSettingPage) {
        mTagList = tagList;
        mType = type;
        mSwipeableViewContainerOnClickListener = v -> onSwipeableViewContainerClick(v);
        mIsFromSettingPage = isFromSettingPage;

        // advrecyclerview's swipe support expects stable ids. Here getItemId returns the tag's
        // identity hash as the id.
        setHasStableIds(true);
    }

    /**
     * Tests whether a touch point falls inside the view's bounds as shifted by its current
     * translation, with inclusive edges. Adding half a pixel before the int cast rounds a
     * non-negative translation, so a translationX of 10.6 moves both edges by 11.
     */
    private static boolean hitTest(View v, int x, int y) {
        final int tx = (int) (v.getTranslationX() + 0.5f);
        final int ty = (int) (v.getTranslationY() + 0.5f);
        final int left = v.getLeft() + tx;
        final int right = v.getRight() + tx;
        final int top = v.getTop() + ty;
        final int bottom = v.getBottom() + ty;

        return ((x >= left) && (x <= right) && (y >= top) && (y <= bottom));
    }

    /**
     * Reports the whole row view, found as the item view of the holder that owns the clicked
     * container, rather than the container itself.
     */
    private void onSwipeableViewContainerClick(View v) {
        if (mEventListener != null) {
            mEventListener.onItemViewClicked(RecyclerViewAdapterUtils.getParentViewHolderItemView(v));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TagListItem item = mTagList.get(position);

        // set text
        holder.tvName.setText(item.getName());

        // Tapping the name acts as a tap on the checkbox.
        holder.tvName.setOnClickListener(v -> holder.cbSelector.performClick());

        holder.clContainer.setOnClickListener(mSwipeableViewContainerOnClickListener);
        // The remove and select listeners report the position this holder had when it was bound.
        holder.tvRemove.setOnClickListener(v -> mEventListener.onItemRemoved(position));

        if (mIsFromSettingPage) {
            holder.cbSelector.setVisibility(View.GONE);
        } else {
            holder.cbSelector.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked, so restoring the checked state while
            // binding does not report a selection for the previous binding's position.
            holder.cbSelector.setOnCheckedChangeListener(null);
            holder.cbSelector.setChecked(item.isSelected());
            holder.cbSelector.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> mEventListener.onItemSelected(position, isChecked));
        }

        // set background resource (target view ID: container)
        final int swipeState = holder.getSwipeStateFlags();

        // The background is changed only when the swipe state flags were updated. Active takes
        // priority over swiping, and swiping takes priority over normal.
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

        // set swiping properties
        holder.setMaxLeftSwipeAmount(-0.2f);
        // Swiping is limited to 20% of the row width to the left and none to the right. A pinned
        // row stays slid left by that same 20%, and an unpinned row sits at 0.
        holder.setMaxRightSwipeAmount(0);
        holder.setSwipeItemHorizontalSlideAmount(item.isPinned() ? -0.2f : 0.0f);
    }

    @Override
    public int getItemCount() {
        return mTagList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the identity hash of the item object, so the id follows the object and not its
        // position.
        return System.identityHashCode(mTagList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public int onGetSwipeReactionType(ViewHolder holder, int position, int x, int y) {
        // A swipe may start only when the touch lands on the clContainer view.
        if (hitTest(holder.getSwipeableContainerView(), x, y)) {
            return Swipeable.REACTION_CAN_SWIPE_BOTH_H;
        } else {
            return Swipeable.REACTION_CAN_NOT_SWIPE_ANY;
        }
    }

    @Override
    public void onSetSwipeBackground(ViewHolder holder, int position, int type) {
        // The remove label shows while a directional swipe background is drawn and hides for the
        // neutral one.
        if (type == Swipeable.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND) {
            holder.tvRemove.setVisibility(View.GONE);
        } else {
            holder.tvRemove.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public SwipeResultAction onSwipeItem(ViewHolder holder, int position, int result) {
        // A left swipe pins the row and any other result unpins it. No action is returned when
        // the position is unknown.
        switch (result) {
            // swipe left
            case Swipeable.RESULT_SWIPED_LEFT:
                if (position == RecyclerView.NO_POSITION) {
                    return null;
                }
                // This action keeps the row in the swiped direction and pins the item.
                return new SwipeLeftResultAction(this, position);

            // swipe right and any other result
            default:
                if (position == RecyclerView.NO_POSITION) {
                    return null;
                }

                // This action returns the row to its default place and unpins the item if it was
                // pinned.
                return new UnpinResultAction(this, position);
        }
    }

    @Override
    public void onSwipeItemStarted(ViewHolder holder, int position) {}

    public EventListener getEventListener() {
        return mEventListener;
    }

    void setEventListener(EventListener mEventListener) {
        this.mEventListener = mEventListener;
    }

    /**
     * Handles any swipe result other than left, unpinning the item at the stored position.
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

            // The row is rebound only when the pinned flag actually changes, so the rebind then
            // applies a slide amount of 0.
            if (item.isPinned()) {
                item.setPinned(false);

                mAdapter.notifyItemChanged(mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            // Drops the adapter reference once the action has finished.
            super.onCleanUp();
            // clear the references
            mAdapter = null;
        }
    }

    /**
     * Handles a left swipe. It pins the item and reports the pin after the slide animation ends.
     */
    private static class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        private SettingTagSwipeableAdapter mAdapter;
        private final int mPosition;
        private boolean mSetPinned;

        SwipeLeftResultAction(SettingTagSwipeableAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            final TagListItem item = mAdapter.mTagList.get(mPosition);

            // mSetPinned records whether this swipe changed the flag. If the item was already
            // pinned, onItemPinned is not called.
            if (!item.isPinned()) {
                item.setPinned(true);

                mAdapter.notifyItemChanged(mPosition);
                mSetPinned = true;
            }
        }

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
     * Callbacks raised by the adapter. Positions are adapter positions taken at bind or swipe
     * time.
     */
    interface EventListener {

        void onItemPinned(int position);

        void onItemRemoved(int position);

        void onItemViewClicked(View v);

        void onItemSelected(int position, boolean isSelected);
    }

    /**
     * Holds one row's views, which ButterKnife binds through the generated ViewHolder_ViewBinding
     * class.
     */
    static class ViewHolder extends AbstractSwipeableItemViewHolder {
        @BindView(R.id.clContainer) ConstraintLayout clContainer;
        @BindView(R.id.cbSelector) CheckBox cbSelector;
        @BindView(R.id.tvTagName) TextView tvName;
        @BindView(R.id.tvRemove) TextView tvRemove;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getSwipeableContainerView() {
            // clContainer is the part that slides during a swipe, and hitTest checks touches
            // against it.
            return clContainer;
        }
    }

    /**
     * A private alias that inherits the swipe constants, so the code can write them as
     * Swipeable.NAME.
     */
    private interface Swipeable extends SwipeableItemConstants {}
}
