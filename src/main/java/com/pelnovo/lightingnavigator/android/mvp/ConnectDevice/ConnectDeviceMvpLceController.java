/*
 * Shows the meters found by a scan, starts connecting or disconnecting them through the presenter,
 * and ticks the row of the connected meter. When the view is bound, it locks the drawer, sets up
 * the list, and shows a warning unless Bluetooth is on (and, from Android M on, GPS too). On
 * attach it asks the presenter to migrate meter profiles and fetch the connected meter's name. The
 * presenter delivers a list through setData and then showContent, which hands it to the adapter.
 * setConnectedMeterName stores the name that rows are compared against, and tapping a row asks the
 * presenter to toggle that meter.
 */
package com.pelnovo.lightingnavigator.android.mvp.ConnectDevice;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.model.entity.MeterListItem;
import com.pelnovo.lightingnavigator.android.mvp.BaseLceViewStateController;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.AbsLceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ConnectDeviceMvpLceController
        extends BaseLceViewStateController<TextView, List<MeterListItem>, ConnectDeviceMvpLceView,
                ConnectDeviceMvpLcePresenter>
        implements ConnectDeviceMvpLceView {

    @BindView(R.id.contentView)
    RecyclerView mRvMeterList;
    @BindView(R.id.loadingView)
    RelativeLayout mLoadingView;
    @BindView(R.id.tvWarnMessage)
    AutofitTextView mTvWarnMessage;
    private MeterListAdapter mAdapter;
    /**
     * Latest meter list from the presenter, returned by getData and read by the row click listener
     * to find the tapped meter's name.
     */
    private List<MeterListItem> mMeterListData;
    /**
     * Name of the connected meter, or an empty string after a failed connect or a disconnect. Each
     * row's check box is ticked when its device name equals this.
     */
    private String mCurrentConnectedMeterName;

    @Override
    public List<MeterListItem> getData() {
        return mMeterListData;
    }

    @Override
    public void setData(final List<MeterListItem> data) {
        mMeterListData = data;
    }

    @Override
    protected View inflateView(final LayoutInflater inflater, final ViewGroup container) {
        return inflater.inflate(R.layout.connect_device, container, false);
    }

    @Override
    protected void onViewBound(final View view) {
        super.onViewBound(view);

        DrawerLocker drawerLocker = (DrawerLocker) getActivity();
        drawerLocker.setDrawerEnabled(false);

        mRvMeterList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // A fresh adapter over an empty list is made only while no meter data has arrived yet.
        // Rows appear once showContent passes the list in.
        if (mMeterListData == null) {
            mAdapter = new MeterListAdapter();
        }
        mRvMeterList.setAdapter(mAdapter);

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // From Android M on, the warning stays hidden only when a Bluetooth adapter exists, it is
        // enabled and GPS is enabled. Before M, only Bluetooth is checked.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() && isLocationEnabled()) {
                mTvWarnMessage.setVisibility(View.GONE);
            } else {
                mTvWarnMessage.setVisibility(View.VISIBLE);
            }
        } else {
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                mTvWarnMessage.setVisibility(View.VISIBLE);
            } else {
                mTvWarnMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks the GPS provider only. Any exception from the lookup is printed and counts as
     * disabled, which makes the warning show.
     */
    private boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean isProviderEnabled = false;
        try {
            isProviderEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isProviderEnabled;
    }

    @Override
    protected void onAttach(final View view) {
        super.onAttach(view);

        // Runs on every attach. The profile check only acts while the stored version is 0, and the
        // connected name is fetched again so the check marks match the current connection.
        getPresenter().checkMeterProfileVersion(getActivity());
        getPresenter().getCurrentConnectedMeter();
    }

    @Override
    public void showContent() {
        super.showContent();
        // The adapter holds its own list reference, so the latest data must be handed over before
        // redrawing.
        mAdapter.updateData(mMeterListData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_connect_device);
    }

    @Override
    public ConnectDeviceMvpLcePresenter createPresenter() {
        return new ConnectDeviceMvpLcePresenter();
    }

    @Override
    public void loadData(final boolean pullToRefresh) {
        // pullToRefresh is not used, so every load goes through the presenter's meter list
        // request.
        getPresenter().loadData(getActivity());
    }

    @Override
    protected String getErrorMessage(final Throwable e, final boolean pullToRefresh) {
        return "TEST ERROR";
    }

    @Override
    public LceViewState<List<MeterListItem>, ConnectDeviceMvpLceView> createViewState() {
        // The empty body only makes the abstract AbsLceViewState class instantiable.
        return new AbsLceViewState<List<MeterListItem>, ConnectDeviceMvpLceView>() {
        };
    }

    @OnClick(R.id.btReScan)
    public void reScan() {
        // Switches to the LCE loading state first. The new list arrives later through setData and
        // showContent, or the presenter calls showError.
        showLoading(false);
        getPresenter().loadData(getActivity());
    }

    @Override
    public void launchLoading() {
        // This overlay is separate from the LCE loading state. The presenter shows it while a
        // connect or disconnect request runs.
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void setConnectedMeterName(final String name) {
        // Redraws every row so each check box follows the new name. An empty name unticks all rows
        // whose device name is not empty.
        mCurrentConnectedMeterName = name;
        mRvMeterList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Adapter over a list reference that only updateData replaces. Every row shares the one click
     * listener.
     */
    class MeterListAdapter extends RecyclerView.Adapter<MeterListAdapter.MeterListItemViewHolder> {

        private final View.OnClickListener mOnClickListener = new RecyclerViewOnClickListener();
        private List<MeterListItem> mMeterListItemList;

        MeterListAdapter(final List<MeterListItem> meterListItemList) {
            mMeterListItemList = meterListItemList;
        }

        MeterListAdapter() {
            this(new ArrayList<MeterListItem>());
        }

        void updateData(final List<MeterListItem> meterListItemList) {
            mMeterListItemList = meterListItemList;
        }

        @NonNull
        @Override
        public MeterListItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meter_list_item, parent, false);
            view.setOnClickListener(mOnClickListener);
            return new MeterListItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final MeterListItemViewHolder holder, final int position) {
            MeterListItem meterListItem = mMeterListItemList.get(position);
            holder.tvName.setText(meterListItem.getDeviceName());
            // A null connected name never equals a device name, so the box stays unticked.
            holder.cbConnectIndicator.setChecked(meterListItem.getDeviceName().equals(mCurrentConnectedMeterName));
            // The check box only displays state, so taps fall through to the row's click listener.
            holder.cbConnectIndicator.setClickable(false);
        }

        @Override
        public int getItemCount() {
            return mMeterListItemList.size();
        }

        class MeterListItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvMeterName)
            TextView tvName;

            @BindView(R.id.cbConnectIndicator)
            CheckBox cbConnectIndicator;

            MeterListItemViewHolder(@NonNull final View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        private class RecyclerViewOnClickListener implements View.OnClickListener {
            @Override
            public void onClick(final View v) {
                // Maps the tapped row view back to its layout position and reads the meter name at
                // that index in mMeterListData.
                int position = mRvMeterList.getChildLayoutPosition(v);
                getPresenter().checkMeterSelected(getActivity(), mMeterListData.get(position).getDeviceName());
                // Redraws at once. The check marks change again when the presenter reports the
                // result through setConnectedMeterName.
                notifyDataSetChanged();
            }
        }
    }
}
