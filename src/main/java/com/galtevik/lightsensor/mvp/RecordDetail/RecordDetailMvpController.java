/*
 * Shows a saved record on the shared measurement-result layout, reusing the measurement-result
 * screen it extends and changing only what differs. The constructor reads the record's UUID and
 * RecordModel from the arguments bundle. init turns on the options menu so the menu callbacks run.
 * onAttach hides the measure, filter and next icons and fills the standard panel for the current
 * app-wide standard. The info menu item passes the same UUID and record on to the introduction
 * screen through the navigator.
 */
package com.galtevik.lightsensor.mvp.RecordDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.data.local.model.RecordModel;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.mvp.MeasureResult.MeasureResultMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.BundleBuilder;
import com.galtevik.lightsensor.util.CurrentStandardHelper;
import com.galtevik.lightsensor.util.FilterDialog;

public class RecordDetailMvpController extends MeasureResultMvpController {
    @BindView(R.id.ivMeasure)
    ImageView mIvMeasure;
    @BindView(R.id.ivFilter)
    ImageView mIvFilter;
    @BindView(R.id.ivNext)
    ImageView mIvNext;
    @BindView(R.id.standard)
    LinearLayout mStandardContainer;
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
    @BindView(R.id.standard_filter)
    ImageButton mIbFilter;

    /**
     * Stays null when the bundle has no parcelable under this key, and is forwarded to the next
     * screen as it is.
     */
    private RecordModel mRecordModel = null;
    private final String mUUID;

    public RecordDetailMvpController(Bundle args) {
        super(args);
        // Keys are the BundleKey enum constant names, so whoever opens this screen must store its
        // values under those same names.
        mUUID = args.getString(BundleKey.UUID.name());
        mRecordModel = args.getParcelable(BundleKey.RecordModel.name());
    }

    @Override
    protected void init() {
        // Without this flag the router never calls onCreateOptionsMenu or onOptionsItemSelected,
        // so the share and info items would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The superclass adds its items first, and the share_info items are appended after them.
        inflater.inflate(R.menu.share_info, menu);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_info:
                // A fresh bundle holds only these two keys, not every entry of the original
                // arguments.
                Bundle bundle = new BundleBuilder(new Bundle())
                        .putString(BundleKey.UUID.name(), mUUID)
                        .putParcelable(BundleKey.RecordModel.name(), mRecordModel)
                        .build();

                NavigatorSingleton.INSTANCE.showIntroduction(getRouter(), bundle);
                return true;
            case R.id.action_share:

                return true;
        }

        // Items not handled here fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.measure_result, container, false);
    }

    @Override
    protected void onAttach(View View) {
        // The parent's attach logic runs first, so the visibility settings below take precedence
        // over it.
        super.onAttach(View);


        //Standard
        mIvFilter.setVisibility(View.INVISIBLE);
        // INVISIBLE keeps each icon's layout space, so the surrounding views do not shift. Here
        // View is the parameter, but INVISIBLE is a static constant and resolves the same.
        mIvMeasure.setVisibility(View.INVISIBLE);
        mIvNext.setVisibility(View.INVISIBLE);
        mStandardContainer.setVisibility(View.VISIBLE);

        // Fills the standard panel's text views and filter button for the standard currently
        // selected in CurrentStandardHelper. The router is passed along so the button can
        // navigate.
        FilterDialog.recordSingleFilter(getActivity(), CurrentStandardHelper.INSTANCE.getCurrentStandard(),
                mTvFilterStandardName, mTvFilterCategoryFirst, mTvFilterCategorySecond, mTvFilterStandardCCT,
                mTvFilterStandardRA, mTvFilterStandardLUX, mTvFilterStandardR9,
                mTvFilterStandardSDCM, mIbFilter, getRouter());

    }
}
