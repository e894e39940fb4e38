/*
 * A Conductor controller that lists saved light-measurement records and switches between a normal
 * mode and an edit mode. In normal mode, showContent builds a swipeable adapter wrapped by a swipe
 * manager. Swiping an item away sends its UUID to the listener for deletion, swiping to pin keeps
 * a single item pinned, and a tap either unpins the item or asks the listener to browse it. In
 * edit mode, a plain RecordAdapter shows a selector per row; taps collect items into
 * mSelectedRecord, and the delete button sends their UUIDs to the listener. Both modes share
 * mRecordItemList and mSelectedRecord, and refreshListView(true) or goNormalMode(true) later
 * removes the selected items from the list. setListener must be called before any delete or
 * browse, and showContent needs the view to be created because it touches bound views.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.util.BitmapUtil;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.DataFormat;
import com.pelnovo.lightingnavigator.android.util.FilterDialog;
import com.pelnovo.lightingnavigator.android.util.comparator.CCTCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.CompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.LUXCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.LightSourceComparator;
import com.pelnovo.lightingnavigator.android.util.comparator.RACompareStrategy;
import com.bluelinelabs.conductor.Controller;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecordSingle extends Controller {

    private static final String TAG = RecordSingle.class.getSimpleName();

    @BindView(R.id.tvNoRecords)
    TextView mTvNoRecords;
    @BindView(R.id.content_record)
    RecyclerView rvRecordList;
    @BindView(R.id.tvFilterStandardName)
    TextView mTvFilterStandardName;
    @BindView(R.id.tvFilterCategoryFirst)
    TextView mTvFilterCategoryFirst;
    @BindView(R.id.tvFilterCategorySecond)
    TextView mTvFilterCategorySecond;
    @BindView(R.id.tvFilterStandardCCT)
    TextView mTvFilterStandardCCT;
    @BindView(R.id.tvFilterStandardRA)
    TextView mTvFilterStandardRA;
    @BindView(R.id.tvFilterStandardLUX)
    TextView mTvFilterStandardLUX;
    @BindView(R.id.tvFilterStandardR9)
    TextView mTvFilterStandardR9;
    @BindView(R.id.tvFilterStandardSDCM)
    TextView mTvFilterStandardSDCM;
    @BindView(R.id.tvFilterStandardU0)
    TextView mTvFilterStandardU0;
    @BindView(R.id.standard_filter)
    ImageButton mIbFilter;
    @BindView(R.id.delete)
    ImageButton mIbDelete;

    /**
     * The record list is shared by both adapters. Adapter positions index straight into it, so it
     * must not be reordered without notifying the adapter. It is nulled when the view is
     * destroyed.
     */
    private List<RecordListItemModel> mRecordItemList;
    private Unbinder unbinder;
    /**
     * The mode decides which adapter showContent installs. It starts in NORMAL.
     */
    private MODE mMode = MODE.NORMAL;
    /**
     * The selected records are held in a HashSet, so membership and removeAll depend on
     * RecordListItemModel's equals and hashCode. In normal mode the set holds just the one swiped
     * item, so that a later refreshListView(true) removes exactly that item.
     */
    private Set<RecordListItemModel> mSelectedRecord = new HashSet<>();
    private Map<Integer, Boolean> mSelectMap = new HashMap<>();
    private RecordListener mRecordListener;
    /**
     * Both managers are kept so that the next refreshRecyclerView call can release them before it
     * attaches new ones.
     */
    private RecyclerViewTouchActionGuardManager mTouchGuardManager;
    private RecyclerViewSwipeManager mSwipeManager;

    enum MODE{
        NORMAL, EDIT
    }

    public RecordSingle(Bundle args){
        super(args);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.record_single, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Hides the filter labels for name, first category, R9, SDCM and U0. The second-category,
        // CCT, RA and LUX labels stay visible for FilterDialog to fill.
        mTvFilterStandardName.setVisibility(View.GONE);
        mTvFilterCategoryFirst.setVisibility(View.GONE);
        mTvFilterStandardR9.setVisibility(View.GONE);
        mTvFilterStandardSDCM.setVisibility(View.GONE);
        mTvFilterStandardU0.setVisibility(View.GONE);

        return view;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Refills the filter header from the current standard on every attach. This needs a parent
        // controller, whose router is passed to the filter button.
        FilterDialog.recordSingleFilter(getActivity(),
                CurrentStandardHelper.INSTANCE.getCurrentStandard(),
                mTvFilterStandardName,
                mTvFilterCategoryFirst,
                mTvFilterCategorySecond,
                mTvFilterStandardCCT,
                mTvFilterStandardRA,
                mTvFilterStandardLUX,
                mTvFilterStandardR9,
                mTvFilterStandardSDCM,
                mIbFilter,
                getParentController().getRouter());
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // After unbind() the bound view fields are null. From then on, only refreshListView guards
        // against a missing RecyclerView.
        unbinder.unbind();
        unbinder = null;
        mRecordItemList = null;
    }

    @OnClick(R.id.delete)
    public void onDeleteClicked(){
        // An empty selection does nothing. Otherwise the UUIDs go to the listener, and the list
        // itself is not changed here.
        if(!mSelectedRecord.isEmpty()){
            List<String> uuidList = new ArrayList<>();
            for(final RecordListItemModel item : mSelectedRecord){
                uuidList.add(item.getUUID());
            }
            mRecordListener.deleteRecord(uuidList);
        }
    }

    void goEditMode(){
        // Entering edit mode clears any earlier selection and rebuilds the list with
        // RecordAdapter. The delete button starts at 0.2 alpha until toggle selects something.
        mSelectedRecord.clear();
        mMode = MODE.EDIT;
        showContent(mRecordItemList);
        mIbDelete.setVisibility(View.VISIBLE);
        mIbDelete.setAlpha(.2f);
    }

    void goNormalMode(boolean removeSelected){
        // With removeSelected set, the chosen items are removed from the shared list before it is
        // redrawn. This runs only after a deletion.
        if(removeSelected){
            mRecordItemList.removeAll(mSelectedRecord);
        }
        mSelectedRecord.clear();
        mMode = MODE.NORMAL;
        showContent(mRecordItemList);
        mIbDelete.setVisibility(View.GONE);
    }

    boolean isEditMode(){
        return mMode == MODE.EDIT;
    }

    void setListener(RecordListener listener){
        this.mRecordListener = listener;
    }

    /**
     * Keeps the given list by reference, so later removals change the caller's list too. A null or
     * empty list hides the RecyclerView and shows the no-records text in either mode. A non-empty
     * list gets the swipe adapter in NORMAL mode or a fresh RecordAdapter in EDIT mode.
     */
    void showContent(List<RecordListItemModel> data){
        mRecordItemList = data;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvRecordList.setLayoutManager(mLayoutManager);
        if(mRecordItemList == null || mRecordItemList.size() == 0){
            rvRecordList.setVisibility(View.GONE);
            mTvNoRecords.setVisibility(View.VISIBLE);
        }
        else{
            if(mMode == MODE.NORMAL){
                refreshRecyclerView();
            }
            else if(mMode == MODE.EDIT){
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                rvRecordList.setLayoutManager(layoutManager);
                rvRecordList.setAdapter(new RecordAdapter());
            }
            rvRecordList.setVisibility(View.VISIBLE);
            mTvNoRecords.setVisibility(View.GONE);
        }
    }

    void refreshListView(final boolean isDeleting){
        // The work is posted to the UI thread, so callers on other threads can use this method.
        // The adapter notified is whichever one is installed: the wrapped swipe adapter or
        // RecordAdapter.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(isDeleting){
                    // The list may already be null if the view was destroyed before this posted
                    // runnable ran.
                    if(mRecordItemList != null){
                        mRecordItemList.removeAll(mSelectedRecord);
                    }
                    mSelectedRecord.clear();
                }
                if(rvRecordList != null){
                    RecyclerView.Adapter adapter = rvRecordList.getAdapter();
                    if(adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    List<RecordListItemModel> getData(){
        return mRecordItemList;
    }

    private void refreshRecyclerView(){
        // Releases the previous managers first, so a rebuild never leaves an earlier swipe or
        // touch-guard manager attached to the same RecyclerView.
        if(mSwipeManager != null){
            mSwipeManager.release();
        }
        if(mTouchGuardManager != null){
            mTouchGuardManager.release();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RecyclerViewTouchActionGuardManager touchGuardManager = new RecyclerViewTouchActionGuardManager();
        // Vertical scrolling is intercepted while an item animation is running.
        touchGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        touchGuardManager.setEnabled(true);
        RecyclerViewSwipeManager recyclerViewSwipeManager = new RecyclerViewSwipeManager();
        RecordSwipeableAdapter swipeableAdapter = new RecordSwipeableAdapter(mRecordItemList);

        swipeableAdapter.setEventListener(new RecordSwipeableAdapter.EventListener() {
            @Override
            public void onItemRemoved(int position) {
                // Swiping away only records the item and asks the listener to delete it. The row
                // leaves the list when refreshListView(true) or goNormalMode(true) removes
                // everything in mSelectedRecord.
                mSelectedRecord.clear();
                RecordListItemModel itemToRemove = mRecordItemList.get(position);
                mSelectedRecord.add(itemToRemove);
                List<String> uuidList = new ArrayList<>();
                uuidList.add(itemToRemove.getUUID());
                mRecordListener.deleteRecord(uuidList);
            }

            @Override
            public void onItemPinned(int position) {
                // Pinning one item unpins the first other pinned item found, which keeps at most
                // one item pinned. For example, if item 2 is pinned and item 5 is pinned next,
                // item 2 is unpinned and the loop stops. The full refresh is posted to the main
                // thread.
                mRecordItemList.get(position).setPinned(true);
                unPinnedOthers(position);
                MainThread.INSTANCE.post(() -> swipeableAdapter.notifyDataSetChanged());
            }

            private void unPinnedOthers(int position){
                // The guard returns early for NO_POSITION, before the loop compares that value
                // with real list indices.
                if(position == RecyclerView.NO_POSITION){
                    return;
                }

                for(int i=0; i<mRecordItemList.size(); i++){
                    if(i == position){
                        continue;
                    }
                    RecordListItemModel item = mRecordItemList.get(i);
                    if(item.isPinned()){
                        item.setPinned(false);
                        break;
                    }
                }
            }

            @Override
            public void onItemViewClicked(View v) {
                // The position comes from the clicked row view. A pinned row is unpinned and
                // redrawn instead of being opened, so only an unpinned row triggers browseRecord.
                int position = rvRecordList.getChildAdapterPosition(v);
                if(position==RecyclerView.NO_POSITION){
                    return;
                }
                RecordListItemModel model = mRecordItemList.get(position);
                if(model == null)
                    return;

                if(model.isPinned() == true){
                    model.setPinned(false);
                    swipeableAdapter.notifyItemChanged(position);
                }
                else {
                    RecordListItemModel item = mRecordItemList.get(position);
                    mRecordListener.browseRecord(item.getUUID());
                }
            }
        });

        rvRecordList.setLayoutManager(layoutManager);
        // The RecyclerView receives the wrapper from createWrappedAdapter, not swipeableAdapter
        // itself, so getAdapter() in refreshListView returns that wrapper.
        rvRecordList.setAdapter(recyclerViewSwipeManager.createWrappedAdapter(swipeableAdapter));
        GeneralItemAnimator animator = new SwipeDismissItemAnimator();
        // Change animations are turned off, so notifyItemChanged after an unpin redraws the row
        // without a change animation.
        animator.setSupportsChangeAnimations(false);
        rvRecordList.setItemAnimator(animator);
        touchGuardManager.attachRecyclerView(rvRecordList);
        recyclerViewSwipeManager.attachRecyclerView(rvRecordList);
        // The new managers are stored only after they are attached, so they are the ones released
        // on the next rebuild.
        mTouchGuardManager = touchGuardManager;
        mSwipeManager = recyclerViewSwipeManager;
    }

    /**
     * Flips the membership of the item at the given position. The delete button then shows 1.0
     * alpha if anything is selected and 0.2 if nothing is. For example, toggling the only selected
     * item empties the set and dims the button.
     */
    private void toggle(int position){
        RecordListItemModel item = mRecordItemList.get(position);
        if(mSelectedRecord.contains(item)){
            mSelectedRecord.remove(item);
        }
        else{
            mSelectedRecord.add(item);
        }
        mIbDelete.setAlpha(mSelectedRecord.isEmpty() ? .2f : 1.0f);
    }

    /**
     * This controller calls browseRecord and deleteRecord. loadRecord is not called here.
     */
    interface RecordListener {
        void browseRecord(String itemUUID);
        void deleteRecord(List<String> itemUUID);
        void loadRecord();
    }

    class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

        /**
         * The current standard is read once, when the adapter is built. Each showContent in edit
         * mode builds a new adapter, so a change of standard appears on the next rebuild.
         */
        private final StandardModel mStandardModel = CurrentStandardHelper.INSTANCE.getCurrentStandard();

        class ViewHolder extends RecyclerView.ViewHolder{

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

            @BindView(R.id.clContainer)
            ConstraintLayout clContainer;

            @BindView(R.id.cbSelector)
            ImageView checkBox;

            public ViewHolder(@NonNull View itemView){
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public RecordAdapter(){}

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectable_record_item2, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position){
            // The click listener set below captures this position. Every list change in this class
            // is followed by notifyDataSetChanged or a fresh adapter, so rows are rebound with
            // current positions.
            final RecordListItemModel currentItem = mRecordItemList.get(position);

            viewHolder.tvName.setText(currentItem.getName());
            viewHolder.tvTime.setText(DataFormat.SIMPLE_DATE_FORMAT.format(currentItem.getCalendar().getTime()));

            // A null or zero-length photo clears the image, so a recycled row never keeps the
            // previous record's picture.
            if(currentItem.getPhoto()!=null && currentItem.getPhoto().length != 0){
                viewHolder.ivRecordImage.setImageBitmap(BitmapUtil.INSTANCE.convertByteArrayToBitMap(currentItem.getPhoto()));
            }
            else{
                viewHolder.ivRecordImage.setImageDrawable(null);
            }

            // Without a standard, only the comparison icons and texts are hidden. The CCT, RA and
            // LUX icons keep whatever visibility they had.
            if(mStandardModel == null){
                viewHolder.ivRecordCCTDesc.setVisibility(View.GONE);
                viewHolder.tvRecordCCTDesc.setVisibility(View.GONE);
                viewHolder.ivRecordRADesc.setVisibility(View.GONE);
                viewHolder.tvRecordRADesc.setVisibility(View.GONE);
                viewHolder.ivRecordLUXDesc.setVisibility(View.GONE);
                viewHolder.tvRecordLUXDesc.setVisibility(View.GONE);
            }
            else {
                // set cct description
                viewHolder.ivRecordCCT.setVisibility(View.VISIBLE);
                viewHolder.ivRecordCCTDesc.setVisibility(View.VISIBLE);

                // When the standard's CCT is not -9999, the record's CCT is truncated to int and
                // compared through CCTCompareStrategy, and the result supplies both the text and
                // the icon. Otherwise the icon_na drawable is shown and the text is not set.
                if(mStandardModel.getCct() != -9999){
                    CompareStrategy.CompareResult compareResult = LightSourceComparator.compare((int)currentItem.getCCT(), new CCTCompareStrategy(mStandardModel));
                    viewHolder.tvRecordCCTDesc.setText(compareResult.getStringId());
                    viewHolder.ivRecordCCTDesc.setImageResource(compareResult.getIconId());
                }
                else {
                    viewHolder.ivRecordCCTDesc.setImageResource(R.drawable.icon_na);
                }

                // set ra description
                viewHolder.ivRecordRA.setVisibility(View.VISIBLE);
                viewHolder.ivRecordRADesc.setVisibility(View.VISIBLE);


                // The RA comparison works the same way as CCT, using RACompareStrategy and the
                // standard's RA.
                if(mStandardModel.getRa() != -9999){
                    CompareStrategy.CompareResult compareResult = LightSourceComparator.compare((int)currentItem.getRA(), new RACompareStrategy(mStandardModel));
                    viewHolder.tvRecordRADesc.setText(compareResult.getStringId());
                    viewHolder.ivRecordRADesc.setImageResource(compareResult.getIconId());
                }
                else{
                    viewHolder.ivRecordRADesc.setImageResource(R.drawable.icon_na);
                }

                //set lux description
                viewHolder.ivRecordLUX.setVisibility(View.VISIBLE);
                viewHolder.ivRecordLUXDesc.setVisibility(View.VISIBLE);

                // The LUX comparison works the same way, using LUXCompareStrategy and the
                // standard's LUX.
                if(mStandardModel.getLux() != -9999){
                    CompareStrategy.CompareResult compareResult = LightSourceComparator.compare((int)currentItem.getLUX(), new LUXCompareStrategy(mStandardModel));
                    viewHolder.tvRecordLUXDesc.setText(compareResult.getStringId());
                    viewHolder.ivRecordLUXDesc.setImageResource(compareResult.getIconId());
                }
                else{
                    viewHolder.ivRecordLUXDesc.setImageResource(R.drawable.icon_na);
                }
            }


            // add listener
            viewHolder.clContainer.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // A tap flips the selector's drawn state and then calls toggle, which flips
                    // the item's membership in mSelectedRecord, so the two stay in step.
                    if(viewHolder.checkBox.isSelected()){
                        viewHolder.checkBox.setSelected(false);
                        mSelectMap.put(position, false);
                    }
                    else{
                        viewHolder.checkBox.setSelected(true);
                        mSelectMap.put(position, true);
                    }
                    toggle(position);
                }
            });

            // The selector's state is restored from mSelectedRecord on every bind, so a recycled
            // holder shows the selection of its new item.
            if(mSelectedRecord.contains(mRecordItemList.get(position))){
                viewHolder.checkBox.setSelected(true);
            }
            else{
                viewHolder.checkBox.setSelected(false);
            }
        }

        @Override
        public int getItemCount(){
            // A null list counts as zero rows, so the adapter can be drawn before data arrives or
            // after the view is destroyed.
            return mRecordItemList == null ? 0 : mRecordItemList.size();
        }
    }
}
