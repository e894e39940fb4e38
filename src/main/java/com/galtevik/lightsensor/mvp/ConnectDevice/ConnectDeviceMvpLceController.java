/*
 * Shows a list of meters, lets the user connect or disconnect one by tapping its row, and warns
 * when Bluetooth is off (and, from API 23, when location is off). The controller is the Mosby LCE
 * view. loadData and the rescan button ask the presenter for the list, and the presenter returns
 * it through setData followed by showContent, which hands the stored list to the adapter. The
 * presenter also reports the connected meter's name through setConnectedMeterName, and the adapter
 * reads that field to tick the matching row. A separate overlay is shown through launchLoading and
 * dismissLoading while a connect or disconnect runs.
 */
package com.galtevik.lightsensor.mvp.ConnectDevice;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.model.entity.MeterListItem;
import com.galtevik.lightsensor.mvp.BaseLceViewStateController;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ConnectDeviceMvpLceController extends BaseLceViewStateController<TextView,
        List<MeterListItem>, ConnectDeviceMvpLceView, ConnectDeviceMvpLcePresenter> implements ConnectDeviceMvpLceView {

    @BindView(R.id.contentView)
    RecyclerView mRvMeterList;

    @BindView(R.id.loadingView)
    RelativeLayout mLoadingView;

    @BindView(R.id.tvWarnMessage)
    AutofitTextView mTvWarnMessage;

    /**
     * Null until the presenter first reports a name; the presenter sets it to an empty string
     * after a failed connect or a successful disconnect.
     */
    private String mCurrentConnectedMeterName;

    /**
     * Latest list from the presenter, also exposed to the view state through getData; row clicks
     * index into this list, so it must match what the adapter shows.
     */
    private List<MeterListItem> mMeterListData;

    private MeterListAdapter mAdapter;

    @Override
    public List<MeterListItem> getData() {
        return mMeterListData;
    }

    @Override
    public void setData(List<MeterListItem> data) {
        this.mMeterListData = data;
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.connect_device, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        ((DrawerLocker)getActivity()).setDrawerEnabled(false);

        mRvMeterList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The adapter is created only while no list is stored yet, as on first bind, and starts
        // empty until showContent passes in the loaded data.
        if (mMeterListData == null) {
            mAdapter = new MeterListAdapter();
        }
        mRvMeterList.setAdapter(mAdapter);

        // getDefaultAdapter returns null on devices without Bluetooth, which is handled the same
        // as Bluetooth being switched off.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // From API 23 the warning also appears when location is off; below that only Bluetooth is
        // checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (adapter == null || !adapter.isEnabled() || !isLocationEnabled()) {
                mTvWarnMessage.setVisibility(View.VISIBLE);
            } else {
                mTvWarnMessage.setVisibility(View.GONE);
            }
        } else { // android sdk < 23, only check bluetooth
            if (adapter == null || !adapter.isEnabled()) {
                mTvWarnMessage.setVisibility(View.VISIBLE);
            } else {
                mTvWarnMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On API 19 and later, any location mode other than OFF counts as enabled and a missing
     * setting counts as disabled. Older versions fall back to the allowed-providers string, where
     * a null or empty value means no provider is allowed.
     */
    private boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(getApplicationContext().getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
        String locationProviders = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        return !TextUtils.isEmpty(locationProviders);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);

        // Runs on every attach: stored meter profiles are checked for the old version first, then
        // the connected meter's name is requested; it arrives later through setConnectedMeterName.
        getPresenter().checkMeterProfileVersion(getActivity());
        getPresenter().getCurrentConnectedMeter();
    }

    @Override
    public void showContent() {
        super.showContent();
        // The adapter keeps its own list reference, so the stored data must be handed over before
        // the full redraw.
        mAdapter.updateData(mMeterListData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_connect_device);
    }

    @Override
    @NonNull
    public ConnectDeviceMvpLcePresenter createPresenter() {
        return new ConnectDeviceMvpLcePresenter();
    }

    /**
     * Part of the MvpLceView contract; pullToRefresh is not used and the same load as the rescan
     * button runs.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        getPresenter().loadData(getActivity());
    }

    @NonNull
    @Override
    public LceViewState<List<MeterListItem>, ConnectDeviceMvpLceView> createViewState() {
        // An empty anonymous subclass is enough because AbsLceViewState is abstract but already
        // implements the state handling.
        return new AbsLceViewState<List<MeterListItem>, ConnectDeviceMvpLceView>() {
        };
    }

    @OnClick(R.id.btReScan)
    public void reScan() {
        // Switches to the loading state first; the new list comes back through setData and
        // showContent, or the load ends in showError.
        showLoading(false);
        getPresenter().loadData(getActivity());
    }


    @Override
    public void launchLoading() {
        // This overlay is separate from the LCE loading view; the presenter shows it only around
        // connect and disconnect.
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        mLoadingView.setVisibility(View.GONE);
    }


    @Override
    public void setConnectedMeterName(String meterName) {
        mCurrentConnectedMeterName = meterName;
        // Redraws every row so the tick moves to the row whose name equals the new value.
        mRvMeterList.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return "TEST ERROR";
    }

    /**
     * Keeps its own list reference, replaced through updateData, and one click listener shared by
     * all rows.
     */
    class MeterListAdapter extends RecyclerView.Adapter<MeterListAdapter.MeterListItemViewHolder> {

        private List<MeterListItem> mMeterListItemList;

        /**
         * The same instance is set on every row view created in onCreateViewHolder.
         */
        private final View.OnClickListener mOnClickListener = new RecyclerViewOnClickListener();

        MeterListAdapter(List<MeterListItem> mMeterListItemList) {
            this.mMeterListItemList = mMeterListItemList;
        }

        MeterListAdapter() {
            // Starting with an empty list makes getItemCount return zero before the first
            // showContent.
            this(new ArrayList<>());
        }

        void updateData(List<MeterListItem> meterListItemList){
            this.mMeterListItemList = meterListItemList;
        }

        @Override
        public MeterListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.meter_list_item, parent, false);
            view.setOnClickListener(mOnClickListener);
            return new MeterListItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MeterListItemViewHolder holder, int position) {
            final MeterListItem meterListItem = mMeterListItemList.get(position);
            holder.tvName.setText(meterListItem.getDeviceName());
            // equals is called on the row's name, so a null connected name leaves every row
            // unticked.
            holder.cbConnectIndicator.setChecked(meterListItem.getDeviceName().equals(mCurrentConnectedMeterName));
            // Not clickable, so the checkbox only reflects connection state and the user cannot
            // toggle it.
            holder.cbConnectIndicator.setClickable(false);
        }

        @Override
        public int getItemCount() {
            return mMeterListItemList.size();
        }

        /**
         * Holds one row's name text and connection checkbox, which ButterKnife binds when the
         * holder is created.
         */
        class MeterListItemViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tvMeterName)
            TextView tvName;

            @BindView(R.id.cbConnectIndicator)
            CheckBox cbConnectIndicator;

            MeterListItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        private class RecyclerViewOnClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // Maps the tapped row view back to its position, which is then used as an index
                // into the controller's list.
                int position = mRvMeterList.getChildLayoutPosition(v);
                // The presenter chooses between connect, disconnect, or disconnect then connect,
                // based on the meter currently connected.
                getPresenter().checkMeterSelected(getActivity(), mMeterListData.get(position).getDeviceName());

                // This redraw happens right away; the tick moves only once the presenter later
                // calls setConnectedMeterName.
                notifyDataSetChanged();
            }

        }
    }
}
