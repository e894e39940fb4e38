/*
 * Checks the integration-time screen reached from Settings. Turning auto off shows a numeric time,
 * which the +, - and Confirm controls keep within 6 to 16000, and Settings sums it up as Auto or
 * Manual. The activity field lets back() press back between screens, while view and text read the
 * top controller's view. The first test reads the SDK's current action queue after a measurement
 * and reflects on its integrationTime field to see the time that was actually used.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.Home.HomeController;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASDesignatedMeasurement;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ActionTask.ASMeterTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Integration time, opened from Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingTimeTest {
    /**
     * Each test assigns this from AppRun.start, and back() depends on it.
     */
    private MainActivity activity;

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** A manual time set with + and confirmed is the time the measurement's task uses. */
    @Test
    public void manualTimeIsTheMeasurementsTime() {
        activity = AppRun.start();
        AppRun.drawer(R.id.nav_setting);
        // Settings shows the mode, "Auto" by default, not a number.
        assertEquals("Auto", text(R.id.etTime));
        AppRun.click(view(R.id.tvTimeSetting));
        assertTrue(AppRun.top() instanceof SettingTimeController);
        AppRun.click(view(R.id.swAutoSetting));
        // Switching auto off shows 6, the lower bound.
        assertEquals("6", text(R.id.etTime));
        AppRun.click(view(R.id.tvIncrement));
        // Each + adds one: 6 becomes 7, then 8.
        AppRun.click(view(R.id.tvIncrement));
        // Confirm applies the time; tvTimeNow then appears and reads 8.
        AppRun.click(view(R.id.btConfirm));
        assertEquals(View.VISIBLE, view(R.id.tvTimeNow).getVisibility());
        assertEquals("Integration time in use: 8", text(R.id.tvTimeNow));
        back();
        // After a manual time is confirmed, Settings shows "Manual" rather than the value.
        assertEquals("Manual", text(R.id.etTime));
        AppRun.menu(R.id.action_home);

        AppRun.connectMeter();
        AppRun.click(activity.findViewById(R.id.ivMeasure));
        AppRun.measure();
        // After the measurement, the meter's current action queue is an ASDesignatedMeasurement.
        ASMeterTask task = (ASMeterTask) ASSpectrumMeterCenter.currentMeter.getCurrentActionQueue();
        assertTrue(task instanceof ASDesignatedMeasurement);
        // The private field integrationTime is read by name and equals Integer 8, so a rename of
        // that field breaks this check.
        assertEquals(Integer.valueOf(8), ReflectionHelpers.getField(task, "integrationTime"));
    }

    /**
     * -, + and typed times stay within 6..16000, an emptied field reads as 6; the stored time is read
     * back; auto stores none.
     */
    @Test
    public void timeStaysWithinItsBounds() {
        activity = AppRun.start();
        AppRun.drawer(R.id.nav_setting);
        AppRun.click(view(R.id.tvTimeSetting));
        AppRun.click(view(R.id.swAutoSetting));
        // - at the lower bound leaves 6.
        AppRun.click(view(R.id.tvDecrement));
        assertEquals("6", text(R.id.etTime));

        ((TextView) view(R.id.etTime)).setText("20000");
        AppRun.click(view(R.id.btConfirm));
        // On Confirm, a typed 20000 is clamped to 16000, and the field and tvTimeNow both show
        // 16000.
        assertEquals("16000", text(R.id.etTime));
        assertEquals("Integration time in use: 16000", text(R.id.tvTimeNow));
        AppRun.click(view(R.id.tvIncrement));
        // + at the upper bound leaves 16000.
        assertEquals("16000", text(R.id.etTime));

        ((TextView) view(R.id.etTime)).setText("3");
        AppRun.click(view(R.id.btConfirm));
        // A typed 3 is raised to 6.
        assertEquals("6", text(R.id.etTime));
        assertEquals("Integration time in use: 6", text(R.id.tvTimeNow));
        ((TextView) view(R.id.etTime)).setText("");
        AppRun.click(view(R.id.btConfirm));
        // An emptied field is read as 6.
        assertEquals("6", text(R.id.etTime));

        back();
        AppRun.click(view(R.id.tvTimeSetting));
        // When the screen reopens, it is still manual and shows the last confirmed time, 6.
        assertFalse(((CompoundButton) view(R.id.swAutoSetting)).isChecked());
        assertEquals("6", text(R.id.etTime));

        AppRun.click(view(R.id.swAutoSetting));
        // Turning auto back on hides etTime (GONE), and Settings shows "Auto" again.
        assertEquals(View.GONE, view(R.id.etTime).getVisibility());
        back();
        assertEquals("Auto", text(R.id.etTime));

        // Home from this screen
        AppRun.click(view(R.id.tvTimeSetting));
        // The time screen's Home menu item leads to HomeController.
        AppRun.menu(R.id.action_home);
        assertTrue(AppRun.top() instanceof HomeController);
    }

    private void back() {
        // AppRun.settle follows the back press so that later lookups see the previous screen.
        activity.onBackPressed();
        AppRun.settle();
    }

    private static View view(int id) {
        // Reads from whichever controller is on top when called.
        return AppRun.top().getView().findViewById(id);
    }

    private static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
