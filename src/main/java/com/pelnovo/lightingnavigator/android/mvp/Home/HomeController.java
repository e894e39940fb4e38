/*
 * Drives the home screen: on each attach it asks the presenter to load saved records, then shows
 * either a pager of up to five chart pages or a logo image. A menu icon and a battery icon show
 * whether a spectrum meter is connected. The presenter calls back through the HomeView methods. A
 * battery level read from the meter is drawn at once and later replaced by one fetched
 * asynchronously. The buttons and the devices menu item hand navigation to NavigatorSingleton with
 * this controller's router.
 */
package com.pelnovo.lightingnavigator.android.mvp.Home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnovo.lightingnavigator.android.DrawerLocker;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.model.entity.Measurement;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.mvp.BaseMvpController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BundleBuilder;
import com.pelnovo.lightingnavigator.android.util.DataFormat;
import com.pelnovo.lightingnavigator.android.view.WebView.EvaluationChartView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class HomeController extends BaseMvpController<HomeView, HomePresenter> implements HomeView {

    @BindView(R.id.ivMainPicture)
    ImageView mIvMainPicture;
    @BindView(R.id.ViewPager)
    ViewPager mViewPager;
    @BindView(R.id.vpIndicator)
    CirclePageIndicator mVpIndicator;
    @BindView(R.id.ivBattery)
    ImageView mIvBattery;
    /**
     * Enabling the options menu here is what lets the menu callbacks below be called at all.
     */
    public HomeController() {
        super();
        setHasOptionsMenu(true);
    }

    /* Options Menu*/
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.device, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_devices:
                NavigatorSingleton.INSTANCE.showConnectDevice(getRouter());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The icon shows the linked or unlinked state and is recomputed each time the menu is
        // invalidated, as onAttach does.
        int connect = getPresenter().isMeterConnected()? R.drawable.btn_device : R.drawable.btn_device_unlink;
        // Only the first menu item is checked, so the icon changes only when the devices action is
        // the first item of the inflated menu.
        if(menu.getItem(0).getItemId() == R.id.action_devices){
            menu.getItem(0).setIcon(connect);
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.home, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // The host activity must implement DrawerLocker, or the cast that follows throws
        // ClassCastException; the home screen turns the navigation drawer back on.
        super.onViewBound(view);
        ((DrawerLocker) getActivity()).setDrawerEnabled(true);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Order matters: records load asynchronously, the menu is invalidated so its meter icon is
        // redrawn, the battery icon is drawn at once from the meter's stored level, and a fresh
        // reading is then requested whose result arrives through invalidateBattery(int).
        getPresenter().loadRecord();
        getActivity().invalidateOptionsMenu();
        //Set Battery State
        invalidateBattery();
        //Measure Battery
        getPresenter().retrieveBattery(getActivity());
    }

    /**
     * Sets visibility as well as the level icon; with no connected meter the icon is hidden but
     * keeps its space, because it is INVISIBLE rather than GONE.
     */
    public void invalidateBattery() {
        if(getPresenter().isMeterConnected()){
            mIvBattery.setVisibility(View.VISIBLE);
            drawBatteryMeter(getPresenter().getMeterBattery());
        }else{
            mIvBattery.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Maps a percentage to one of four icons: 76–100 gives icon 01, 51–75 icon 02 and 26–50 icon
     * 03. Anything else gives icon 04, including 0, negatives and values above 100. For example,
     * 60 fails the first test and passes the second, so icon 02 is shown.
     */
    private void drawBatteryMeter(int battery) {
        if (battery <= 100 && battery > 75){
            mIvBattery.setImageResource(R.drawable.icon_battery_01);
        }else if(battery <= 75 && battery > 50){
            mIvBattery.setImageResource(R.drawable.icon_battery_02);
        }else if(battery <= 50 && battery > 25){
            mIvBattery.setImageResource(R.drawable.icon_battery_03);
        }else{
            mIvBattery.setImageResource(R.drawable.icon_battery_04);
        }
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.title_home);
    }

    @OnClick({R.id.ivCompare, R.id.ivMeasure, R.id.ivRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCompare:
                NavigatorSingleton.INSTANCE.showComparison(getRouter());
                break;
            case R.id.ivMeasure:
                NavigatorSingleton.INSTANCE.showMeasure(getRouter());
                break;
            case R.id.ivRecord:
                NavigatorSingleton.INSTANCE.showRecord(getRouter());
                break;
        }
    }

    @Override
    public void showPager(List<RecordModel> recordList) {
        // Swaps the logo for the pager; a new adapter is created on each call, so every attach
        // rebuilds all pages.
        mViewPager.setVisibility(View.VISIBLE);
        mVpIndicator.setVisibility(View.VISIBLE);
        mIvMainPicture.setVisibility(View.GONE);
        mViewPager.setAdapter(new ChartAdapter(recordList));
        mVpIndicator.setViewPager(mViewPager);
    }

    @Override
    public void showLogo() {
        mViewPager.setVisibility(View.GONE);
        mVpIndicator.setVisibility(View.GONE);
        mIvMainPicture.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike invalidateBattery(), this only redraws the level and leaves visibility alone, so it
     * relies on the icon having been made visible in the connected case.
     */
    @Override
    public void invalidateBattery(int battery) {
        drawBatteryMeter(battery);
    }

    // Inner Class //
    private class ChartAdapter extends PagerAdapter {
        /**
         * Only the first five records of the list get pages; getCount ignores the rest.
         */
        private static final int MAX_RECORD_SIZE = 5;
        /**
         * Milliseconds between down and up within which a touch counts as a tap rather than a
         * scroll or swipe.
         */
        private static final long MAX_TOUCH_DURATION = 100;
        List<RecordModel> mRecordModelList;
        /**
         * One down time is shared by every page of this adapter; ACTION_DOWN writes it and
         * ACTION_UP reads it.
         */
        private long mDownTime;

        public ChartAdapter(List<RecordModel> recordModelList) {
            mRecordModelList = recordModelList;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecordModel recordModel = mRecordModelList.get(position);
            ViewGroup layout = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.home_pager_layout, container, false);
            EvaluationChartView webView = (EvaluationChartView) layout.findViewById(R.id.webView);
            //set chart
            webView.createChart(recordModel
                                        .getMeasurement()
                                        .getRawData());
            ((TextView)layout.findViewById(R.id.tvPagerRecordName)).setText(recordModel.getMeasureName());
            ((TextView)layout.findViewById(R.id.tvPagerRecordTime)).setText(DataFormat.SIMPLE_DATE_FORMAT.format(recordModel.getSavedAt()));
            // The page is added here and removed in destroyItem; the layout itself is returned as
            // the page key that isViewFromObject compares.
            container.addView(layout);
            // A short tap on the chart opens the record detail
            webView.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        mDownTime = event.getEventTime();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // For example, a down at 1000 ms and an up at 1080 ms give 80 ≤ 100 and
                        // open the record, while an up at 1150 ms gives 150 and does nothing.
                        if ((event.getEventTime() - mDownTime) <= MAX_TOUCH_DURATION) {
                            showRecord(recordModel);
                        }break;
                    }
                }
                // Returning false leaves the event unconsumed, so the chart view and the pager
                // still receive it for scrolling and swiping.
                return false;
            });
            return layout;
        }

        private void showRecord(RecordModel recordModel) {
            Measurement measurement = recordModel.getMeasurement();

            // Copies the stored measurement's values into a MeasurementModel, which goes into the
            // bundle as a Parcelable together with the record's UUID.
            MeasurementModel measurementModel = new MeasurementModel();
            measurementModel.setRawData(measurement.getRawData());
            measurementModel.setCCT(measurement.getCCT());
            measurementModel.setRA(measurement.getRA());
            measurementModel.setLUX(measurement.getLUX());
            measurementModel.setR9(measurement.getR9());
            measurementModel.setSDCM(measurement.getSDCM());
            measurementModel.setmSDCMContent(measurement.getSDCMContent());
            Bundle bundle = new BundleBuilder(new Bundle())
                    .putString(BundleKey.UUID.name(), recordModel.getUUID())
                    .putParcelable(BundleKey.Measurement.name(), measurementModel)
                    .build();
            NavigatorSingleton.INSTANCE.showRecordDetail(getRouter(), bundle);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Equivalent to min(size, 5): a list of 3 gives 3 pages, and a list of 8 gives 5.
            int size = mRecordModelList.size();
            if(size >= MAX_RECORD_SIZE){
                return MAX_RECORD_SIZE;
            }else{
                return size;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
