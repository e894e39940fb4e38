/*
 * Drives the home screen: it shows either a logo or a pager of up to five saved-record charts, a
 * battery icon for the connected meter, and buttons plus a menu action that open other screens.
 * Each time the view attaches, it asks the presenter to load records, and the presenter answers
 * through showPager or showLogo. Attaching also refreshes the menu icon and the battery state. The
 * battery is drawn first from the presenter's cached meter value, then redrawn when the
 * asynchronous battery request returns through invalidateBattery(int). The inner pager adapter
 * builds one chart page per record and turns a short tap into navigation to that record's detail
 * screen.
 */
package com.galtevik.lightsensor.mvp.Home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevik.lightsensor.DrawerLocker;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.data.local.model.RecordModel;
import com.galtevik.lightsensor.definition.BundleKey;
import com.galtevik.lightsensor.model.entity.Measurement;
import com.galtevik.lightsensor.model.entity.MeasurementModel;
import com.galtevik.lightsensor.mvp.BaseMvpController;
import com.galtevik.lightsensor.navigation.NavigatorSingleton;
import com.galtevik.lightsensor.util.BundleBuilder;
import com.galtevik.lightsensor.util.DataFormat;
import com.galtevik.lightsensor.view.WebView.EvaluationChartView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class HomeController extends BaseMvpController<HomeView, HomePresenter> implements HomeView {

    @BindView(R.id.ivMainPicture) ImageView mIvMainPicture;
    @BindView(R.id.ViewPager) ViewPager mViewPager;
    @BindView(R.id.vpIndicator) CirclePageIndicator mVpIndicator;
    @BindView(R.id.ivBattery) ImageView mIvBattery;

    /**
     * Enabling the options menu here is what makes the host call onCreateOptionsMenu and
     * onPrepareOptionsMenu for this controller.
     */
    public HomeController() {
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.device, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            //light device icon was clicked
            case R.id.action_devices:
                NavigatorSingleton.INSTANCE.showConnectDevice(getRouter());
                return true;
            default:
                // Other ids fall through to the base handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The icon reflects the connection state at the moment the menu is prepared; onAttach
        // forces this to run again by invalidating the menu.
        int id = (getPresenter().isMeterConnected())? R.drawable.btn_device : R.drawable.btn_device_unlink;

        // Only the first menu item is checked, and its icon is changed only if it is the devices
        // action.
        if (menu.getItem(0).getItemId() == R.id.action_devices) {
            menu.getItem(0).setIcon(id);
        }
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.home, container, false);
    }

    /**
     * The host activity must implement DrawerLocker, or the cast below throws ClassCastException.
     */
    @Override
    protected void onViewBound(@NonNull View view){
        super.onViewBound(view);

        //enable the navigation drawer
        ((DrawerLocker) getActivity()).setDrawerEnabled(true);
    }

    @Override protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        // Loading is asynchronous; the result arrives later through showPager or showLogo, and the
        // presenter drops it if the view has detached.
        getPresenter().loadRecord();

        //refresh the app bar status each time the view attaches
        ActivityCompat.invalidateOptionsMenu(getActivity());

        //if not connected, hide it, if is, get battery and retrieve it
        invalidateBattery();
        // The cached value drawn just above may be stale; this request redraws the icon through
        // invalidateBattery(int) when it succeeds, and does nothing when no meter is connected.
        getPresenter().retrieveBattery(getActivity());
    }

    /**
     * Synchronous refresh from the meter's cached battery level; INVISIBLE rather than GONE keeps
     * the icon's space in the layout, so nearby views do not shift.
     */
    public void invalidateBattery() {
        if (getPresenter().isMeterConnected()) {
            mIvBattery.setVisibility(View.VISIBLE);
            drawBatteryMeter(getPresenter().getMeterBattery());
        } else {
            mIvBattery.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps a percentage to one of four icons in quarter steps: 80 gives icon 01, 60 gives 02, 30
     * gives 03 and 10 gives 04. Anything outside 1..100, including 0, negatives and values above
     * 100, also falls into the last branch and shows icon 04.
     */
    private void drawBatteryMeter(int battery) {
        if (battery <= 100 && battery > 75) {
            mIvBattery.setImageResource(R.drawable.icon_battery_01);
        } else if (battery <= 75 && battery > 50) {
            mIvBattery.setImageResource(R.drawable.icon_battery_02);
        } else if (battery <= 50 && battery > 25) {
            mIvBattery.setImageResource(R.drawable.icon_battery_03);
        } else {
            mIvBattery.setImageResource(R.drawable.icon_battery_04);
        }
    }

    @NonNull @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override protected String getTitle() {
        return getResources().getString(R.string.title_home);
    }

    /**
     * The three buttons share one handler and are told apart by view id.
     */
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

    /**
     * This method and showLogo swap visibility so that either the pager with its indicator or the
     * logo picture is shown, never both. A new adapter is built on every call, so each attach
     * rebuilds the pages. The indicator is pointed at the pager after the adapter is set, so it
     * can read the page count.
     */
    @Override public void showPager(List<RecordModel> list) {
        mViewPager.setVisibility(View.VISIBLE);
        mVpIndicator.setVisibility(View.VISIBLE);
        mIvMainPicture.setVisibility(View.GONE);

        mViewPager.setAdapter(new ChartAdapter(list));
        mVpIndicator.setViewPager(mViewPager);
    }

    @Override public void showLogo() {
        mViewPager.setVisibility(View.GONE);
        mVpIndicator.setVisibility(View.GONE);
        mIvMainPicture.setVisibility(View.VISIBLE);
    }

    /**
     * Reached from the presenter's battery result; it only redraws the image and leaves visibility
     * as invalidateBattery() set it.
     */
    @Override
    public void invalidateBattery(int battery) {
        drawBatteryMeter(battery);
    }

    /**
     * Pages are keyed by their own root view: instantiateItem returns the inflated layout, and
     * isViewFromObject compares by identity. The adapter reads from the list it was given and
     * shows at most the first five records.
     */
    private class ChartAdapter extends PagerAdapter {

        /**
         * Longest press, in milliseconds of event time, that still counts as a tap.
         */
        private static final long MAX_TOUCH_DURATION = 100;
        private static final int MAX_RECORD_SIZE = 5;

        List<RecordModel> mRecordModelList;
        /**
         * One field shared by all pages; it holds the down time of the latest touch on any chart,
         * and the next up event reads it.
         */
        private long mDownTime;

        public ChartAdapter(List<RecordModel> list) {
            mRecordModelList = list;
        }

        @Override public Object instantiateItem(ViewGroup container, int position) {
            // Position stays below getCount, so at most index 4 is read, even from a longer list.
            final RecordModel model = mRecordModelList.get(position);
            ViewGroup layout = (ViewGroup) LayoutInflater.from(getActivity())
                                                         .inflate(R.layout.home_pager_layout, container, false);
            EvaluationChartView webView = (EvaluationChartView) layout.findViewById(R.id.webView);
            webView.createChart(model.getMeasurement().getRawData());
            ((TextView) layout.findViewById(R.id.tvPagerRecordName)).setText(model.getMeasureName());
            ((TextView) layout.findViewById(R.id.tvPagerRecordTime)).setText(DataFormat.SIMPLE_DATE_FORMAT.format(model.getSavedAt()));

            // The page is added to the container here; destroyItem removes the same view.
            container.addView(layout);

            // a short tap on the chart opens the record detail
            webView.setOnTouchListener((v, event) -> {
                // Returning false below leaves the event unconsumed, so the chart view still
                // receives scrolls and other touches.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownTime = event.getEventTime();
                        break;

                    case MotionEvent.ACTION_UP:
                        // Example: a down at 1000 ms and an up at 1080 ms is an 80 ms tap and
                        // opens the detail; an up at 1150 ms is 150 ms and is ignored.
                        if (event.getEventTime() - mDownTime <= MAX_TOUCH_DURATION) {
                            showRecord(model);
                        }
                        break;
                }
                return false;
            });

            return layout;
        }

        /**
         * Copies the stored measurement's values into a MeasurementModel so it can travel as a
         * Parcelable in the bundle, together with the record's UUID; the BundleKey enum names
         * serve as the keys.
         */
        private void showRecord(RecordModel model) {
            Measurement measurement = model.getMeasurement();
            MeasurementModel measurementModel = new MeasurementModel();
            measurementModel.setRawData(measurement.getRawData());
            measurementModel.setCCT(measurement.getCCT());
            measurementModel.setRA(measurement.getRA());
            measurementModel.setLUX(measurement.getLUX());
            measurementModel.setR9(measurement.getR9());
            measurementModel.setSDCM(measurement.getSDCM());
            measurementModel.setmSDCMContent(measurement.getSDCMContent());

            Bundle bundle = new BundleBuilder(new Bundle())
                    .putString(BundleKey.UUID.name(), model.getUUID())
                    .putParcelable(BundleKey.Measurement.name(), measurementModel)
                    .build();

            NavigatorSingleton.INSTANCE.showRecordDetail(getRouter(), bundle);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // instantiateItem added this layout, so removing it by reference undoes that step.
            container.removeView((View) object);
        }

        @Override public int getCount() {
            int size = mRecordModelList.size();
            // Example: with 8 records the pager shows 5 pages, and with 3 it shows 3; an empty
            // list gives 0, though showPager is only reached with a non-empty list.
            return (size >= MAX_RECORD_SIZE) ? MAX_RECORD_SIZE : size;
        }

        @Override public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }
    }

}
