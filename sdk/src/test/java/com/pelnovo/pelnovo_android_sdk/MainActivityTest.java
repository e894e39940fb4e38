package com.pelnovo.pelnovo_android_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterCenter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.ASSpectrumMeterManager;
import com.pelnovo.simulation.SimulatedMeter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/** The SDK's demo, started from its launcher intent, against the simulated meter. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity demo;
    private EditText info;

    /** The demo from its launcher intent, with the simulated meter in place. */
    static MainActivity start() {
        ReflectionHelpers.setStaticField(ASSpectrumMeterManager.class, "instance", null);
        ASSpectrumMeterManager.mMeters.clear();
        ASSpectrumMeterCenter.currentMeter = null;
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Context app = RuntimeEnvironment.getApplication();
        SimulatedMeter.install(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Runs the main looper until the condition holds, or fails after 20 s. */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Before
    public void setUp() {
        demo = start();
        info = demo.findViewById(R.id.txt_info);
    }

    @After
    public void tearDown() {
        SimulatedMeter.uninstall();
    }

    /** Connect lists the scanned meter; the chosen one connects, and Disconnect ends the link. */
    @Test
    public void listsConnectsAndDisconnectsTheMeter() {
        connect();
        demo.findViewById(R.id.bt_disconnect).performClick();
        until(() -> "meter is disconnected".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Closing the meters ends each one that a scan found, also one never connected. */
    @Test
    public void closesScannedMetersNeverConnected() {
        demo.findViewById(R.id.bt_connect).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        until(() -> list.getListView().getAdapter().getCount() > 0);
        ASSpectrumMeterManager manager = ASSpectrumMeterManager.getInstance(demo);
        manager.closeMeters();
        assertTrue(manager.getMeters().isEmpty());
    }

    /**
     * The auto tasks: background, measurement and battery, each result written into the info field;
     * the measurement carries the background measured before it.
     */
    @Test
    public void runsTheAutoTasks() {
        connect();
        run(0, "BACKGROUND: ");
        run(1, "MEASUREMENT: ");
        assertTrue(info.getText().toString().matches("(?s).*backgroundRawPeak=[1-9].*"));
        run(2, "BATTERY: 75");
    }

    /** The designated tasks take the time from its field, and refuse to run without one. */
    @Test
    public void runsTheDesignatedTasksWithTheTimeFromItsField() {
        connect();
        ((Switch) demo.findViewById(R.id.switch_designated)).setChecked(true);
        run(0, null);
        assertEquals("sec input is null", ShadowToast.getTextOfLatestToast());
        ((EditText) demo.findViewById(R.id.edit_time)).setText("120");
        run(0, "BACKGROUND: ");
        assertTrue(info.getText().toString().contains("integrationTime=120"));
        run(1, "MEASUREMENT: ");
        assertTrue(info.getText().toString().contains("integrationTime=120"));
        run(2, "BATTERY: 75");
    }

    private void connect() {
        demo.findViewById(R.id.bt_connect).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        until(() -> list.getListView().getAdapter().getCount() > 0);
        assertEquals(SimulatedMeter.NAME, list.getListView().getAdapter().getItem(0));
        shadowOf(list).clickOnItem(0);
        until(() -> "meter is initialized".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the spinner's task and waits for its result to head the info field. */
    private void run(int position, String result) {
        ((android.widget.Spinner) demo.findViewById(R.id.spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        info.setText("");
        demo.findViewById(R.id.bt_run).performClick();
        if (result != null) until(() -> info.getText().toString().startsWith(result));
    }
}
