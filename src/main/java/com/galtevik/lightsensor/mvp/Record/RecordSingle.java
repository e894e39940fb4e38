/*
 * Shows saved records (name, time, photo and CCT/Ra/lux results against the current standard) in a
 * RecyclerView inside a Conductor controller, under a filter header. In NORMAL mode, showContent
 * builds a RecordSwipeableAdapter wrapped by a swipe manager: swiping deletes or pins a row, and
 * tapping opens it. In EDIT mode it uses the inner RecordAdapter, where taps toggle rows in
 * mSelectedRecord and the delete button sends their UUIDs. Browse and delete requests leave
 * through the RecordListener given to setListener, which must be set before those actions. The
 * owner later calls goNormalMode(true) or refreshListView(true) to drop the deleted rows locally.
 */
package com.galtevik.lightsensor.mvp.Record;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.model.entity.RecordListItemModel;
import com.galtevik.lightsensor.model.entity.standard.StandardModel;
import com.galtevik.lightsensor.util.BitmapUtil;
import com.galtevik.lightsensor.util.CurrentStandardHelper;
import com.galtevik.lightsensor.util.DataFormat;
import com.galtevik.lightsensor.util.FilterDialog;
import com.galtevik.lightsensor.util.comparator.CCTCompareStrategy;
import com.galtevik.lightsensor.util.comparator.CompareStrategy;
import com.galtevik.lightsensor.util.comparator.LUXCompareStrategy;
import com.galtevik.lightsensor.util.comparator.LightSourceComparator;
import com.galtevik.lightsensor.util.comparator.RACompareStrategy;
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

    /**
     * The view fields below are bound in onCreateView and cleared in onDestroyView, so methods
     * that touch them need a live view.
     */
    @BindView(R.id.content_record) RecyclerView rvRecordList;
    @BindView(R.id.standard_filter) ImageButton mIbFilter;
    @BindView(R.id.delete) ImageButton mIbDelete;

    @BindView(R.id.tvNoRecords) TextView mTvNoRecords;
    @BindView(R.id.tvFilterStandardName) TextView mTvFilterStandardName;         // Standard name
    @BindView(R.id.tvFilterCategoryFirst) TextView mTvFilterCategoryFirst;
    @BindView(R.id.tvFilterCategorySecond) TextView mTvFilterCategorySecond;
    @BindView(R.id.tvFilterStandardCCT) TextView mTvFilterStandardCCT;           // CCT
    @BindView(R.id.tvFilterStandardRA) TextView mTvFilterStandardRA;            // Ra
    @BindView(R.id.tvFilterStandardLUX) TextView mTvFilterStandardLUX;           // Lux
    @BindView(R.id.tvFilterStandardR9) TextView mTvFilterStandardR9;            // R9
    @BindView(R.id.tvFilterStandardU0) TextView mTvFilterStandardU0;            // U0
    @BindView(R.id.tvFilterStandardSDCM) TextView mTvFilterStandardSDCM;

    private Unbinder unbinder;
    private RecordListener mRecordListener;
    enum MODE {NORMAL, EDIT}
    /**
     * Chooses which adapter showContent installs; it is changed only by goEditMode and
     * goNormalMode.
     */
    private MODE mMode = MODE.NORMAL;
    /**
     * The caller's list object itself, kept without copying. removeAll calls in this class
     * therefore also shrink the list the caller passed in.
     */
    private List<RecordListItemModel> mRecordItemList;
    /**
     * Rows chosen for deletion. In EDIT mode, toggle fills it. A swipe delete sets it to just the
     * swiped row, so that a later removal with needRemove/removeSelected takes that row out of
     * mRecordItemList.
     */
    private Set<RecordListItemModel> mSelectedRecord = new HashSet<>();
    /**
     * Written by adapter position on every edit-mode tap, alongside the checkbox state.
     */
    private Map<Integer, Boolean> mSelectMap = new HashMap<>();
    /**
     * Both managers exist only while the NORMAL-mode swipeable list is installed.
     * releaseSwipeManagers frees them before any adapter change.
     */
    private RecyclerViewTouchActionGuardManager mRecyclerViewTouchActionGuardManager;
    private RecyclerViewSwipeManager mRecyclerViewSwipeManager;

    public RecordSingle(@Nullable Bundle args) {
        super(args);
    }

    /**
     * Inflates the layout and binds the views. It then hides the name, first category, R9, SDCM
     * and U0 header fields, so the header shows only the second category, CCT, Ra and lux.
     */
    @NonNull @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.record_single, container, false);
        unbinder = ButterKnife.bind(this, view);
        mTvFilterStandardName.setVisibility(View.GONE);
        mTvFilterCategoryFirst.setVisibility(View.GONE);
        mTvFilterStandardR9.setVisibility(View.GONE);
        mTvFilterStandardSDCM.setVisibility(View.GONE);
        mTvFilterStandardU0.setVisibility(View.GONE);
        return view;
    }

    /**
     * Fills the filter header from the current standard each time the view is attached.
     * getParentController() must not be null, because its router is passed on.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        FilterDialog.recordSingleFilter(getActivity(), CurrentStandardHelper.INSTANCE.getCurrentStandard(),
                mTvFilterStandardName, mTvFilterCategoryFirst, mTvFilterCategorySecond, mTvFilterStandardCCT,
                mTvFilterStandardRA, mTvFilterStandardLUX, mTvFilterStandardR9,
                mTvFilterStandardSDCM, mIbFilter, getParentController().getRouter());
    }

    /**
     * Releases the swipe managers while rvRecordList is still bound, then clears the bindings. The
     * list reference is dropped too, so showContent has to run again after the view is recreated.
     */
    @Override protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        releaseSwipeManagers();
        unbinder.unbind();
        unbinder = null;
        mRecordItemList = null;
    }

    /**
     * Sends the UUIDs of every selected row in one deleteRecord call and does nothing when none
     * are selected. The selection is kept here so that a later goNormalMode(true) or
     * refreshListView(true) can remove those rows.
     */
    @OnClick(R.id.delete)
    public void onDeleteClicked() {
        if (!mSelectedRecord.isEmpty()) {
            List<String> list = new ArrayList<>();
            for (RecordListItemModel model : mSelectedRecord) {
                String uuid = model.getUUID();
                list.add(uuid);
            }
            mRecordListener.deleteRecord(list);
        }
    }

    /**
     * Starts a fresh selection and rebuilds the list with RecordAdapter. The delete button appears
     * dimmed at 0.2 alpha until toggle selects a row.
     */
    void goEditMode() {
        mSelectedRecord.clear();
        mMode = MODE.EDIT;
        this.showContent(mRecordItemList);
        mIbDelete.setVisibility(View.VISIBLE);
        mIbDelete.setAlpha(0.2f);
    }

    /**
     * With removeSelected true, the selected rows are removed from mRecordItemList first, so that
     * list must not be null then. The swipeable adapter is rebuilt and the delete button is
     * hidden.
     */
    void goNormalMode(boolean removeSelected) {
        if (removeSelected)
            mRecordItemList.removeAll(mSelectedRecord);
        mSelectedRecord.clear();
        mMode = MODE.NORMAL;
        this.showContent(mRecordItemList);
        mIbDelete.setVisibility(View.GONE);
    }

    boolean isEditMode() {
        return mMode == MODE.EDIT;
    }

    void setListener(RecordListener listener) {
        mRecordListener = listener;
    }

    /**
     * A null or empty list shows the "no records" text instead of the RecyclerView. Old swipe
     * managers are released before any new adapter is installed, so that managers from a previous
     * NORMAL build do not stay attached.
     */
    void showContent(List<RecordListItemModel> list) {
        mRecordItemList = list;
        releaseSwipeManagers();
        rvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mRecordItemList == null || mRecordItemList.size() == 0) {
            rvRecordList.setVisibility(View.GONE);
            mTvNoRecords.setVisibility(View.VISIBLE);
        } else {
            if (mMode == MODE.NORMAL) {
                refreshRecyclerView();
            } else if (mMode == MODE.EDIT) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                rvRecordList.setLayoutManager(layoutManager);
                rvRecordList.setAdapter(new RecordAdapter());
            }
            rvRecordList.setVisibility(View.VISIBLE);
            mTvNoRecords.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the UI thread so it can be called from background callbacks. The null checks cover a
     * view that was destroyed in the meantime. With needRemove true, the selected rows are removed
     * and the selection is emptied before the adapter is told to redraw.
     */
    void refreshListView(final boolean needRemove) {
        getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                if (needRemove && mRecordItemList != null) {
                    mRecordItemList.removeAll(mSelectedRecord);
                    mSelectedRecord.clear();
                }
                if (rvRecordList != null) {
                    RecyclerView.Adapter adapter = rvRecordList.getAdapter();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }
        });
    }

    List<RecordListItemModel> getData() {
        return mRecordItemList;
    }

    /**
     * Each manager is released and nulled. Calling this again, or before any NORMAL build, finds
     * nulls and does nothing.
     */
    private void releaseSwipeManagers() {
        if (mRecyclerViewSwipeManager != null) {
            mRecyclerViewSwipeManager.release();
            mRecyclerViewSwipeManager = null;
        }
        if (mRecyclerViewTouchActionGuardManager != null) {
            mRecyclerViewTouchActionGuardManager.release();
            mRecyclerViewTouchActionGuardManager = null;
        }
    }

    /**
     * Builds the NORMAL-mode list. The touch guard blocks vertical scrolling while a swipe
     * animation runs, and the swipe manager wraps RecordSwipeableAdapter so that the row callbacks
     * below fire.
     */
    private void refreshRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerViewTouchActionGuardManager =
                new RecyclerViewTouchActionGuardManager();
        mRecyclerViewTouchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        mRecyclerViewTouchActionGuardManager.setEnabled(true);
        mRecyclerViewSwipeManager = new RecyclerViewSwipeManager();
        RecordSwipeableAdapter adapter = new RecordSwipeableAdapter(mRecordItemList);
        adapter.setEventListener(new RecordSwipeableAdapter.EventListener() {

            // Selects only the swiped row and asks the listener to delete its single UUID. The row
            // stays in mRecordItemList until the owner calls refreshListView(true) or
            // goNormalMode(true).
            @Override public void onItemRemoved(int position) {
                mSelectedRecord.clear();
                RecordListItemModel item = mRecordItemList.get(position);
                mSelectedRecord.add(item);
                String uuid = item.getUUID();
                List<String> removeRecords = new ArrayList<>();
                removeRecords.add(uuid);
                mRecordListener.deleteRecord(removeRecords);
            }

            // Pins the swiped row, unpins the previous one, and posts a full redraw so the
            // formerly pinned row slides back.
            @Override public void onItemPinned(int position) {
                mRecordItemList.get(position).setPinned(true);
                unPinnedOthers(position);
                MainThread.INSTANCE.post(() -> adapter.notifyDataSetChanged());
            }

            // The local list shadows the field. The loop stops at the first other pinned row,
            // which keeps at most one row pinned. For example, with row 1 pinned and row 3 swiped,
            // row 3 is set pinned, the loop reaches row 1, unpins it and returns.
            private void unPinnedOthers(int position) {
                if (position != RecyclerView.NO_POSITION) {
                    List<RecordListItemModel> mRecordItemList = RecordSingle.this.mRecordItemList;
                    for (int i = 0; i < mRecordItemList.size(); i++) {
                        if (i != position) {
                            RecordListItemModel model = mRecordItemList.get(i);
                            if (model.isPinned()) {
                                model.setPinned(false);
                                return;
                            }
                        }
                    }
                }
            }

            // Tapping a pinned row only unpins it and redraws that row. Tapping an unpinned row
            // opens it through browseRecord with its UUID. NO_POSITION, which occurs for a view
            // that is being removed, is ignored.
            @Override public void onItemViewClicked(View v) {
                int position = rvRecordList.getChildAdapterPosition(v); // v: item view
                if (position != RecyclerView.NO_POSITION) {
                    RecordListItemModel item = mRecordItemList.get(position);
                    if (item == null) return;
                    if (item.isPinned()) {
                        item.setPinned(false);
                        adapter.notifyItemChanged(position);
                    } else {
                        RecordListItemModel model = mRecordItemList.get(position);
                        mRecordListener.browseRecord(model.getUUID());
                    }
                }
            }
        });

        // The RecyclerView receives the wrapped adapter, not the raw one, because swipe events
        // only reach rows through the wrapper.
        rvRecordList.setLayoutManager(layoutManager);
        rvRecordList.setAdapter(mRecyclerViewSwipeManager.createWrappedAdapter(adapter));
        // With change animations off, notifyItemChanged simply rebinds the row instead of
        // cross-fading it.
        final GeneralItemAnimator animator = new SwipeDismissItemAnimator();
        animator.setSupportsChangeAnimations(false);
        rvRecordList.setItemAnimator(animator);
        // The touch guard is attached before the swipe manager.
        mRecyclerViewTouchActionGuardManager.attachRecyclerView(rvRecordList);
        mRecyclerViewSwipeManager.attachRecyclerView(rvRecordList);
    }

    /**
     * Adds or removes the row at position in the selection. For example, tapping row 2 twice adds
     * it and removes it again. The delete button is fully opaque while anything is selected and
     * drops back to 0.2 alpha when the selection is empty.
     */
    private void toggle(int position) {
        RecordListItemModel model = mRecordItemList.get(position);
        if (mSelectedRecord.contains(model)) {
            mSelectedRecord.remove(model);
        } else {
            mSelectedRecord.add(model);
        }
        mIbDelete.setAlpha(mSelectedRecord.isEmpty() ? 0.2f : 1f);
    }

    /**
     * Callbacks to the controller's owner for loading, opening one record by UUID, and deleting
     * records by UUID.
     */
    interface RecordListener {
        void loadRecord();
        void browseRecord(String uuid);
        void deleteRecord(List<String> uuid);
    }

    /**
     * The EDIT-mode adapter. It reads rows straight from mRecordItemList and selection from
     * mSelectedRecord, so it shows any change to them after a notify call.
     */
    class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
        /**
         * The standard is read once per adapter. Each goEditMode or showContent in EDIT mode
         * builds a new adapter and so picks up the current standard at that moment.
         */
        private final StandardModel mStandardModel = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        public RecordAdapter() {
        }

        @Override
        public RecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.selectable_record_item2, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Rebinds every field of a possibly recycled holder, so each branch below sets its views
         * for both outcomes.
         */
        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            RecordListItemModel model = mRecordItemList.get(position);
            viewHolder.tvName.setText(model.getName());
            viewHolder.tvTime.setText(DataFormat.SIMPLE_DATE_FORMAT.format(model.getCalendar().getTime()));

            // The photo bytes are decoded to a bitmap on every bind. A null or empty array clears
            // the image, so a recycled row does not keep the previous record's photo.
            if (model.getPhoto() != null && model.getPhoto().length != 0)
                viewHolder.ivRecordImage.setImageBitmap(BitmapUtil.INSTANCE.convertByteArrayToBitMap(model.getPhoto()));
            else
                viewHolder.ivRecordImage.setImageDrawable(null);

            // Without a standard there is nothing to compare against, so the result icons and
            // texts are hidden.
            if (mStandardModel == null) {
                viewHolder.ivRecordCCTDesc.setVisibility(View.GONE);
                viewHolder.tvRecordCCTDesc.setVisibility(View.GONE);;
                viewHolder.ivRecordRADesc.setVisibility(View.GONE);
                viewHolder.tvRecordRADesc.setVisibility(View.GONE);
                viewHolder.ivRecordLUXDesc.setVisibility(View.GONE);
                viewHolder.tvRecordLUXDesc.setVisibility(View.GONE);
            } else {
                viewHolder.ivRecordCCT.setVisibility(View.VISIBLE);
                viewHolder.ivRecordCCTDesc.setVisibility(View.VISIBLE);
                // A standard value of -9999 skips the comparison and shows the icon_na drawable.
                // The same rule is repeated for Ra and lux below.
                if (mStandardModel.getCct() != -9999) {
                    // The measured value is truncated to int before the comparison, so 5499.9
                    // compares as 5499. The result supplies both the text resource and the icon.
                    CompareStrategy.CompareResult result = LightSourceComparator.compare((int) model.getCCT(),
                            new CCTCompareStrategy(mStandardModel));
                    viewHolder.tvRecordCCTDesc.setText(result.getStringId());
                    viewHolder.ivRecordCCTDesc.setImageResource(result.getIconId());
                } else {
                    viewHolder.ivRecordCCTDesc.setImageResource(R.drawable.icon_na);
                }
                viewHolder.ivRecordRA.setVisibility(View.VISIBLE);
                viewHolder.ivRecordRADesc.setVisibility(View.VISIBLE);
                if (mStandardModel.getRa() != -9999) {
                    CompareStrategy.CompareResult result = LightSourceComparator.compare((int) model.getRA(),
                            new RACompareStrategy(mStandardModel));

                    viewHolder.tvRecordRADesc.setText(result.getStringId());
                    viewHolder.ivRecordRADesc.setImageResource(result.getIconId());
                } else {
                    viewHolder.ivRecordRADesc.setImageResource(R.drawable.icon_na);
                }
                viewHolder.ivRecordLUX.setVisibility(View.VISIBLE);
                viewHolder.ivRecordLUXDesc.setVisibility(View.VISIBLE);
                if (mStandardModel.getLux() != -9999) {
                    CompareStrategy.CompareResult result = LightSourceComparator.compare((int) model.getLUX(),
                            new LUXCompareStrategy(mStandardModel));
                    viewHolder.tvRecordLUXDesc.setText(result.getStringId());
                    viewHolder.ivRecordLUXDesc.setImageResource(result.getIconId());
                } else {
                    viewHolder.ivRecordLUXDesc.setImageResource(R.drawable.icon_na);
                }
            }

            // position is captured at bind time. A click flips the indicator immediately for
            // feedback, records the new state in mSelectMap, and updates mSelectedRecord through
            // toggle.
            viewHolder.clContainer.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (viewHolder.checkBox.isSelected()) {
                        viewHolder.checkBox.setSelected(false);
                        mSelectMap.put(position, false);
                    } else {
                        viewHolder.checkBox.setSelected(true);
                        mSelectMap.put(position, true);
                    }
                    RecordSingle.this.toggle(position);
                }
            });

            // Restores the indicator from mSelectedRecord, because a recycled holder may still
            // show another row's state.
            if (mSelectedRecord.contains(mRecordItemList.get(position))) {
                viewHolder.checkBox.setSelected(true);
            } else {
                viewHolder.checkBox.setSelected(false);
            }
        }

        /**
         * A null list counts as zero rows.
         */
        @Override public int getItemCount() {
            return mRecordItemList == null ? 0 : mRecordItemList.size();
        }

        /**
         * Holds the views of one selectable row; RecordSingle$RecordAdapter$ViewHolder_ViewBinding
         * fills these fields.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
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
            @BindView(R.id.clContainer) ConstraintLayout clContainer;
            @BindView(R.id.cbSelector) ImageView checkBox;

            /**
             * Binding in the constructor means the fields are set before onBindViewHolder first
             * uses them.
             */
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, itemView);
            }


        }
    }

}
