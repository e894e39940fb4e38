/*
 * Feeds a list of meter items into a RecyclerView whose rows can be swiped left to pin them partly
 * open, exposing a remove label. The swipe manager asks onGetSwipeReactionType whether a touch may
 * start a swipe and calls onSetSwipeBackground to show or hide the label. It turns the finished
 * swipe into a result action from onSwipeItem, which pins or unpins the item and rebinds its row.
 * onBindViewHolder then reads the pinned flag to decide how far the row stays slid. The list is
 * shared with the caller, who receives remove, pin and click events through one EventListener.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingRemoveCache;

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
import com.pelnovo.lightingnavigator.android.model.entity.MeterListItem;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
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
    /**
     * Held as passed in: the result actions write the pinned flags of these same item objects.
     */
    private List<MeterListItem> mMeterListItemList;

    private static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * Owner callbacks: a remove tap reports the row's bound position, a left swipe that newly pins
     * an item reports onItemPinned after its slide, and a row tap reports the row's item view.
     */
    interface EventListener {
        void onItemRemoved(int position);

        void onItemPinned(int position);

        void onItemViewClicked(View v);
    }

    /**
     * clContainer is the view the swipe manager slides; the other fields are the row's name label,
     * indicator and remove text.
     */
    static class ViewHolder extends AbstractSwipeableItemViewHolder {
        @BindView(R.id.tvMeterName)
        TextView tvName;
        @BindView(R.id.cbConnectIndicator)
        CheckBox cbConnectIndicator;
        @BindView(R.id.tvRemove)
        TextView tvRemove;
        @BindView(R.id.clContainer)
        ConstraintLayout clContainer;

        ViewHolder(View containerView) {
            super(containerView);

            // Fills the @BindView fields through the generated binding, which throws if the
            // inflated row lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getSwipeableContainerView() {
            return clContainer;
        }
    }

    SettingRemoveCacheSwipeableAdapter(List<MeterListItem> meterListItemList) {
        mMeterListItemList = meterListItemList;
        // One listener instance is shared by every row container instead of being created per
        // bind.
        mSwipeableViewContainerOnClickListener = v -> onSwipeableViewContainerClick(v);

        // SwipeableItemAdapter requires stable IDs, and also
        // have to implement the getItemId() method appropriately.
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final View v = inflater.inflate(R.layout.meter_list_item, parent, false);

        final ViewHolder holder = new ViewHolder(v);
        // Set once per holder, because the shared listener works out the row from the clicked view
        // rather than from a captured position.
        holder.clContainer.setOnClickListener(mSwipeableViewContainerOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MeterListItem item = mMeterListItemList.get(position);

        // set text
        holder.tvName.setText(item.getDeviceName());
        // The connection indicator is hidden for every row in this list.
        holder.cbConnectIndicator.setVisibility(View.INVISIBLE);
        // The lambda captures the position at bind time, so the listener reports the index this
        // row had when it was last bound.
        holder.tvRemove.setOnClickListener(v -> mEventListener.onItemRemoved(position));

        // set background resource (target view ID: container)
        final int swipeState = holder.getSwipeStateFlags();

        // Backgrounds are recalculated only when the swipe manager marks the state as updated; the
        // active state wins over swiping, which wins over normal.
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
        holder.setMaxRightSwipeAmount(0);
        // A pinned item rests slid left by the same fifth, for example 100 px of a 500 px row, so
        // its row stays open; an unpinned item rests at 0.
        holder.setSwipeItemHorizontalSlideAmount(
                item.isPinned() ? -0.2f : 0);
    }

    @Override
    public int getItemCount() {
        return this.mMeterListItemList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the item object's identity, so an item keeps its id while its index
        // shifts after insertions or removals.
        return System.identityHashCode(mMeterListItemList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type is reported.
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public int onGetSwipeReactionType(ViewHolder holder, int position, int x, int y) {
        // A swipe can start only when the touch lands inside the container's current, translated
        // bounds; anywhere else the row refuses to swipe.
        if (hitTest(holder.getSwipeableContainerView(), x, y)) {
            // reaction flags allowing a swipe to the left
            return 8194;
        } else {
            return Swipeable.REACTION_CAN_NOT_SWIPE_ANY;
        }
    }

    @Override
    public void onSetSwipeBackground(ViewHolder holder, int position, int type) {
        // The neutral background means no swipe is shown, so the remove label is hidden; every
        // other background type shows it.
        switch (type) {
            case RecyclerViewSwipeManager.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND:
                holder.tvRemove.setVisibility(View.GONE);
                break;
            default:
                holder.tvRemove.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onSwipeItemStarted(ViewHolder holder, int position) {
        // not used
    }

    @Override
    public SwipeResultAction onSwipeItem(ViewHolder holder, int position, int result) {
        // A left swipe pins the item. A cancel or any other result unpins it, unless the holder no
        // longer has a position, in which case null requests no action.
        switch (result) {
            // swipe left --- leave
            case RecyclerViewSwipeManager.RESULT_SWIPED_LEFT:
                return new SwipeLeftResultAction(this, position);
            // other --- do nothing
            case RecyclerViewSwipeManager.RESULT_CANCELED:
            default:
                if (position != RecyclerView.NO_POSITION) {
                    return new UnpinResultAction(this, position);
                } else {
                    return null;
                }
        }
    }

    public EventListener getEventListener() {
        return mEventListener;
    }

    void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    /**
     * Rounds the translation to whole pixels before offsetting the layout box. For example,
     * translationX 12.6 becomes 13, so a view laid out from 0 to 300 is hit for x from 13 to 313,
     * edges included.
     */
    private static boolean hitTest(View v, int x, int y) {
        final int tx = (int) (v.getTranslationX() + 0.5f);
        final int ty = (int) (v.getTranslationY() + 0.5f);
        final int left = v.getLeft() + tx;
        final int right = v.getRight() + tx;
        final int top = v.getTop() + ty;
        final int bottom = v.getBottom() + ty;

        return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
    }

    private void onSwipeableViewContainerClick(View v) {
        if (mEventListener != null) {
            // The listener receives the row's item view, not the tapped container, so it can look
            // up the adapter position from it.
            mEventListener.onItemViewClicked(RecyclerViewAdapterUtils.getParentViewHolderItemView(v));
        }
    }

    /**
     * Runs after a left swipe: the row keeps its swiped position, and the item is pinned if it was
     * not already.
     */
    private static class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        private SettingRemoveCacheSwipeableAdapter mAdapter;
        private final int mPosition;
        /**
         * True only when this action did the pinning, so an item that was already pinned does not
         * report onItemPinned again.
         */
        private boolean mSetPinned;

        SwipeLeftResultAction(SettingRemoveCacheSwipeableAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            final MeterListItem item = mAdapter.mMeterListItemList.get(mPosition);

            if (!item.isPinned()) {
                item.setPinned(true);
                // Rebinding makes onBindViewHolder apply the pinned slide amount to this row.
                mAdapter.notifyItemChanged(mPosition);
                mSetPinned = true;
            }
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();

            // The pin is reported only after the slide animation has finished.
            if (mSetPinned && mAdapter.mEventListener != null) {
                mAdapter.mEventListener.onItemPinned(mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            // Once cleaned up, the action no longer refers to the adapter, so its other callbacks
            // must not run after this.
            super.onCleanUp();
            // clear the references
            mAdapter = null;
        }
    }

    /**
     * Default result: the row returns to rest, and a pinned item is unpinned and rebound so its
     * slide amount drops to 0.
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

            final MeterListItem item = mAdapter.mMeterListItemList.get(mPosition);

            if (item.isPinned()) {
                item.setPinned(false);
                mAdapter.notifyItemChanged(mPosition);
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
     * A local alias, so the library's swipe constants read as Swipeable.X inside this adapter.
     */
    private interface Swipeable extends SwipeableItemConstants {
    }
}
