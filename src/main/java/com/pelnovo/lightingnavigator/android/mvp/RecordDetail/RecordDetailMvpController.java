/*
 * Shows the detail screen for a saved record by reusing the measurement-result layout and parent
 * controller, then hiding the measure, filter and next icons and showing the standard-filter panel
 * instead. The constructor reads a UUID and a RecordModel from the arguments Bundle. The options
 * menu adds share and info items, and the info item forwards those two values in a new Bundle to
 * the introduction screen through the navigator. Each time the view attaches, the filter panel's
 * views, the current standard and the router are handed to FilterDialog.recordSingleFilter.
 */
package com.pelnovo.lightingnavigator.android.mvp.RecordDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.mvp.MeasureResult.MeasureResultMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BundleBuilder;
import com.pelnovo.lightingnavigator.android.util.CurrentStandardHelper;
import com.pelnovo.lightingnavigator.android.util.FilterDialog;

public class RecordDetailMvpController extends MeasureResultMvpController {

    @BindView(R.id.ivMeasure) ImageView mIvMeasure;
    @BindView(R.id.ivFilter) ImageView mIvFilter;
    @BindView(R.id.ivNext) ImageView mIvNext;

    // standard filter
    @BindView(R.id.standard) LinearLayout mStandardContainer;
    @BindView(R.id.tvFilterStandardName) TextView mTvFilterStandardName;
    @BindView(R.id.tvFilterCategoryFirst) TextView mTvFilterCategoryFirst;
    @BindView(R.id.tvFilterCategorySecond) TextView mTvFilterCategorySecond;
    @BindView(R.id.tvFilterStandardCCT) TextView mTvFilterStandardCCT;
    @BindView(R.id.tvFilterStandardRA) TextView mTvFilterStandardRA;
    @BindView(R.id.tvFilterStandardLUX) TextView mTvFilterStandardLUX;
    @BindView(R.id.tvFilterStandardR9) TextView mTvFilterStandardR9;
    @BindView(R.id.tvFilterStandardSDCM) TextView mTvFilterStandardSDCM;
    @BindView(R.id.standard_filter)
    ImageButton mIbFilter;

    /**
     * Read once in the constructor and only forwarded to the info screen. Bundle.getString returns
     * null when the key is absent, so this can be null.
     */
    private final String mUUID;
    /**
     * Taken from the same Bundle as the UUID and passed on unchanged to the info screen. It stays
     * null when the Bundle holds no parcelable under this key.
     */
    private RecordModel mRecordModel = null;


    public RecordDetailMvpController(Bundle args) {
        super(args);
        mUUID = args.getString(BundleKey.UUID.name());
        mRecordModel = args.getParcelable(BundleKey.RecordModel.name());
    }

    @Override
    protected void init() {
        // Without this flag the controller never receives onCreateOptionsMenu or
        // onOptionsItemSelected, so the share and info items would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The parent builds its menu first, and the share_info items are then appended to whatever
        // it added.
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.share_info, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                return true;
            case R.id.action_info:
                // The new Bundle uses the same two keys the constructor reads, so the next screen
                // can read the record with the same BundleKey names.
                Bundle args = new BundleBuilder(new Bundle())
                        .putString(BundleKey.UUID.name(), mUUID)
                        .putParcelable(BundleKey.RecordModel.name(), mRecordModel)
                        .build();

                NavigatorSingleton.INSTANCE.showIntroduction(getRouter(), args);
                return true;
            default:
                // Any item id other than share or info is left to the parent controller.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching to the caller; with true, inflate would return the
        // container instead of the layout root.
        return inflater.inflate(R.layout.measure_result, container, false);
    }

    @Override
    protected void onAttach(View view) {
        // The parent's attach work runs first, so the visibility changes below override its
        // settings. INVISIBLE hides the icons but keeps their layout space, unlike GONE.
        super.onAttach(view);
        mIvFilter.setVisibility(View.INVISIBLE);
        mIvMeasure.setVisibility(View.INVISIBLE);
        mIvNext.setVisibility(View.INVISIBLE);
        mStandardContainer.setVisibility(View.VISIBLE);

        // The current standard is looked up again on every attach, so the panel reflects any
        // change made since the last time it was shown.
        FilterDialog.recordSingleFilter(getActivity(), CurrentStandardHelper.INSTANCE.getCurrentStandard(),
                mTvFilterStandardName, mTvFilterCategoryFirst, mTvFilterCategorySecond, mTvFilterStandardCCT, mTvFilterStandardRA,
                mTvFilterStandardLUX, mTvFilterStandardR9, mTvFilterStandardSDCM, mIbFilter, getRouter());
    }
}
