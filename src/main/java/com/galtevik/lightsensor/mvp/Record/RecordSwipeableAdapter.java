/*
 * Shows a list of saved records, each with a name, a date, a photo and the record's CCT, RA and
 * LUX compared against the standard that was current when the adapter was built. A left swipe pins
 * a row, moving it aside to reveal a remove label. Other swipe results unpin it. Pin state lives
 * on each RecordListItemModel, and a changed row is redrawn through notifyItemChanged. Clicks on
 * the row container, taps on the remove label and completed pins are reported to the EventListener
 * set with setEventListener. The list is held by reference, so changes to it by the caller need
 * matching notify calls.
 */
package com.galtevik.lightsensor.mvp.Record;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.model.entity.RecordListItemModel;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.galtevik.lightsensor.util.BitmapUtil;
import com.galtevik.lightsensor.util.CurrentStandardHelper;
import com.galtevik.lightsensor.util.DataFormat;
import com.galtevik.lightsensor.util.comparator.CCTCompareStrategy;
import com.galtevik.lightsensor.util.comparator.CompareStrategy;
import com.galtevik.lightsensor.util.comparator.LUXCompareStrategy;
import com.galtevik.lightsensor.util.comparator.LightSourceComparator;
import com.galtevik.lightsensor.util.comparator.RACompareStrategy;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;

import java.util.List;

