/*
 * Shows a list of measurement records in a RecyclerView whose rows can be swiped left to pin them
 * and reveal a remove control. onBindViewHolder fills in the name, time and photo and, when a
 * current standard exists, compares the record's CCT, RA and LUX against it through
 * LightSourceComparator. The advrecyclerview library drives swiping through
 * onGetSwipeReactionType, onSetSwipeBackground and onSwipeItem; the last returns a result action
 * that sets or clears the item's pinned flag and rebinds the row. Row clicks, remove clicks and
 * finished pins go to an optional EventListener. The list is kept by reference and the standard is
 * read once in the constructor.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.util.BitmapUtil;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.DataFormat;
import com.pelnovo.lightingnavigator.android.util.comparator.CCTCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.CompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.LUXCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.LightSourceComparator;
import com.pelnovo.lightingnavigator.android.util.comparator.RACompareStrategy;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;

import java.util.List;

public class RecordSwipeableAdapter extends RecyclerView.Adapter<RecordSwipeableAdapter.ViewHolder> implements SwipeableItemAdapter<RecordSwipeableAdapter.ViewHolder> {

    /**
     * getItemViewType always returns this, so every row inflates the same layout.
     */
    private static final int DEFAULT_VIEW_TYPE = 0;
    private EventListener mEventListener;
    /**
     * Held by reference, not copied; callers that change the list must notify the adapter
     * themselves.
     */
    private List<RecordListItemModel> mRecordItemList;
    /**
     * Read once when the adapter is built; null means there is no current standard, and every row
     * then hides its comparison widgets.
     */
    private final StandardModel mStandardModel;

    /**
     * One listener is shared by all rows; it finds the row from the clicked view, so it needs no
     * position.
     */
    private View.OnClickListener mSwipeableViewContainerOnClickListener;

    public RecordSwipeableAdapter(List<RecordListItemModel> list) {
        mRecordItemList = list;
        mSwipeableViewContainerOnClickListener = v -> RecordSwipeableAdapter.this.onSwipeableViewContainerClick(v);
        mStandardModel = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        // Ids come from getItemId, which returns the record's identity hash, so an id follows the
        // record rather than the slot.
        setHasStableIds(true);
    }

    /**
     * Adds the rounded translation to the layout bounds so the test matches where the container is
     * drawn mid-swipe, edges inclusive. Example: left 0, right 300, translationX -60.4 gives tx =
     * (int)(-59.9) = -59, so the range is -59 to 241 and x = 250 misses.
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

    /**
     * Passes the row's item view found through RecyclerViewAdapterUtils rather than the clicked
     * child view.
     */
    private void onSwipeableViewContainerClick(View v) {
        if (this.mEventListener != null) {
            this.mEventListener.onItemViewClicked(RecyclerViewAdapterUtils.getParentViewHolderItemView(v));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unselectable_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordSwipeableAdapter.ViewHolder holder, int position) {
        final RecordListItemModel recordListItemModel = this.mRecordItemList.get(position);
        holder.tvName.setText(recordListItemModel.getName());
        holder.tvTime.setText(DataFormat.SIMPLE_DATE_FORMAT.format(recordListItemModel.getCalendar().getTime()));

        // A null or empty photo clears the image view.
        if (recordListItemModel.getPhoto() != null && recordListItemModel.getPhoto().length != 0) {
            holder.ivRecordImage.setImageBitmap(BitmapUtil.INSTANCE.convertByteArrayToBitMap(recordListItemModel.getPhoto()));
        } else {
            holder.ivRecordImage.setImageDrawable(null);
        }

        // With no standard, only the six description widgets are hidden; the three base icons keep
        // the visibility they already had.
        if (this.mStandardModel == null) {
            holder.ivRecordCCTDesc.setVisibility(View.GONE);
            holder.tvRecordCCTDesc.setVisibility(View.GONE);
            holder.ivRecordRADesc.setVisibility(View.GONE);
            holder.tvRecordRADesc.setVisibility(View.GONE);
            holder.ivRecordLUXDesc.setVisibility(View.GONE);
            holder.tvRecordLUXDesc.setVisibility(View.GONE);
        } else {
            // mStandardModel does not change after construction, so every row takes the same
            // branch.
            holder.ivRecordCCT.setVisibility(View.VISIBLE);
            holder.ivRecordCCTDesc.setVisibility(View.VISIBLE);
            // -9999 marks a value the standard does not define
            if (this.mStandardModel.getCct() != -9999) {
                // The cast drops the fractional part before comparing, so a reading of 4999.9 is
                // compared as 4999.
                CompareStrategy.CompareResult cctDesc = LightSourceComparator.compare((int) recordListItemModel.getCCT(), new CCTCompareStrategy(this.mStandardModel));
                holder.tvRecordCCTDesc.setText(cctDesc.getStringId());
                holder.ivRecordCCTDesc.setImageResource(cctDesc.getIconId());
            } else {
                // Only the icon is changed when the standard leaves CCT undefined; the text view
                // is not set in this branch.
                holder.ivRecordCCTDesc.setImageResource(R.drawable.icon_na);
            }
            holder.ivRecordRA.setVisibility(View.VISIBLE);
            holder.ivRecordRADesc.setVisibility(View.VISIBLE);
            if (this.mStandardModel.getRa() != -9999) {
                CompareStrategy.CompareResult raDesc = LightSourceComparator.compare((int) recordListItemModel.getRA(), new RACompareStrategy(mStandardModel));
                holder.tvRecordRADesc.setText(raDesc.getStringId());
                holder.ivRecordRADesc.setImageResource(raDesc.getIconId());
            } else {
                holder.ivRecordRADesc.setImageResource(R.drawable.icon_na);
            }
            holder.ivRecordLUX.setVisibility(View.VISIBLE);
            holder.ivRecordLUXDesc.setVisibility(View.VISIBLE);
            if (this.mStandardModel.getLux() != -9999) {
                CompareStrategy.CompareResult luxDesc = LightSourceComparator.compare((int) recordListItemModel.getLUX(), new LUXCompareStrategy(mStandardModel));
                holder.tvRecordLUXDesc.setText(luxDesc.getStringId());
                holder.ivRecordLUXDesc.setImageResource(luxDesc.getIconId());
            } else {
                holder.ivRecordLUXDesc.setImageResource(R.drawable.icon_na);
            }
        }

        // set swipe item view
        final RecordListItemModel item = this.mRecordItemList.get(position);

        final View container = holder.clContainer;
        container.setOnClickListener(this.mSwipeableViewContainerOnClickListener);
        // The lambda reads the holder's current position at click time and is replaced on every bind.
        holder.tvRemove.setOnClickListener(v -> {
            // The position is NO_POSITION while the item is being removed or awaiting layout; such
            // clicks are ignored.
            final int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION && RecordSwipeableAdapter.this.mEventListener != null) {
                RecordSwipeableAdapter.this.mEventListener.onItemRemoved(currentPosition);
            }
        });

        final int swipeState = holder.getSwipeStateFlags();

        // The background is recomputed only when the library marks the swipe state as updated;
        // otherwise it stays as previously set.
        if ((swipeState & Swipeable.STATE_FLAG_IS_UPDATED) != 0) {
            int bgResId;

            // The active flag is checked first, so a row that is both active and swiping gets the
            // active colour.
            if ((swipeState & Swipeable.STATE_FLAG_IS_ACTIVE) != 0) {
                bgResId = R.color.bg_item_swiping_active_state;
            } else if ((swipeState & Swipeable.STATE_FLAG_SWIPING) != 0) {
                bgResId = R.color.bg_item_swiping_state;
            } else {
                bgResId = R.color.bg_item_normal_state;
            }

            container.setBackgroundResource(bgResId);
        }

        // Amounts are fractions of the row width and negative means left: a swipe can reach 20% of
        // the width to the left and none to the right. A pinned item stays slid 20% left after
        // each rebind, which keeps the remove control uncovered.
        holder.setMaxLeftSwipeAmount(-0.2f);
        holder.setMaxRightSwipeAmount(0.0f);
        holder.setSwipeItemHorizontalSlideAmount(item.isPinned() ? -0.2f : 0);
    }

    @Override
    public void onSwipeItemStarted(ViewHolder holder, int position) {

    }

    /**
     * Toggles between GONE and VISIBLE; a view that is INVISIBLE counts as not GONE and becomes
     * GONE.
     */
    private void validateBubbleDialog(TextView tvRecordCctDesc) {
        if (tvRecordCctDesc.getVisibility() == View.GONE) {
            tvRecordCctDesc.setVisibility(View.VISIBLE);
        } else {
            tvRecordCctDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.mRecordItemList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id follows the record object, so the same object gives the same id wherever it moves
        // in the list.
        return System.identityHashCode(mRecordItemList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public int onGetSwipeReactionType(ViewHolder holder, int position, int x, int y) {
        // A swipe can start only when the touch falls within the container's drawn bounds;
        // elsewhere in the row it is refused.
        if (hitTest(holder.getSwipeableContainerView(), x, y)) {
            return Swipeable.REACTION_CAN_SWIPE_BOTH_H;
        } else {
            return  Swipeable.REACTION_CAN_NOT_SWIPE_ANY;
        }
    }

    @Override
    public void onSetSwipeBackground(ViewHolder holder, int position, int type) {
        // The neutral background hides the remove control; any directional background shows it.
        if (type == Swipeable.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND) {
            holder.tvRemove.setVisibility(View.GONE);
        } else {
            holder.tvRemove.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public SwipeResultAction onSwipeItem(final ViewHolder holder, final int position, final int result) {
        // A left swipe pins the item; a cancel and every other result unpin it.
        switch (result) {
            // swipe left
            case Swipeable.RESULT_SWIPED_LEFT:
                return new SwipeLeftResultAction(this, position);

            // other --- unpin
            case Swipeable.RESULT_CANCELED:
            default:
                // Returning null here means the library performs no follow-up action for a row
                // that has lost its position.
                if (position != RecyclerView.NO_POSITION) {
                    return new UnpinResultAction(this, position);
                } else {
                    return null;
                }
        }
    }

    /**
     * May return null; every call site in this adapter checks for null before using the listener.
     */
    public EventListener getEventListener() {
        return this.mEventListener;
    }

    public void setEventListener(EventListener eventListener) {
        this.mEventListener = eventListener;
    }


    /**
     * Binds its fields through ButterKnife and tells the swipe library which child view to slide.
     */
    static class ViewHolder extends AbstractSwipeableItemViewHolder {

        @BindView(R.id.clContainer)
        ConstraintLayout clContainer;

        @BindView(R.id.tvRecordName)
        TextView tvName;
        @BindView(R.id.tvRecordTime)
        TextView tvTime;
        @BindView(R.id.ivRecordCCt)
        ImageView ivRecordCCT;
        @BindView(R.id.ivRecordCCTDesc)
        ImageView ivRecordCCTDesc;
        @BindView(R.id.ivRecordRA)
        ImageView ivRecordRA;
        @BindView(R.id.ivRecordRADesc)
        ImageView ivRecordRADesc;
        @BindView(R.id.ivRecordLUX)
        ImageView ivRecordLUX;
        @BindView(R.id.ivRecordLUXDesc)
        ImageView ivRecordLUXDesc;
        @BindView(R.id.tvRecordCCTDesc)
        TextView tvRecordCCTDesc;
        @BindView(R.id.tvRecordRADesc)
        TextView tvRecordRADesc;
        @BindView(R.id.tvRecordLUXDesc)
        TextView tvRecordLUXDesc;

        @BindView(R.id.ivRecordImage)
        ImageView ivRecordImage;

        @BindView(R.id.tvRemove)
        TextView tvRemove;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getSwipeableContainerView() {
            return this.clContainer;
        }
    }

    /**
     * Receives adapter positions, except onItemViewClicked, which receives the row's item view.
     */
    public interface EventListener {
        void onItemRemoved(int position);
        void onItemPinned(int position);
        void onItemViewClicked(View v);
    }

    /**
     * Pins the swiped item and reports it once the slide animation ends. The position is fixed
     * when the action is created. mSetPinned records whether this action did the pinning, so
     * onItemPinned is not sent for an item that was already pinned.
     */
    private static class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        private RecordSwipeableAdapter mAdapter;
        private final int mPosition;
        private boolean mSetPinned;

        SwipeLeftResultAction(RecordSwipeableAdapter adapter, int position) {
            this.mAdapter = adapter;
            this.mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            RecordListItemModel item = this.mAdapter.mRecordItemList.get(this.mPosition);

            if (!item.isPinned()) {
                item.setPinned(true);
                // Rebinding applies the pinned slide amount set in onBindViewHolder.
                this.mAdapter.notifyItemChanged(this.mPosition);
                this.mSetPinned = true;
            }
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();

            if (this.mSetPinned && this.mAdapter.mEventListener != null) {
                this.mAdapter.mEventListener.onItemPinned(this.mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            // clear the references
            this.mAdapter = null;
        }
    }

    /**
     * Clears the pinned flag and rebinds the row; unlike pinning, it sends nothing to the
     * listener.
     */
    private static class UnpinResultAction extends SwipeResultActionDefault {
        private RecordSwipeableAdapter mAdapter;
        private final int mPosition;

        UnpinResultAction(RecordSwipeableAdapter adapter, int position) {
            this.mAdapter = adapter;
            this.mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            RecordListItemModel item = this.mAdapter.mRecordItemList.get(this.mPosition);

            if (item.isPinned()) {
                item.setPinned(false);
                this.mAdapter.notifyItemChanged(this.mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            // clear the references
            this.mAdapter = null;
        }
    }

    /**
     * Gives the library's swipe constants a short prefix inside this adapter and declares nothing
     * of its own.
     */
    private interface Swipeable extends SwipeableItemConstants {
    }

}
