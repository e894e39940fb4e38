/*
 * Changes each setting on the Settings screen reached through the drawer, leaves by Home and
 * reopens Settings to see the value kept, then follows it to the screen that uses it: units on the
 * measure screen, the GPS stamp on the record form and precise mode on the meter's task. The
 * activity field is set by each test from AppRun.start and is used by back and title; the other
 * helpers read the controller on top. tearDown finishes the app after every test.
 */
package com.pelnovo.lightingnavigator.android.mvp.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.ConnectDevice.ConnectDeviceMvpLceController;
import com.pelnovo.lightingnavigator.android.mvp.Home.HomeController;
import com.pelnovo.lightingnavigator.android.mvp.Introduction.IntroductionMvpController;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASMeterTask;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;
import com.pelnovo.simulation.SimulatedMeter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Settings from the app's start: each value changed here, read back when the
 * screen opens again, and its effect on the screen that reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Set at the start of each test; back and title need it.
     */
    private MainActivity activity;

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** Imperial units turn the standard's and the measured lux into fc and distances into ft. */
    @Test
    public void imperialUnitShowsFootCandlesAndFeet() {
        activity = AppRun.start();
        AppRun.drawer(R.id.nav_setting);
        // Leaving by Home and opening Settings again shows whether the choice was kept, not only
        // drawn.
        AppRun.click(view(R.id.rbImperial));
        AppRun.menu(R.id.action_home);
        AppRun.drawer(R.id.nav_setting);
        assertTrue(checked(R.id.rbImperial));
        assertFalse(checked(R.id.rbMetric));
        AppRun.menu(R.id.action_home);

        // Set before connecting, so the measure taken below reads this light.
        SimulatedMeter.setLight(3000, 538.2);
        AppRun.connectMeter();
        AppRun.click(activity.findViewById(R.id.ivMeasure));
        String measure = AppRun.texts(screen());
        // The whole screen text is the failure message, so a mismatch shows what was drawn.
        assertTrue(measure, measure.contains("Illuminance ≥ 50 fc\n"));
        assertTrue(measure, measure.contains("Distance to the light (ft)\nHeight above the ground (ft)\n"));

        AppRun.measure();
        ((TabLayout) view(R.id.tlMeasureResult)).getTabAt(2).select();
        AppRun.settle();
        assertEquals("Illuminance (fc)", text(R.id.tvLuxTitle));
        // 538.2 lx at 10.76391 lx to the fc (a standard's limit goes at 10, above)
        assertEquals("50 fc", text(R.id.tvLuxValue));
    }

    /** With the GPS stamp off, the record form leaves out the known position. */
    @Test
    public void gpsStampOffLeavesThePositionOutOfTheRecord() {
        // A last known GPS position is planted before the app starts, so a position is there to be
        // stamped or left out.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.033);
        here.setLongitude(121.565);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        activity = AppRun.start();
        AppRun.drawer(R.id.nav_setting);
        // The stamp is on by default; one click turns it off.
        assertTrue(checked(R.id.swGPSSetting));
        AppRun.click(view(R.id.swGPSSetting));
        AppRun.menu(R.id.action_home);
        AppRun.drawer(R.id.nav_setting);
        assertFalse(checked(R.id.swGPSSetting));
        AppRun.menu(R.id.action_home);

        AppRun.connectMeter();
        AppRun.click(activity.findViewById(R.id.ivMeasure));
        AppRun.measure();
        AppRun.click(view(R.id.ivNext));
        assertTrue(AppRun.top() instanceof IntroductionMvpController);
        // Even with a known position, the form shows No GPS position.
        assertEquals("No GPS position", text(R.id.etGPS));
    }

    /** Precise mode makes the measurement's task run in slow mode. */
    @Test
    public void preciseModeMeasuresInSlowMode() {
        activity = AppRun.start();
        AppRun.drawer(R.id.nav_setting);
        AppRun.click(view(R.id.swPreciselyMode));
        AppRun.menu(R.id.action_home);
        AppRun.drawer(R.id.nav_setting);
        assertTrue(checked(R.id.swPreciselyMode));
        AppRun.menu(R.id.action_home);

        AppRun.connectMeter();
        AppRun.click(activity.findViewById(R.id.ivMeasure));
        AppRun.measure();
        // The meter's current action queue is the task that measure started; its private option
        // field is read by reflection to get the slow mode flag.
        ASMeterTask task = (ASMeterTask) ASSpectrumMeterCenter.currentMeter.getCurrentActionQueue();
        assertTrue(((ASTriggerSpectrumOption) ReflectionHelpers.getField(task, "option")).isSlowMode());
    }

    /** The product, manufacturer and tag lists open from here, without check boxes. */
    @Test
    public void listsOpenWithoutCheckBoxes() {
        activity = AppRun.start();
        AppRun.drawer(R.id.nav_setting);
        AppRun.click(view(R.id.tvProductNameSetting));
        assertEquals("Product names", title());
        // The lists open filled, with Light Cube and Examplecorp as their shown entries.
        assertEquals("Light Cube", text(R.id.tvTagName));
        // The selector check box stays gone when a list opens from Settings.
        assertEquals(View.GONE, view(R.id.cbSelector).getVisibility());
        back();

        AppRun.click(view(R.id.tvManufactureNameSetting));
        assertEquals("Manufacturers", title());
        assertEquals("Examplecorp", text(R.id.tvTagName));
        assertEquals(View.GONE, view(R.id.cbSelector).getVisibility());
        back();

        AppRun.click(view(R.id.tvTagSetting));
        assertEquals("Tags", title());
    }

    /** Connect a meter opens its screen; Home on Settings returns to Home. */
    @Test
    public void connectMeterOpensItsScreenAndHomeReturns() {
        activity = AppRun.start();
        AppRun.drawer(R.id.nav_setting);
        AppRun.click(view(R.id.tvConnectMeter));
        // Connect a meter pushes its screen; back returns to Settings.
        assertTrue(AppRun.top() instanceof ConnectDeviceMvpLceController);
        back();
        assertTrue(AppRun.top() instanceof SettingController);

        AppRun.menu(R.id.action_home);
        assertTrue(AppRun.top() instanceof HomeController);
        // Home leaves only one controller on the back stack.
        assertEquals(1, AppRun.router().getBackstackSize());
    }

    /**
     * Back goes through the activity, then settle runs before the next step reads the screen.
     */
    private void back() {
        activity.onBackPressed();
        AppRun.settle();
    }

    private String title() {
        // The toolbar title is read from the activity rather than from the top controller's view.
        return ((TextView) activity.findViewById(R.id.tvToolBarTitle)).getText().toString();
    }

    private static View screen() {
        return AppRun.top().getView();
    }

    private static View view(int id) {
        return screen().findViewById(id);
    }

    private static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static boolean checked(int id) {
        return ((CompoundButton) view(id)).isChecked();
    }
}
