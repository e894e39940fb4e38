/*
 * Lets the user pick records from a loaded list, narrow the list by measure name through a search
 * field, and hand the picks back to the previous screen on back. Records already chosen arrive in
 * the constructor bundle. The presenter loads all records each time the controller attaches and
 * passes them to setData, and showContent then builds the list. mRecordListAll holds everything
 * loaded, mRecordList the current view of it, and mRecordItemList the display items mapped from
 * that view, so an adapter position indexes both of the last two. The selection set is shared by
 * toggle, the adapter and handleBack.
 */
package com.pelnovo.lightingnavigator.android.mvp.SelectRecord;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.conductor.RouterTransaction;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.model.entity.RecordListItemModel;
import com.pelnovo.lightingnavigator.android.model.entity.mapper.RecordListItemModelMapper;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.mvp.Project.ProjectMvpController;
import com.pelnovo.lightingnavigator.android.util.BitmapUtil;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.DataFormat;
import com.pelnovo.lightingnavigator.android.util.comparator.CCTCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.CompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.LUXCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.LightSourceComparator;
import com.pelnovo.lightingnavigator.android.util.comparator.RACompareStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectRecordMvpController extends
        BaseMvpController<SelectRecordMvpView, SelectRecordMvpPresenter>
        implements SelectRecordMvpView {

    @SuppressWarnings("unused")
    private static final String TAG = SelectRecordMvpController.class.getSimpleName();

    @BindView(R.id.content_record)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvNoRecords)
    TextView mTextViewEmpty;

    /**
     * Every record the presenter delivered; filter always starts from this list, never from an
     * already filtered one.
     */
    private List<RecordModel> mRecordListAll;
    /**
     * The records now on screen, either the very same list as mRecordListAll or a filtered copy;
     * adapter positions index into it.
     */
    private List<RecordModel> mRecordList;
    /**
     * Display items mapped from mRecordList and rebuilt whenever it changes; rows read names,
     * times, photos and measured values from here.
     */
    private List<RecordListItemModel> mRecordItemList;

    /**
     * Records the user has chosen: seeded from the bundle, rebuilt in setData, flipped by toggle
     * and returned in handleBack.
     */
    private Set<RecordModel> mSelectedRecord = new HashSet<>();
    private Map<Integer, Boolean> mSelectMap = new HashMap<>();

    /**
     * A missing list under the RecordModel key leaves the selection empty.
     */
    public SelectRecordMvpController(Bundle args) {
        ArrayList<RecordModel> selectedRecord = args.getParcelableArrayList(
                BundleKey.RecordModel.name());

        if (selectedRecord != null) {
            mSelectedRecord.addAll(selectedRecord);
        }
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.select_record, container, false);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.select_record_title);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        setHasOptionsMenu(true);
        // Because loading runs on each attach, the list is fetched again whenever the controller
        // returns to the screen, and setData re-matches the selection each time.
        getPresenter().loadRecord();
    }

    @Override
    public boolean handleBack() {
        // Before the default back handling runs, the selection goes to the controller one below
        // this one in the backstack, cast to ProjectMvpController, so the backstack needs at least
        // two entries or get(size - 2) throws. A new list is passed, so later changes to the set
        // here do not reach it.
        if (mSelectedRecord.size() >= 0) {
            // Pass the selected records back to the previous controller
            List<RouterTransaction> TrArray = getRouter().getBackstack();
            ProjectMvpController controller = (ProjectMvpController)
                    TrArray.get(TrArray.size() - 2).controller();

            controller.setRecords(new ArrayList<>(mSelectedRecord));
        }

        return super.handleBack();
    }

    @NonNull
    @Override
    public SelectRecordMvpPresenter createPresenter() {
        return new SelectRecordMvpPresenter();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search, menu);
        // The search item's action view is the AppCompat SearchView, and its searchable info comes
        // from the hosting activity's component.
        final SearchView searchView = (SearchView)
                MenuItemCompat.getActionView(menu.findItem(R.id.action_search));

        SearchManager searchManager = (SearchManager)
                getApplicationContext().getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Both callbacks filter, so the list narrows as the user types; returning false leaves
            // SearchView's own handling of the event in place.
            @Override
            public boolean onQueryTextSubmit(String query) {
                filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The search item is consumed with no action here; the query listener does the
            // filtering.
            case R.id.action_search:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Methods from View
     **/
    @Override
    public void setData(List<RecordModel> data) {
        // The view starts as the full list itself, not a copy, so no filter is active after a
        // load.
        mRecordListAll = data;
        mRecordList = data;
        mRecordItemList = RecordListItemModelMapper.convert(data);

        // Re-map previously selected records onto the loaded instances by UUID
        Set<Object> selectedUUID = new HashSet<>();
        for (RecordModel record : mSelectedRecord) {
            selectedUUID.add(record.getUUID());
        }

        // Bundle records can be other instances than the loaded ones, so the set is rebuilt from
        // loaded records whose UUID matches. Example: the bundle held UUIDs A and C and the load
        // returns A and B; the set then holds only the loaded A, and C drops out because it was
        // not loaded.
        mSelectedRecord.clear();
        for (RecordModel searchRecord : mRecordList) {
            if (selectedUUID.contains(searchRecord.getUUID())) {
                mSelectedRecord.add(searchRecord);
            }
        }
    }

    @Override
    public void showContent() {
        // A null or empty view shows the no-records text instead of the list.
        if (mRecordList == null || mRecordList.isEmpty()) {
            mTextViewEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mTextViewEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are built each time content is shown.
            refreshRecyclerView();
        }
    }

    /**
     * The position indexes mRecordList, the filtered view, so the record flipped is the one shown
     * in that row; contains and remove use the set's equality for RecordModel.
     */
    private void toggle(int position) {
        RecordModel record = mRecordList.get(position);

        if (mSelectedRecord.contains(record)) {
            mSelectedRecord.remove(record);
        } else {
            mSelectedRecord.add(record);
        }
    }

    private void refreshRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter reads the current standard in its constructor, so a change of standard
        // appears after the next showContent.
        mRecyclerView.setAdapter(new RecordAdapter());
    }

    private void filter(String text) {
        // Null or empty text restores the full list. Otherwise a record stays if its measure name
        // contains the text, case-sensitively: "Off" keeps "Office 2" but not "office". With
        // nothing loaded yet, the result is an empty list.
        if (TextUtils.isEmpty(text)) {
            mRecordList = mRecordListAll;
        } else {
            mRecordList = new ArrayList<>();
            if (mRecordListAll != null) {
                for (RecordModel record : mRecordListAll) {
                    // match on measure name
                    if (record.getMeasureName().contains(text)) {
                        mRecordList.add(record);
                    }
                }
            }
        }

        // The items are remapped from the new view so adapter positions line up with mRecordList
        // again.
        mRecordItemList = RecordListItemModelMapper.convert(mRecordList);
        // The adapter is only set once records have been shown
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Rows are bound from mRecordItemList while selection is looked up in mRecordList at the same
     * position, so the two lists have to match in length and order.
     */
    class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
        private final StandardModel mStandardModel;

        public RecordAdapter() {
            mStandardModel = CurrentStandardHelper.INSTANCE.getCurrentStandard();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.selectable_record_item2, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            final RecordListItemModel record = mRecordItemList.get(position);

            viewHolder.tvName.setText(record.getName());
            viewHolder.tvTime.setText(DataFormat.SIMPLE_DATE_FORMAT.format(record.getCalendar().getTime()));

            // A null or empty photo clears the image, so a recycled row does not keep the previous
            // record's picture.
            if (record.getPhoto() != null && record.getPhoto().length != 0) {
                viewHolder.ivRecordImage.setImageBitmap(
                        BitmapUtil.INSTANCE.convertByteArrayToBitMap(record.getPhoto()));
            } else {
                viewHolder.ivRecordImage.setImageDrawable(null);
            }

            // Without a current standard, the comparison texts and icons are hidden; the
            // visibility of the plain metric icons is left as it was.
            if (mStandardModel == null) {
                viewHolder.ivRecordCCTDesc.setVisibility(View.GONE);
                viewHolder.tvRecordCCTDesc.setVisibility(View.GONE);
                viewHolder.ivRecordRADesc.setVisibility(View.GONE);
                viewHolder.tvRecordRADesc.setVisibility(View.GONE);
                viewHolder.ivRecordLUXDesc.setVisibility(View.GONE);
                viewHolder.tvRecordLUXDesc.setVisibility(View.GONE);
            } else {
                viewHolder.ivRecordCCT.setVisibility(View.VISIBLE);
                viewHolder.ivRecordCCTDesc.setVisibility(View.VISIBLE);
                // For CCT, RA and LUX alike, a standard value other than -9999 makes the record's
                // value, cast to int, go through that metric's comparison strategy, whose result
                // supplies the text and icon; otherwise only icon_na is set and the text is left
                // as it was. The cast drops the fraction, so 3999.8 becomes 3999.
                if (mStandardModel.getCct() != -9999) {
                    CompareStrategy.CompareResult ccResult = LightSourceComparator.compare((int) record.getCCT(),
                            new CCTCompareStrategy(mStandardModel));
                    viewHolder.tvRecordCCTDesc.setText(ccResult.getStringId());
                    viewHolder.ivRecordCCTDesc.setImageResource(ccResult.getIconId());
                } else {
                    viewHolder.ivRecordCCTDesc.setImageResource(R.drawable.icon_na);
                }

                viewHolder.ivRecordRA.setVisibility(View.VISIBLE);
                viewHolder.ivRecordRADesc.setVisibility(View.VISIBLE);
                if (mStandardModel.getRa() != -9999) {
                    CompareStrategy.CompareResult raResult = LightSourceComparator.compare((int) record.getRA(),
                            new RACompareStrategy(mStandardModel));
                    viewHolder.tvRecordRADesc.setText(raResult.getStringId());
                    viewHolder.ivRecordRADesc.setImageResource(raResult.getIconId());
                } else {
                    viewHolder.ivRecordRADesc.setImageResource(R.drawable.icon_na);
                }

                viewHolder.ivRecordLUX.setVisibility(View.VISIBLE);
                viewHolder.ivRecordLUXDesc.setVisibility(View.VISIBLE);
                if (mStandardModel.getLux() != -9999) {
                    CompareStrategy.CompareResult luxResult = LightSourceComparator.compare((int) record.getLUX(),
                            new LUXCompareStrategy(mStandardModel));
                    viewHolder.tvRecordLUXDesc.setText(luxResult.getStringId());
                    viewHolder.ivRecordLUXDesc.setImageResource(luxResult.getIconId());
                } else {
                    viewHolder.ivRecordLUXDesc.setImageResource(R.drawable.icon_na);
                }
            }

            // A click flips the row's marker and then the record's membership in the selection;
            // position is the one captured when this row was bound.
            viewHolder.clContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.checkBox.isSelected()) {
                        viewHolder.checkBox.setSelected(false);
                        mSelectMap.put(position, false);
                    } else {
                        viewHolder.checkBox.setSelected(true);
                        mSelectMap.put(position, true);
                    }

                    toggle(position);
                }
            });

            // The marker is set from the selection set on every bind, so a recycled row shows the
            // state of its new record.
            if (mSelectedRecord.contains(mRecordList.get(position))) {
                viewHolder.checkBox.setSelected(true);
            } else {
                viewHolder.checkBox.setSelected(false);
            }
        }

        @Override
        public int getItemCount() {
            // There are zero rows until setData has run.
            return mRecordItemList == null ? 0 : mRecordItemList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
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

            /**
             * An ImageView whose selected state serves as the check mark.
             */
            @BindView(R.id.cbSelector)
            ImageView checkBox;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife fills the fields above from the row's view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
