/*
 * Drives the whole app under Robolectric, from its start, to check the device list screen against
 * the simulated meter. Each test starts the app through AppRun and reaches the list from the
 * toolbar's devices item. The helpers then read views from whichever controller is on top. After a
 * tap, the tests wait for the expected state or settle before asserting, instead of assuming the
 * screen changed at once. The advertise helper adds extra scan results to the Bluetooth LE scanner
 * shadow so that the list's name filter can be checked.
 */
package com.pelnovo.lightingnavigator.android.mvp.ConnectDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.Home.HomeController;
import com.pelnovo.simulation.SimulatedMeter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Connect device with the simulated meter, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ConnectDeviceTest {
    /**
     * Set by each test from AppRun.start; openConnectDevice and menuIcon read the toolbar through
     * it, so they can only be called after that start.
     */
    private MainActivity activity;

    /**
     * Runs after each test, pass or fail, to end the run that AppRun.start began so no test sees
     * the one before it.
     */
    @After
    public void tearDown() {
        AppRun.finish();
    }

    /**
     * Home's Meter item opens the list with the meter; a tap connects it (Home then shows the linked
     * icon and the battery), a tap disconnects it and a third tap connects it again, each with one
     * toast.
     */
    @Test
    public void connectsDisconnectsAndReconnectsTheMeter() {
        activity = AppRun.start();
        // Before any connection, the devices item shows the unlinked icon and the battery view is
        // INVISIBLE, hidden but still taking its space, not GONE.
        assertEquals(R.drawable.btn_device_unlink, resId(menuIcon()));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ivBattery).getVisibility());

        openConnectDevice();
        assertTrue(AppRun.top() instanceof ConnectDeviceMvpLceController);
        // The list is filled by a scan after the screen opens, so the test waits for exactly one
        // row, the simulated meter's, and asserts the wait's result so that it fails if the row
        // never comes.
        assertTrue(AppRun.until(() -> rows().getChildCount() == 1));
        assertEquals(SimulatedMeter.NAME, ((TextView) view(R.id.tvMeterName)).getText().toString());
        // A GONE warning is how the screen shows that it found Bluetooth on.
        assertEquals(View.GONE, view(R.id.tvWarnMessage).getVisibility());

        // Row 0 is the meter; the first tap must check its box and show one "Meter connected"
        // toast.
        tapAndExpect(true, "Meter connected");
        // Back leaves the list for Home, where the devices icon and the battery must now show the
        // connection.
        activity.onBackPressed();
        AppRun.settle();
        assertTrue(AppRun.top() instanceof HomeController);
        assertEquals(R.drawable.btn_device, resId(menuIcon()));
        // Kept in a local so the lambda below can read it; the drawable is null-checked because
        // the icon may not be set yet while waiting.
        ImageView battery = activity.findViewById(R.id.ivBattery);
        // the simulated meter's 3900 mV is 75 %
        assertTrue(AppRun.until(() -> battery.getDrawable() != null && resId(battery.getDrawable()) == R.drawable.icon_battery_02));
        assertEquals(View.VISIBLE, battery.getVisibility());

        openConnectDevice();
        // On reopening, the row's box must already be checked, so the screen shows the connection
        // made before it was left.
        assertTrue(AppRun.until(() -> rows().getChildCount() == 1 && checkBox().isChecked()));
        // Each tap on the same row toggles the connection, and each toggle must give exactly one
        // toast of its own.
        tapAndExpect(false, "Meter disconnected");
        tapAndExpect(true, "Meter connected");
    }

    /**
     * With Bluetooth off the screen shows its warning and finds no meter; on a device without
     * Bluetooth the app starts again on this screen, which still warns.
     */
    @Test
    public void bluetoothOffShowsTheWarningAndNoMeter() {
        activity = AppRun.start();
        // With Bluetooth turned off in the simulated meter before the list opens, the screen must
        // warn and the scan must add no row.
        SimulatedMeter.setBluetoothEnabled(false);
        openConnectDevice();
        assertEquals(View.VISIBLE, view(R.id.tvWarnMessage).getVisibility());
        assertEquals(0, rows().getChildCount());

        // Marking Bluetooth as unsupported and recreating the activity restarts the app; the top
        // controller's view must still hold a visible warning.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        AppRun.controller.recreate();
        AppRun.settle();
        assertEquals(View.VISIBLE, view(R.id.tvWarnMessage).getVisibility());
    }

    /** The scan keeps only advertisers whose names start with a meter prefix (ALP, LPE, LPP, PPE, LPH, ALN). */
    @Test
    public void listsOnlyMetersWithAKnownNamePrefix() {
        activity = AppRun.start();
        // Three extra advertisers: "XLP" matches no prefix, "ALN" does, and "lpe" would only match
        // "LPE" if case were ignored, so the expected set below also shows that the match is
        // case-sensitive.
        advertise("AA:00:00:00:00:02", "XLP-0002");
        advertise("AA:00:00:00:00:03", "ALN-0003");
        advertise("AA:00:00:00:00:04", "lpe-0004");
        openConnectDevice();
        // The wait's result is not asserted here; settle lets any late row appear, and the set
        // comparison below is what checks the rows.
        AppRun.until(() -> rows().getChildCount() == 2);
        AppRun.settle();
        // Collected into a set so that the check ignores the order in which the rows appear.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < rows().getChildCount(); i++) {
            names.add(((TextView) rows().getChildAt(i).findViewById(R.id.tvMeterName)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList(SimulatedMeter.NAME, "ALN-0003")), names);
    }

    /** Taps the meter's row and waits for its mark and exactly one toast. */
    private void tapAndExpect(boolean checked, String toast) {
        // The count is taken before the tap so the wait can tell a new toast from earlier ones;
        // the settle and the exact count afterwards catch a second toast arriving late.
        int toasts = ShadowToast.shownToastCount();
        AppRun.click(rows().getChildAt(0));
        assertTrue(AppRun.until(() -> checkBox().isChecked() == checked && ShadowToast.shownToastCount() > toasts));
        AppRun.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Another device advertising the meter's service, as the simulated meter does. */
    private static void advertise(String address, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(name);
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        // The scanner shadow's scanResults set is read by reflection and must already hold the
        // simulated meter's result; its scan record is reused so that the new device advertises
        // the same service. With an empty set, next() throws NoSuchElementException.
        Set<ScanResult> results = ReflectionHelpers.getField(scanner, "scanResults");
        ScanRecord record = results.iterator().next().getScanRecord();
        // ScanResult takes the device, the record, an RSSI of -60 and a timestamp of 0 ns.
        scanner.addScanResult(new ScanResult(device, record, -60, 0L));
    }

    /**
     * Triggers the toolbar's devices item through its menu, as if it had been chosen, without
     * touching any view.
     */
    private void openConnectDevice() {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_devices, 0);
        AppRun.settle();
    }

    private Drawable menuIcon() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_devices).getIcon();
    }

    private static int resId(Drawable drawable) {
        // The shadow reports the resource the drawable was built from, so icons are compared by
        // resource id rather than by pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private View view(int id) {
        // Looks in the top controller's view, so the result depends on which screen is on top at
        // the moment of the call.
        return AppRun.top().getView().findViewById(id);
    }

    private RecyclerView rows() {
        return (RecyclerView) view(R.id.contentView);
    }

    private CheckBox checkBox() {
        return (CheckBox) view(R.id.cbConnectIndicator);
    }
}