public class RecordSwipeableAdapter extends RecyclerView.Adapter<RecordSwipeableAdapter.ViewHolder>
    implements SwipeableItemAdapter<RecordSwipeableAdapter.ViewHolder> {

    /**
     * Read once in the constructor; a standard changed afterwards is not reflected until a new
     * adapter is built.
     */
    private final StandardModel mStandardModel;

    private static final int DEFAULT_VIEW_TYPE = 0;
    private View.OnClickListener mSwipeableViewContainerOnClickListener;
    private List<RecordListItemModel> mRecordItemList;
    private EventListener mEventListener;

    /**
     * The list is stored, not copied; every position used in this class indexes straight into it.
     */
    public RecordSwipeableAdapter(List<RecordListItemModel> mRecordItemList) {
        this.mRecordItemList = mRecordItemList;
        // One listener instance is shared by all rows; on a click the tapped view is resolved back
        // to its row's item view.
        mSwipeableViewContainerOnClickListener = v -> onSwipeableViewContainerClick(v);

        mStandardModel = CurrentStandardHelper.INSTANCE.getCurrentStandard();

        // Stable ids let RecyclerView and the swipe library follow an item across changes; the ids
        // come from getItemId.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The id follows the model object's identity, so it moves with the object when positions
        // shift, though two distinct objects may still share an identity hash value.
        return System.identityHashCode(mRecordItemList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public RecordSwipeableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.unselectable_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecordSwipeableAdapter.ViewHolder holder, int position) {
        // 取出當前現在 model
        RecordListItemModel model = mRecordItemList.get(position);
        // 設定物件名稱
        holder.tvName.setText(model.getName());
        // 設定儲存日期
        holder.tvTime.setText(DataFormat.SIMPLE_DATE_FORMAT.format(model.getCalendar().getTime()));
        // 設定儲存圖片
        if (model.getPhoto() != null && model.getPhoto().length != 0) {
            holder.ivRecordImage.setImageBitmap(
                    BitmapUtil.INSTANCE.convertByteArrayToBitMap(model.getPhoto())
            );
        } else {
            // Holders are recycled, so a record without a photo, or with an empty byte array, must
            // clear the image or it would keep the previous row's picture.
            holder.ivRecordImage.setImageDrawable(null);
        }
        // 設定差異值
        if (mStandardModel == null) {
            // Without a standard there is nothing to compare against, so the difference icons and
            // texts are hidden.
            holder.ivRecordCCTDesc.setVisibility(View.GONE);
            holder.tvRecordCCTDesc.setVisibility(View.GONE);
            holder.ivRecordRADesc.setVisibility(View.GONE);
            holder.tvRecordRADesc.setVisibility(View.GONE);
            holder.ivRecordLUXDesc.setVisibility(View.GONE);
            holder.tvRecordLUXDesc.setVisibility(View.GONE);
        } else {
            holder.ivRecordCCT.setVisibility(View.VISIBLE);
            holder.ivRecordCCTDesc.setVisibility(View.VISIBLE);
            // 確認標準值是否存在 (-9999 表示未設定)
            if (mStandardModel.getCct() != -9999) {
                // The CCT value is truncated to int before the comparison, so 5499.9 is compared
                // as 5499; the result supplies both a string resource and an icon resource.
                CompareStrategy.CompareResult result = LightSourceComparator.compare((int) model.getCCT(),
                        new CCTCompareStrategy(mStandardModel));
                holder.tvRecordCCTDesc.setText(result.getStringId());
                holder.ivRecordCCTDesc.setImageResource(result.getIconId());
            } else {
                // An unset standard value shows the N/A icon in place of a comparison result.
                holder.ivRecordCCTDesc.setImageResource(R.drawable.icon_na);
            }

            holder.ivRecordRA.setVisibility(View.VISIBLE);
            holder.ivRecordRADesc.setVisibility(View.VISIBLE);
            if (mStandardModel.getRa() != -9999) {
                // The same comparison as CCT, applied to RA with its own strategy.
                CompareStrategy.CompareResult result = LightSourceComparator.compare((int) model.getRA(),
                        new RACompareStrategy(mStandardModel));
                holder.tvRecordRADesc.setText(result.getStringId());
                holder.ivRecordRADesc.setImageResource(result.getIconId());
            } else {
                holder.ivRecordRADesc.setImageResource(R.drawable.icon_na);
            }

            holder.ivRecordLUX.setVisibility(View.VISIBLE);
            holder.ivRecordLUXDesc.setVisibility(View.VISIBLE);
            if (mStandardModel.getLux() != -9999) {
                // The same comparison as CCT, applied to LUX with its own strategy.
                CompareStrategy.CompareResult result = LightSourceComparator.compare((int) model.getLUX(),
                        new LUXCompareStrategy(mStandardModel));
                holder.tvRecordLUXDesc.setText(result.getStringId());
                holder.ivRecordLUXDesc.setImageResource(result.getIconId());
            } else {
                holder.ivRecordLUXDesc.setImageResource(R.drawable.icon_na);
            }
        }

        // This is the same object as model; its pin flag drives the resting slide set at the end
        // of this method.
        final RecordListItemModel swipeModel = mRecordItemList.get(position);

        holder.clContainer.setOnClickListener(mSwipeableViewContainerOnClickListener);

        // Set click listener
        holder.tvRemove.setOnClickListener((View v) -> {
            // The position is read when the tap happens rather than captured at bind time, because
            // items may have moved since binding; NO_POSITION means the holder is no longer tied
            // to an item, so the tap is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                mEventListener.onItemRemoved(adapterPosition);
            }
        });

        final int swipeState = holder.getSwipeStateFlags();

        // The background is recomputed only when the swipe library flags its state as updated;
        // otherwise the current background is kept.
        if ((swipeState & Swipeable.STATE_FLAG_IS_UPDATED) != 0) {
            int bgResId;

            // Priority order: active swipe, then swiping, then the normal background.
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
        // A negative amount means leftward travel, so a row can slide left by at most 20% of its
        // width; 0 allows no travel to the right.
        holder.setMaxRightSwipeAmount(0.0f);

        // This runs on every bind, so a recycled holder always matches its model: a pinned row
        // rests 20% to the left with the remove label showing, and an unpinned row rests at 0.
        holder.setSwipeItemHorizontalSlideAmount(swipeModel.isPinned() ? -0.2f : 0.0f);
    }

    @Override
    public int getItemCount() {
        return mRecordItemList.size();
    }

    /**
     * Tests the point against the view's bounds in parent coordinates, shifted by its translation
     * rounded with +0.5. For example, left 0, right 100 and translationX -20.4 give tx =
     * (int)(-19.9) = -19, so the bounds are -19 to 81, both ends inclusive.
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

    private void onSwipeableViewContainerClick(View v) {
        // Rows are clickable before any listener is set; such clicks are simply ignored.
        if (mEventListener != null) {
            mEventListener.onItemViewClicked(RecyclerViewAdapterUtils.getParentViewHolderItemView(v));
        }
    }

    /**
     * Flips GONE to VISIBLE; any other state, INVISIBLE included, becomes GONE.
     */
    private void validateBubbleDialog(TextView view) {
        if (view.getVisibility() == View.GONE)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    @Override
    public int onGetSwipeReactionType(RecordSwipeableAdapter.ViewHolder holder, int position, int x, int y) {
        if (hitTest(holder.getSwipeableContainerView(), x, y)) {
            // can swipe both left and right
            return 8194;
        } else {
            // A touch outside the swipeable container gets no swipe reaction.
            return 0;
        }
    }

    @Override
    public void onSetSwipeBackground(RecordSwipeableAdapter.ViewHolder holder, int position, int type) {
        // Only the neutral background hides the remove label; any left or right swipe background
        // shows it.
        if (type == SwipeableItemConstants.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND) {
            holder.tvRemove.setVisibility(View.GONE);
        } else {
            holder.tvRemove.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public SwipeResultAction onSwipeItem(RecordSwipeableAdapter.ViewHolder holder, int position, int result) {
        // A left swipe pins the row; any other result with a valid position unpins it; an invalid
        // position returns no action.
        if (result == SwipeableItemConstants.RESULT_SWIPED_LEFT) {
            return new SwipeLeftResultAction(this, position);
        }
        if (position != RecyclerView.NO_POSITION) {
            return new UnpinResultAction(this, position);
        } else {
            return null;
        }
    }

    public EventListener getEventListener() {
        return mEventListener;
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    /**
     * A local alias so the flag constants can be written as Swipeable.STATE_FLAG_...
     */
    private interface Swipeable extends SwipeableItemConstants {

    }

    public static interface EventListener {
        void onItemRemoved(int position);

        void onItemViewClicked(View view);

        void onItemPinned(int position);
    }

    /**
     * Unpins the row at the position captured when the swipe ended; if the row was not pinned,
     * nothing changes and no redraw is requested.
     */
    private static class UnpinResultAction extends SwipeResultActionDefault {
        private RecordSwipeableAdapter mAdapter;
        private final int mPosition;

        UnpinResultAction(RecordSwipeableAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            // The captured position assumes the list has not changed between the swipe and this
            // action.
            RecordListItemModel model = mAdapter.mRecordItemList.get(mPosition);

            if (model.isPinned()) {
                model.setPinned(false);
                mAdapter.notifyItemChanged(mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            // Dropping the adapter reference keeps a lingering action object from holding the
            // adapter and its list.
            super.onCleanUp();
            // clear the references
            mAdapter = null;
        }
    }

    /**
     * Leaves the row moved in the swiped direction and pins its model. mSetPinned records whether
     * this action did the pinning, so the listener hears only about new pins and only after the
     * slide animation has finished.
     */
    private static class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        private RecordSwipeableAdapter mAdapter;
        private final int mPosition;
        private boolean mSetPinned;

        SwipeLeftResultAction(RecordSwipeableAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            RecordListItemModel model = mAdapter.mRecordItemList.get(mPosition);

            if (!model.isPinned()) {
                model.setPinned(true);
                mAdapter.notifyItemChanged(mPosition);
                mSetPinned = true;
            }
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();

            // A row that was already pinned does not report a pin again.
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
     * ButterKnife fills the annotated fields; they are package-private so the binding class in the
     * same package can assign them.
     */
    static class ViewHolder extends AbstractSwipeableItemViewHolder {

        @BindView(R.id.tvRecordName) TextView tvName;
        @BindView(R.id.tvRecordTime) TextView tvTime;
        @BindView(R.id.ivRecordCCt) ImageView ivRecordCCT;
        @BindView(R.id.ivRecordCCTDesc) ImageView ivRecordCCTDesc;
        @BindView(R.id.ivRecordRA) ImageView ivRecordRA;
        @BindView(R.id.ivRecordRADesc) ImageView ivRecordRADesc;
        @BindView(R.id.ivRecordLUX) ImageView ivRecordLUX;
        @BindView(R.id.ivRecordLUXDesc) ImageView ivRecordLUXDesc;
        @BindView(R.id.tvRecordCCTDesc) TextView tvRecordCCTDesc;
        @BindView(R.id.tvRecordRADesc) TextView tvRecordRADesc;
        @BindView(R.id.tvRecordLUXDesc) TextView tvRecordLUXDesc;
        @BindView(R.id.ivRecordImage) ImageView ivRecordImage;
        @BindView(R.id.tvRemove) TextView tvRemove;
        @BindView(R.id.clContainer) ConstraintLayout clContainer;

        ViewHolder(View view) {
            super(view);
            // Binding runs in the constructor, so every field is set before onBindViewHolder reads
            // it.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getSwipeableContainerView() {
            // The swipe library moves this view during a swipe, and onGetSwipeReactionType
            // hit-tests touches against it.
            return clContainer;
        }
    }
}
