/*
 * Shows saved records in a checkable list so the user can pick two of them and open a comparison.
 * The presenter loads or filters the records, the LCE base class passes them in through setData,
 * and showContent then hands them to the adapter. Row checkboxes edit mSelectedItems, a list of
 * adapter positions shared by the controller and the adapter, and the next menu item turns those
 * positions into record UUIDs for navigation. Tapping a row's info icon asks the presenter for
 * that record's measurement, which comes back through setMeasurement and opens the record detail
 * screen.
 */
package com.galtevik.lightsensor.mvp.Comparison;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.model.entity.Measurement;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.galtevik.lightsensor.model.entity.RecordListItemModel;
import com.galtevik.lightsensor.mvp.BaseLceViewStateController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.BitmapUtil;
import com.galtevik.lightsensor.util.BundleBuilder;
import com.galtevik.lightsensor.util.DataFormat;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;

import java.util.ArrayList;
import java.util.List;

public class ComparisonMvpLceController
    extends BaseLceViewStateController<TextView, List<RecordListItemModel>, ComparisonMvpLceView,
    ComparisonMvpLcePresenter>
    implements ComparisonMvpLceView {

    private List<RecordListItemModel> mRecordItemList;
    private RecordRecyclerViewAdapter mAdapter;
    /**
     * Holds adapter positions in selection order, two at most. The positions index the current
     * mRecordItemList, so they must be cleared whenever a different list arrives.
     */
    private final List<Integer> mSelectedItems = new ArrayList<>();

    @BindView(R.id.tvCompareDesc) TextView mTvCompareDesc;
    @BindView(R.id.tvNoRecords) TextView mTvNoRecords;
    @BindView(R.id.contentView) RecyclerView rvRecordList;

    public ComparisonMvpLceController() {
        super();
        // Without this, onCreateOptionsMenu is not called for this controller.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.search_next, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchManager searchManager =
            (SearchManager) getApplicationContext().getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(
            searchManager.getSearchableInfo(getActivity().getComponentName()));
        // An empty query reloads the full list, and any other text asks the presenter for matching
        // records. Submitting and typing behave the same way. Returning false leaves the
        // SearchView's own default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override public boolean onQueryTextSubmit(String s) {
                if (s.isEmpty()) getPresenter().loadData();
                else getPresenter().getFilteredRecord(s);
                return false;
            }

            @Override public boolean onQueryTextChange(String s) {
                if (s.isEmpty()) getPresenter().loadData();
                else getPresenter().getFilteredRecord(s);
                return false;
            }

        });
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Consumed without further action, because the search view inside the menu item
            // handles input.
            case R.id.action_search: {
                return true;
            }
            case R.id.action_next: {
                // Navigation needs exactly two checked rows. With fewer, a snackbar asks for two.
                // UUIDs are collected in selection order, so checking position 4 and then position
                // 1 passes the UUID at 4 first.
                if (mSelectedItems.size() == 2 && mRecordItemList.size() >= 2) {
                    List<String> uuids = new ArrayList<>();
                    for (Integer position : mSelectedItems) {
                        uuids.add(mRecordItemList.get(position).getUUID());
                    }
                    NavigatorSingleton.INSTANCE.showComparisonResult(getRouter(), uuids);
                } else {
                    Snackbar.make(rvRecordList, R.string.compare_select_two_records, 0).show();
                }
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override public List<RecordListItemModel> getData() {
        // Exposes the current list to the LCE base class.
        return mRecordItemList;
    }

    @Override public void setData(List<RecordListItemModel> data) {
        // The lists are compared by reference. Passing the same list object keeps the selection,
        // while any new list, such as a filter result, clears it because the old positions would
        // point at other records.
        if (data != mRecordItemList) mSelectedItems.clear();
        mRecordItemList = data;
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater,
                               @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.comparison, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // Disables the navigation drawer through the host's DrawerLocker after the base binding.
        super.onViewBound(view);
        ((DrawerLocker) getActivity()).setDrawerEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        rvRecordList.setLayoutManager(layoutManager);
        // The adapter is created only while no list has been loaded yet. On a later rebind that
        // already has data, the existing adapter is attached to the newly inflated RecyclerView.
        if (mRecordItemList == null) mAdapter = new RecordRecyclerViewAdapter();
        rvRecordList.setAdapter(mAdapter);
    }

    @Override
    protected String getTitle() {
        // Always non-null, so the title is applied unless a titled LCE ancestor owns it.
        return getResources().getString(R.string.title_comparison);
    }

    @NonNull @Override public ComparisonMvpLcePresenter createPresenter() {
        return new ComparisonMvpLcePresenter();
    }

    @Override public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored, and every call does a full reload through the presenter.
        getPresenter().loadData();
    }

    @NonNull @Override
    public LceViewState<List<RecordListItemModel>, ComparisonMvpLceView> createViewState() {
        // An empty anonymous subclass, so saving and restoring the view state is left entirely to
        // AbsLceViewState.
        return new AbsLceViewState<List<RecordListItemModel>, ComparisonMvpLceView>() {};
    }

    @Override protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return "TEST ERROR";
    }

    @Override public void showContent() {
        // After the base class switches to content, the adapter gets the current list and redraws
        // every row. An empty list hides the description and the list and shows the no-records
        // text, and any non-empty list does the reverse.
        super.showContent();

        // Update record item list
        mAdapter.updateData(mRecordItemList);
        mAdapter.notifyDataSetChanged();

        // No item exist
        if (mRecordItemList.size() == 0) {
            mTvCompareDesc.setVisibility(View.GONE);
            rvRecordList.setVisibility(View.GONE);
            mTvNoRecords.setVisibility(View.VISIBLE);
        }
        // Has item
        else {
            mTvCompareDesc.setVisibility(View.VISIBLE);
            rvRecordList.setVisibility(View.VISIBLE);
            mTvNoRecords.setVisibility(View.GONE);
        }
    }

    @Override public void setMeasurement(String uuid, Measurement measurement) {
        // Copies each measurement field into a MeasurementModel, which goes into the bundle as a
        // Parcelable next to the UUID under the BundleKey names. The record detail screen is then
        // opened on this controller's router.
        MeasurementModel model = new MeasurementModel();
        model.setRawData(measurement.getRawData());
        model.setCCT(measurement.getCCT());
        model.setRA(measurement.getRA());
        model.setLUX(measurement.getLUX());
        model.setR9(measurement.getR9());
        model.setSDCM(measurement.getSDCM());
        model.setmSDCMContent(measurement.getSDCMContent());

        Bundle bundle = new BundleBuilder(new Bundle())
                .putString(BundleKey.UUID.name(), uuid)
                .putParcelable(BundleKey.Measurement.name(), model)
                .build();
        NavigatorSingleton.INSTANCE.showRecordDetail(getRouter(), bundle);
    }

    /**
     * Keeps its own reference to the list, which updateData replaces before each full refresh.
     * Check state is read from and written to the outer controller's mSelectedItems.
     */
    class RecordRecyclerViewAdapter
        extends RecyclerView.Adapter<RecordRecyclerViewAdapter.RecordItemViewHolder> {

        private List<RecordListItemModel> mRecordItemList;
        /**
         * A single listener instance is shared by every row.
         */
        private final View.OnClickListener mOnClickListener = new RecyclerViewOnClickListener();

        RecordRecyclerViewAdapter(List<RecordListItemModel> recordItemList) {
            mRecordItemList = recordItemList;
        }

        /**
         * Starts with an empty list, so getItemCount is 0 until data arrives.
         */
        RecordRecyclerViewAdapter() {
            this(new ArrayList<>());
        }

        void updateData(List<RecordListItemModel> recordItemList) {
            mRecordItemList = recordItemList;
        }

        @Override public RecordItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.selectable_record_item, parent, false);
            // Tapping anywhere on the row is forwarded to its checkbox.
            view.setOnClickListener(mOnClickListener);

            return new RecordItemViewHolder(view);
        }

        @Override public void onBindViewHolder(final RecordItemViewHolder holder, final int position) {
            // Reads from the adapter's own list, not the controller's field, so the rows show
            // whatever updateData last supplied.
            RecordListItemModel item = mRecordItemList.get(position);
            holder.tvName.setText(item.getName());
            holder.tvTime.setText(DataFormat.SIMPLE_DATE_FORMAT.format(item.getCalendar().getTime()));
            // The image is set only when photo bytes exist. A null or empty photo clears the image
            // view.
            if (item.getPhoto() != null && item.getPhoto().length != 0) {
                Bitmap bmp = BitmapUtil.INSTANCE.convertByteArrayToBitMap(item.getPhoto());
                holder.ivRecordImage.setImageBitmap(bmp);
            } else {
                holder.ivRecordImage.setImageDrawable(null);
            }
            // Check state is taken from mSelectedItems on every bind, so recycled rows show the
            // correct state.
            holder.cbSelector.setChecked(mSelectedItems.contains(position));
            // Uses the position captured at bind time. Tapping a checked row unchecks it and
            // removes it. Checking a new row while two are already selected drops the oldest one:
            // with [3, 5] selected, tapping row 7 gives [5, 7], and row 3 is rebound so its box
            // clears.
            holder.cbSelector.setOnClickListener(v -> {
                Integer currentPosition = position;
                if (mSelectedItems.contains(currentPosition)) {
                    ((CheckBox) v).setChecked(false);
                    mSelectedItems.remove(currentPosition);
                } else {
                    if (mSelectedItems.size() == 2) {
                        int firstItemPosition = mSelectedItems.get(0);
                        // Removes by Integer value, not by list index.
                        mSelectedItems.remove(Integer.valueOf(firstItemPosition));
                        mSelectedItems.add(currentPosition);
                        // Posted to the main thread rather than called inline, so the dropped row
                        // is refreshed after this click handler has returned.
                        MainThread.INSTANCE.post(() -> notifyItemChanged(firstItemPosition));
                    } else {
                        mSelectedItems.add(position);
                    }
                }
            });

            // Asks the presenter for this record's measurement, and the result arrives through
            // setMeasurement.
            holder.ivInfo.setOnClickListener(view -> {
                RecordListItemModel listItem = mRecordItemList.get(position);
                getPresenter().getMeasurement(listItem.getUUID());
            });
        }

        @Override public int getItemCount() {
            // Reads the adapter's own list.
            return mRecordItemList.size();
        }

        class RecordItemViewHolder extends RecyclerView.ViewHolder{

            /**
             * These fields are filled by ButterKnife.bind in the constructor below.
             */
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

        /**
         * Makes the whole row act as the checkbox. performClick toggles the box and runs the
         * selection listener set in onBindViewHolder.
         */
        private class RecyclerViewOnClickListener implements View.OnClickListener {

            @Override public void onClick(View v) {
                ((CheckBox) v.findViewById(R.id.cbSelector)).performClick();
            }
        }

    }
}
