/*
 * Checks Home's battery icon bands and its pager of recent records, running the app through
 * AppRun. Records come either from a real measurement, made with AppRun.record after the meter is
 * connected, or from the store helper, which writes them with AppRun.store. The tests then read
 * the ViewPager's pages. Because a ViewPager keeps views only for pages near the current one, the
 * page helper makes a position current before searching the pager's children for it. Presses are
 * sent as raw down and up events so that their length can be set exactly.
 */
package com.pelnovo.lightingnavigator.android.mvp.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.mvp.RecordDetail.RecordDetailMvpController;
import com.pelnovo.lightingnavigator.android.util.DataFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.realm.Realm;

/** Home's recent measurements and meter battery (the connected meter's icon and battery run in ConnectDeviceTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** The battery level picks one of four icons: 76-100, 51-75, 26-50 and anything else. */
    @Test
    public void batteryLevelsFallIntoFourBands() {
        MainActivity activity = AppRun.start();
        HomeController home = (HomeController) AppRun.top();
        ImageView battery = activity.findViewById(R.id.ivBattery);
        // Each pair is a level and the icon it must give; the levels sit on both edges of every
        // band, and 101, outside 0-100, falls to the last icon just as 25 and 0 do.
        int[][] bands = {{100, R.drawable.icon_battery_01}, {76, R.drawable.icon_battery_01},
                {75, R.drawable.icon_battery_02}, {51, R.drawable.icon_battery_02},
                {50, R.drawable.icon_battery_03}, {26, R.drawable.icon_battery_03},
                {25, R.drawable.icon_battery_04}, {0, R.drawable.icon_battery_04}, {101, R.drawable.icon_battery_04}};
        for (int[] band : bands) {
            // Called directly on HomeController with no meter connected, so only the mapping from
            // level to icon is tested.
            home.invalidateBattery(band[0]);
            assertEquals("level " + band[0], band[1], shadowOf(battery.getDrawable()).getCreatedFromResId());
        }
    }

    /** The logo until records are saved, then the measured records as chart pages with name and time; a tap opens one. */
    @Test
    public void measuredRecordsShowAsPagesThatOpenTheirRecord() {
        MainActivity activity = AppRun.start();
        // With no records saved, the logo shows and the pager is GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivMainPicture).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ViewPager).getVisibility());
        AppRun.connectMeter();
        // The measurement shown later must have a CCT of 2700 within 30, which ties this second
        // argument to the colour temperature.
        AppRun.record("Warm", 2700, 300);
        AppRun.record("Cool", 6500, 800);

        assertEquals(View.GONE, activity.findViewById(R.id.ivMainPicture).getVisibility());
        ViewPager pager = activity.findViewById(R.id.ViewPager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // The page order is not checked, so the names are matched with containsAll and the Warm
        // page is found by its index.
        List<String> names = names(pager);
        assertEquals(2, names.size());
        assertTrue(names.containsAll(Arrays.asList("Warm", "Cool")));
        View warm = page(pager, names.indexOf("Warm"));
        RecordModel stored = stored("Warm");
        // The page's time text must equal the stored savedAt formatted with
        // DataFormat.SIMPLE_DATE_FORMAT.
        assertEquals(DataFormat.SIMPLE_DATE_FORMAT.format(stored.getSavedAt()), text(warm, R.id.tvPagerRecordTime));
        ShadowWebView chart = shadowOf((android.webkit.WebView) warm.findViewById(R.id.webView));
        // The chart is loaded as data with the spectrum asset folder as its base URL, and the
        // record's raw data must appear in it wrapped as '[...]'.
        assertEquals("file:///android_asset/html/spectrum/", chart.getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(chart.getLastLoadDataWithBaseURL().data.contains("'[" + stored.getMeasurement().getRawData() + "]'"));

        // A 50 ms press is within the limit, so it must open the record's detail.
        touch(warm.findViewById(R.id.webView), 50);
        assertTrue(AppRun.top() instanceof RecordDetailMvpController);
        // The detail receives the record's UUID and its measurement in its arguments, under the
        // BundleKey names.
        assertEquals(stored.getUUID(), AppRun.top().getArgs().getString(BundleKey.UUID.name()));
        MeasurementModel shown = AppRun.top().getArgs().getParcelable(BundleKey.Measurement.name());
        assertEquals(2700, shown.getCCT(), 30);
        assertEquals(stored.getMeasurement().getRawData(), shown.getRawData());
    }

    /** Only the five newest records that belong to no project are pages, and only a press of at most 100 ms opens one. */
    @Test
    public void theFiveNewestStandAloneRecordsArePagesAndOnlyATapOpensOne() {
        MainActivity activity = AppRun.start();
        // savedAt is i minutes after the epoch, so R6 is the newest and R1, the sixth stand-alone
        // record, must drop off; the project record at minute 7 is newer than all of them and must
        // still be left out.
        for (int i = 1; i <= 6; i++) store("R" + i, null, i);
        store("In a project", "project-uuid", 7);
        // Home is left for Records and entered again, so the pager it shows is built after the
        // seven records were stored.
        AppRun.click(activity.findViewById(R.id.ivRecord));
        activity.onBackPressed();
        AppRun.settle();

        ViewPager pager = activity.findViewById(R.id.ViewPager);
        // The pages must run newest first.
        assertEquals(Arrays.asList("R6", "R5", "R4", "R3", "R2"), names(pager));
        // A 150 ms press on the last page is over the limit; a back stack of 1 means nothing was
        // pushed on top of Home.
        touch(page(pager, 4).findViewById(R.id.webView), 150);
        assertEquals(1, AppRun.router().getBackstackSize());
    }

    private static void store(String name, String projectUuid, long minute) {
        RecordModel record = new RecordModel();
        record.setUUID(name + "-uuid");
        record.setMeasureName(name);
        record.setProjectUUID(projectUuid);
        // minute * 60000 gives milliseconds, so minute 3 is 180000 ms after the epoch.
        record.setSavedAt(new Date(minute * 60000));
        MeasurementModel measurement = new MeasurementModel();
        // Every record gets the same raw data, because this test only checks names, order and
        // presses.
        measurement.setRawData("0.1 , 0.2 , 0.3");
        record.setMeasurement(measurement);
        AppRun.store(record);
    }

    private static RecordModel stored(String name) {
        // "mMeasureName" is the stored field's name as the Realm query uses it, not the getter's;
        // findFirst gives null when no record has that name.
        return Realm.getDefaultInstance().where(RecordModel.class).equalTo("mMeasureName", name).findFirst();
    }

    /** A finger put down on the view and lifted after the given milliseconds. */
    private static void touch(View view, long millis) {
        // Both events share the down time t, and the up event's time is t + millis, so the press
        // lasts millis by the events' clocks while no real time passes.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 10, 10, 0));
        AppRun.settle();
    }

    /** The pager's page at the position, made current. */
    private static View page(ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        AppRun.settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The position field of ViewPager.LayoutParams is read by reflection because the
            // children's order need not follow the adapter's positions.
            if ((int) ReflectionHelpers.getField(child.getLayoutParams(), "position") == position) return child;
        }
        // Reached if no child holds the position, even after making it current and settling.
        throw new AssertionError("no page " + position);
    }

    private static List<String> names(ViewPager pager) {
        List<String> names = new ArrayList<>();
        // Each call to page changes the current item, so when this returns the pager is left on
        // its last page.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) names.add(text(page(pager, i), R.id.tvPagerRecordName));
        return names;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
