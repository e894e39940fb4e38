/*
 * Lists saved records with a checkbox each, lets the user pick exactly two, and opens the
 * comparison result for their UUIDs. Data arrives through setData, which only stores the list, and
 * reaches the adapter in showContent. Search text and taps on the info icon go to the presenter.
 * setMeasurement turns a measurement into a bundle for the record-detail screen. The controller
 * and its adapter share mSelectedItems, a list of row positions capped at two in which a third
 * pick drops the oldest.
 */
package com.pelnovo.lightingnavigator.android.mvp.Comparison;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.model.entity.Measurement;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;
import com.pelnovo.lightingnavigator.android.mvp.BaseLceViewStateController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BitmapUtil;
import com.pelnovo.lightingnavigator.android.util.BundleBuilder;
import com.pelnovo.lightingnavigator.android.util.DataFormat;
import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;

import java.util.ArrayList;
import java.util.List;

/**
 * Comparison.
 */

public class ComparisonMvpLceController
        extends BaseLceViewStateController<TextView, List<RecordListItemModel>,
        ComparisonMvpLceView, ComparisonMvpLcePresenter>
        implements ComparisonMvpLceView {
    /**
     * Filled by the generated view binding and cleared again on unbind, so these are null while no
     * view exists.
     */
    @BindView(R.id.contentView) RecyclerView rvRecordList;
    @BindView(R.id.tvCompareDesc) TextView mTvCompareDesc;
    @BindView(R.id.tvNoRecords) TextView mTvNoRecords;
    /**
     * Row positions into mRecordItemList in the order they were picked; the adapter's checkbox
     * handler keeps at most two.
     */
    private final List<Integer> mSelectedItems = new ArrayList<>();
    private List<RecordListItemModel> mRecordItemList;
    /**
     * Created in onViewBound only while no data has been set. After that, the same adapter and its
     * list are reattached to the new RecyclerView.
     */
    private RecordRecyclerViewAdapter mAdapter;

    /**
     * Without this flag the options menu callbacks below are never invoked.
     */
    public ComparisonMvpLceController() {
        super();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_next, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        SearchManager searchManager = (SearchManager) getApplicationContext()
                .getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getActivity().getComponentName()));
        // Both submit and every text change go to the presenter: empty text reloads the full list,
        // any other text asks for filtered records. Returning false keeps the SearchView's default
        // handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query.isEmpty()) {
                    getPresenter().loadData();
                } else {
                    getPresenter().getFilteredRecord(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.isEmpty()) {
                    getPresenter().loadData();
                } else {
                    getPresenter().getFilteredRecord(newText);
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_next) {
            // The UUIDs follow selection order. Example: picking row 3 and then row 1 gives the
            // UUIDs of rows 3 and 1, in that order. Any other count of picks shows the two-records
            // message instead.
            if (mSelectedItems.size() == 2 && mRecordItemList.size() >= 2) {
                List<String> selectedItemsUUID = new ArrayList<>();
                for (int item : mSelectedItems) {
                    selectedItemsUUID.add(mRecordItemList.get(item).getUUID());
                }
                NavigatorSingleton.INSTANCE.showComparisonResult(getRouter(), selectedItemsUUID);

            } else {
                Snackbar.make(rvRecordList, R.string.compare_select_two_records,
                        Snackbar.LENGTH_LONG).show();
            }
            return true;

        } else if (itemId == R.id.action_search) {
            return true;

        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Returns the same list object that setData stored, or null before any load.
     */
    @Override
    public List<RecordListItemModel> getData() {
        return mRecordItemList;
    }

    @Override
    public void setData(List<RecordListItemModel> recordListItemModels) {
        // Only stores the list. The adapter receives it in showContent. A new list makes the
        // stored positions meaningless, so the selection is cleared.
        if (recordListItemModels != mRecordItemList) {
            // The check compares references, so passing the same list object again keeps the
            // selection even if its contents changed.
            mSelectedItems.clear();
        }
        mRecordItemList = recordListItemModels;
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.comparison, container, false);
    }

    /**
     * Disables the navigation drawer while this screen is shown; the activity must implement
     * DrawerLocker.
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
        // A new layout manager is needed on every bind because the RecyclerView is new each time.
        rvRecordList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        if (mRecordItemList == null) {
            mAdapter = new RecordRecyclerViewAdapter();
        }

        rvRecordList.setAdapter(mAdapter);
    }

    /**
     * Read from resources, and pushed to the activity on attach unless a titled ancestor exists.
     */
    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_comparison);
    }

    @NonNull
    @Override
    public ComparisonMvpLcePresenter createPresenter() {
        return new ComparisonMvpLcePresenter();
    }

    /**
     * pullToRefresh is ignored; every request is a full reload.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        getPresenter().loadData();
    }

    /**
     * An empty anonymous subclass, so all content, loading and error bookkeeping comes from
     * AbsLceViewState.
     */
    @NonNull
    @Override
    public LceViewState<List<RecordListItemModel>, ComparisonMvpLceView> createViewState() {
        return new AbsLceViewState<List<RecordListItemModel>, ComparisonMvpLceView>() {
        };
    }

    /**
     * setData must have run first, because a null list here throws. The adapter gets the new list
     * and a full refresh. An empty list hides the description and the list and shows the
     * no-records text instead.
     */
    @Override
    public void showContent() {
        super.showContent();
        mAdapter.updateData(mRecordItemList);
        mAdapter.notifyDataSetChanged();
        if (mRecordItemList.size() == 0) {
            mTvCompareDesc.setVisibility(View.GONE);
            rvRecordList.setVisibility(View.GONE);
            mTvNoRecords.setVisibility(View.VISIBLE);
        } else {
            mTvCompareDesc.setVisibility(View.VISIBLE);
            rvRecordList.setVisibility(View.VISIBLE);
            mTvNoRecords.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the measurement's fields into a MeasurementModel. That model goes into the bundle
     * under BundleKey.Measurement, with the UUID under BundleKey.UUID, and the bundle is passed to
     * the record-detail screen.
     */
    @Override
    public void setMeasurement(String uuid, Measurement measurement) {
        MeasurementModel measurementModel = new MeasurementModel();
        measurementModel.setRawData(measurement.getRawData());
        measurementModel.setCCT(measurement.getCCT());
        measurementModel.setRA(measurement.getRA());
        measurementModel.setLUX(measurement.getLUX());
        measurementModel.setR9(measurement.getR9());
        measurementModel.setSDCM(measurement.getSDCM());
        measurementModel.setmSDCMContent(measurement.getSDCMContent());
        Bundle bundle = new BundleBuilder(new Bundle())
                .putString(BundleKey.UUID.name(), uuid)
                .putParcelable(BundleKey.Measurement.name(), measurementModel)
                .build();
        NavigatorSingleton.INSTANCE.showRecordDetail(getRouter(), bundle);
    }

    @NonNull
    @Override
    protected String getErrorMessage(@NonNull Throwable e, boolean pullToRefresh) {
        // The same text is returned for every error and for both refresh modes.
        return "TEST ERROR";
    }

    /**
     * Keeps its own list reference, swapped by updateData, and reads and writes the controller's
     * mSelectedItems directly.
     */
    class RecordRecyclerViewAdapter extends RecyclerView.Adapter<
            RecordRecyclerViewAdapter.RecordItemViewHolder> {
        /**
         * One shared listener for every row; tapping anywhere on a row behaves like tapping its
         * checkbox.
         */
        private final View.OnClickListener mOnClickListener = new RecyclerViewOnClickListener();
        private List<RecordListItemModel> mRecordItemList;

        RecordRecyclerViewAdapter(List<RecordListItemModel> recordItems) {
            mRecordItemList = recordItems;
        }

        /**
         * Starts with an empty list, so getItemCount is 0 until the first showContent.
         */
        RecordRecyclerViewAdapter() {
            this(new ArrayList<>());
        }

        void updateData(List<RecordListItemModel> recordItems) {
            mRecordItemList = recordItems;
        }

        @NonNull
        @Override
        public RecordItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.selectable_record_item, viewGroup, false);
            view.setOnClickListener(mOnClickListener);

            return new RecordItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecordItemViewHolder holder, int position) {
            RecordListItemModel recordListItem = mRecordItemList.get(position);
            holder.tvName.setText(recordListItem.getName());
            // The date text comes from the shared formatter in DataFormat.
            holder.tvTime.setText(DataFormat.SIMPLE_DATE_FORMAT.format(
                    recordListItem.getCalendar().getTime()));

            // Null or zero-length photo data clears the image view.
            if (recordListItem.getPhoto() != null && recordListItem.getPhoto().length != 0) {
                holder.ivRecordImage.setImageBitmap(BitmapUtil.INSTANCE.convertByteArrayToBitMap(recordListItem.getPhoto()));
            } else {
                holder.ivRecordImage.setImageDrawable(null);
            }
            // Rows are recycled, so the checked state is rebuilt from mSelectedItems on every
            // bind.
            holder.cbSelector.setChecked(mSelectedItems.contains(position));
            holder.cbSelector.setOnClickListener(view -> {
                // Both click lambdas use the position captured at this bind; a rebind replaces the
                // listeners.
                final Integer current = position;
                // Uncheck the checkbox.
                if (mSelectedItems.contains(current)) {
                    ((CheckBox) view).setChecked(false);
                    // current is an Integer, so remove deletes that value rather than the element
                    // at that index.
                    mSelectedItems.remove(current);
                // Only at most two items can be selected.
                } else if (mSelectedItems.size() == 2) {
                    // Example: with [2, 5] selected, tapping row 7 drops 2 and leaves [5, 7], and
                    // row 2 is redrawn unchecked.
                    final int first = mSelectedItems.get(0);
                    // The cast makes remove match the value; a plain int would remove by index
                    // instead.
                    mSelectedItems.remove((Integer) first);
                    mSelectedItems.add(current);
                    // Refresh the row of the deselected item.
                    MainThread.INSTANCE.post(() -> notifyItemChanged(first));
                } else {
                    // The checkbox has already toggled itself on the click, so only the selection
                    // list needs updating.
                    mSelectedItems.add(position);
                }
            });
            // Asks the presenter for this record's measurement by UUID; setMeasurement then opens
            // the detail screen.
            holder.ivInfo.setOnClickListener(view -> {
                RecordListItemModel recordListItemModel = mRecordItemList.get(position);
                getPresenter().getMeasurement(recordListItemModel.getUUID());
            });
        }

        @Override
        public int getItemCount() {
            return mRecordItemList.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind through the generated binding class.
         */
        class RecordItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cbSelector) CheckBox cbSelector;
            @BindView(R.id.tvRecordName) TextView tvName;
            @BindView(R.id.tvRecordTime) TextView tvTime;
            @BindView(R.id.ivRecordImage) ImageView ivRecordImage;
            @BindView(R.id.ivInfo) ImageView ivInfo;

            RecordItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        private class RecyclerViewOnClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                // performClick runs the checkbox's own listener, so a row tap toggles the checkbox
                // and applies the two-item rule.
                CheckBox cbSelector = view.findViewById(R.id.cbSelector);
                cbSelector.performClick();
            }
        }
    }
}
