/*
 * Shows projects in a RecyclerView as swipeable rows, each with name, photo, record count and an
 * illumination uniformity figure that turns red below a standard. Binding reads each
 * ProjectListItemModel and computes the count and uniformity from its two record lists. The swipe
 * library asks onGetSwipeReactionType whether a touch may swipe. onSwipeItem then picks a result
 * action that pins the item on a left swipe and unpins it otherwise. Pinned rows stay slid left so
 * their remove label shows, and clicks, removals and pins are reported through EventListener.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.model.entity.ProjectListItemModel;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;
import com.pelnovo.lightingnavigator.android.util.BitmapUtil;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;

import java.text.NumberFormat;
import java.util.List;

class ProjectSwipeableAdapter extends RecyclerView.Adapter<ProjectSwipeableAdapter.ViewHolder>
        implements SwipeableItemAdapter<ProjectSwipeableAdapter.ViewHolder> {

    private static final String TAG = ProjectSwipeableAdapter.class.getSimpleName();
    private static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Minimum acceptable uniformity; it is static, so every adapter instance shares whatever value
     * the last constructor set.
     */
    private static float mU0StandardVal = 0;

    private List<ProjectListItemModel> mProjectItemList;
    private EventListener mEventListener;
    private View.OnClickListener mSwipeableViewContainerOnClickListener;


    ProjectSwipeableAdapter(List<ProjectListItemModel> list, float u0Standard) {
        this.mProjectItemList = list;
        // One click listener is created here and reused for every bound row rather than allocated
        // per bind.
        mSwipeableViewContainerOnClickListener = this::onSwipeableViewContainerClick;
        mU0StandardVal = u0Standard;
        // Stable ids let the swipe library track a row across changes; the ids come from
        // getItemId.
        setHasStableIds(true);
    }

    /**
     * Tests whether (x, y) lies inside the view's layout bounds shifted by its current
     * translation, edges included. With left 0, right 500 and translationX -100, the bounds become
     * -100..400, so a touch at x 450 misses.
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
            // Reports the row's root item view rather than the clicked container, so the listener
            // can resolve the row from it.
            mEventListener.onItemViewClicked(RecyclerViewAdapterUtils.getParentViewHolderItemView(v));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        // Every row uses this one layout, matching the single view type from getItemViewType.
        itemView = inflater.inflate(R.layout.unselectable_project_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProjectListItemModel mItem = mProjectItemList.get(position);
        // set text on view
        holder.tvName.setText(mItem.getName());
        // Holders are recycled, so the image is cleared when the item has no photo bytes;
        // otherwise the previous row's picture would remain.
        if (mItem.getPhoto0() != null && mItem.getPhoto0().length != 0) {
            holder.ivProjectImage.setImageBitmap(BitmapUtil.INSTANCE.convertByteArrayToBitMap(mItem.getPhoto0()));
        } else {
            holder.ivProjectImage.setImageDrawable(null);
        }

        float uniformity = getUniformity(mItem);
        String uniformityValue = round2digit(uniformity);
        String countValue = getRecordCount(mItem) + "";
        holder.tvUniformity.setText(uniformityValue);
        // compare against the value rounded to two digits, independent of the display locale
        if (mU0StandardVal > Math.round(uniformity * 100) / 100f && getRecordCount(mItem) != 0) {
            // With a standard of 0.4 and a uniformity of 0.396, the rounded 0.4 is not below the
            // standard, so the text keeps its default colour. Projects without records get
            // uniformity 0 but are never marked red.
            holder.tvUniformity.setTextColor(Color.RED);
        } else {
            // Restores the colours captured when the holder was created, undoing red left from a
            // previously bound item.
            holder.tvUniformity.setTextColor(holder.defaultUniformityColors);
        }
        holder.tvCount.setText(countValue);

        holder.clContainer.setOnClickListener(mSwipeableViewContainerOnClickListener);
        // The remove label reports the position this row had when it was bound.
        holder.tvRemove.setOnClickListener(v -> mEventListener.onItemRemoved(position));
        // update the background according to the swipe state
        final int swipeState = holder.getSwipeStateFlags();

        // Backgrounds change only when the library flags the swipe state as updated, so other
        // rebinds keep the current background.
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
        holder.setMaxLeftSwipeAmount(-0.2F);
        // Rows may slide left by at most 20% of their width and not at all to the right. A pinned
        // row is drawn already slid by that 20%, keeping its remove label exposed.
        holder.setMaxRightSwipeAmount(0);
        holder.setSwipeItemHorizontalSlideAmount(
                mItem.isPinned() ? -0.2F : 0);

    }

    private void validateBubbleDialog(TextView tv) {
        if (tv.getVisibility() == View.GONE) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return mProjectItemList.size();
    }

    @Override
    public long getItemId(int position) {

        // The id is the item object's identity hash, so it follows the object rather than its
        // position when the list changes order.
        return System.identityHashCode(mProjectItemList.get(position));
    }

    @Override
    public int getItemViewType(int position) {

        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onSetSwipeBackground(ViewHolder holder, int position, int i) {
        // The remove label is hidden for the neutral swipe background and shown for every other
        // background.
        if (i == Swipeable.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND) {
            holder.tvRemove.setVisibility(View.GONE);
        } else {
            holder.tvRemove.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onGetSwipeReactionType(ViewHolder holder, int position, int x, int y) {
        // Only touches inside the swipeable container may start a horizontal swipe; touches
        // elsewhere on the row never swipe.
        if (hitTest(holder.getSwipeableContainerView(), x, y)) {
            return Swipeable.REACTION_CAN_SWIPE_BOTH_H;
        } else {

            return Swipeable.REACTION_CAN_NOT_SWIPE_ANY;
        }
    }

    @Override
    public void onSwipeItemStarted(ViewHolder holder, int position) {

    }

    @Override
    public SwipeResultAction onSwipeItem(ViewHolder holder, int position, int result) {
        switch (result) {

            // A left swipe pins the row. Every other result, cancellation included, unpins it,
            // unless the holder no longer has a position, in which case no action is returned.
            case Swipeable.RESULT_SWIPED_LEFT:
                return new SwipeLeftResultAction(this, position);

            case Swipeable.RESULT_SWIPED_DOWN:
            case Swipeable.RESULT_SWIPED_UP:
            case Swipeable.RESULT_SWIPED_RIGHT:
            case Swipeable.RESULT_CANCELED:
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
     * Counts records from both lists, treating a null list as empty; for example, 3 records and 2
     * original records give 5.
     */
    private int getRecordCount(ProjectListItemModel projectListItemModel) {
        int count = 0;
        List<RecordModel> records = projectListItemModel.getRecords();
        if (records != null) {
            count = records.size();
        }
        List<RecordListItemModel> origRecords = projectListItemModel.getOrigRecords();
        if (origRecords != null) {
            count += origRecords.size();
        }
        return count;
    }

    /**
     * Uniformity is the minimum lux divided by the mean lux over both record lists. For readings
     * 100, 200 and 300 the minimum is 100 and the mean is 200, giving 0.5. With no readings at all
     * it returns 0.
     */
    private float getUniformity(ProjectListItemModel projectListItemModel) {
        int count = 0;
        float uniformity = 1;
        // Starting at Float.MAX_VALUE makes the first reading become the minimum.
        float min = Float.MAX_VALUE;
        float mean = 0f;
        List<RecordModel> records = projectListItemModel.getRecords();
        if (records != null) {
            for (RecordModel recordModel : records) {
                count++;
                float val = recordModel.getMeasurement().getLUX();
                min = Math.min(val, min);
                mean += val;
            }
        }
        List<RecordListItemModel> origRecords = projectListItemModel.getOrigRecords();
        if (origRecords != null) {
            for (RecordListItemModel recordListItemModel : origRecords) {
                count++;
                float val = recordListItemModel.getLUX();
                min = Math.min(val, min);
                mean += val;
            }
        }
        if (count == 0)
            return 0f;
        else
            mean = mean / count;
        uniformity = min / mean;
        return uniformity;
    }

    private String round2digit(float val) {
        // Formats with up to two fraction digits in the default locale, so 0.4567 shows as 0.46
        // and 0.5 as 0.5, using that locale's decimal separator.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMinimumFractionDigits(0);
        nf.setMaximumFractionDigits(2);
        return nf.format(val);
    }


    /**
     * Result for every non-left swipe: clears the pin on the item at the captured position and
     * redraws only that row, and only if it was pinned.
     */
    private static class UnpinResultAction extends SwipeResultActionDefault {
        private ProjectSwipeableAdapter mAdapter;
        private final int mPosition;

        UnpinResultAction(ProjectSwipeableAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            final ProjectListItemModel item = mAdapter.mProjectItemList.get(mPosition);

            if (item.isPinned()) {
                item.setPinned(false);
                mAdapter.notifyItemChanged(mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            // Dropping the adapter reference once the action is cleaned up stops the finished
            // action from holding the adapter.
            mAdapter = null;
        }
    }

    /**
     * Result for a left swipe: the row moves on toward the swiped direction, and the item is
     * marked pinned so later binds keep it slid open.
     */
    private static class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        private ProjectSwipeableAdapter mAdapter;
        private final int mPosition;
        /**
         * Records whether this swipe actually set the pin, so the listener hears about new pins
         * only and not about rows that were already pinned.
         */
        private boolean mSetPinned;

        SwipeLeftResultAction(ProjectSwipeableAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();

            final ProjectListItemModel item = mAdapter.mProjectItemList.get(mPosition);

            if (!item.isPinned()) {
                // pin
                item.setPinned(true);
                mAdapter.notifyItemChanged(mPosition);

                mSetPinned = true;
            }
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();

            // The listener is told about the pin only after the slide animation ends, and only if
            // a listener is set.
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
     * Row holder; the swipe library slides clContainer when the row is swiped.
     */
    static class ViewHolder extends AbstractSwipeableItemViewHolder {
        @BindView(R.id.tvProjectName)
        TextView tvName;
        @BindView(R.id.tvUniformity)
        TextView tvUniformity;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.ivProjectImage)
        ImageView ivProjectImage;
        @BindView(R.id.tvRemove)
        TextView tvRemove;
        @BindView(R.id.clContainer)
        RelativeLayout clContainer;
        ColorStateList defaultUniformityColors;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The label's initial colours are kept so that onBindViewHolder can reset them after
            // painting a row red.
            defaultUniformityColors = tvUniformity.getTextColors();
        }

        @Override
        public View getSwipeableContainerView() {
            return clContainer;
        }


    }

    /**
     * Callbacks to the screen: removal and pinning carry the adapter position, and clicks carry
     * the row's item view.
     */
    interface EventListener {
        void onItemRemoved(int position);

        void onItemPinned(int position);

        void onItemViewClicked(View v);
    }

    /**
     * Local alias so the library's swipe constants can be written as Swipeable.NAME.
     */
    private interface Swipeable extends SwipeableItemConstants {
    }

}
