/*
 * Checks the saved meter-profile screen reached from Settings. It lists the names held by
 * MeterProfileManager, removes one profile by a left swipe followed by a tap on Remove, and
 * removes all of them with a button. Both tests fill the store before opening the screen, through
 * connectMeter or addMeterProfile. AppRun.texts reads the list as one name per line, each ending
 * in "\n". The final assertions read the store again through getAllDeviceName, so each test checks
 * the stored data as well as the list.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingRemoveCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.util.Meter.MeterProfileManager;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;
import com.pelnovo.simulation.SimulatedMeter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Saved meter profiles, opened from Settings: the profiles that connecting reads are listed,
 * and removed one by one or all at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingRemoveCacheTest {

    /**
     * Runs after every test, even a failed one, so each test that starts the app also finishes it.
     */
    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** The profile kept when the meter connected is listed; swiped and removed, it is gone and the other stays. */
    @Test
    public void profileOfTheConnectedMeterIsSwipedAway() {
        MainActivity activity = AppRun.start();
        // Connecting the meter is what stores the SimulatedMeter.NAME profile; the test adds no
        // profile for it by hand.
        AppRun.connectMeter();
        // A second profile, added after connecting, lets the test check that removal affects only
        // the swiped row.
        MeterProfileManager.getInstance(activity).addMeterProfile("ALP-0002", new ASMeterProfile());
        AppRun.drawer(R.id.nav_setting);
        AppRun.click(AppRun.top().getView().findViewById(R.id.tvClearCache));
        assertTrue(AppRun.top() instanceof SettingRemoveCacheController);
        RecyclerView list = AppRun.top().getView().findViewById(R.id.contentView);
        // The connected meter comes first and ALP-0002 second, matching the order in which they
        // were stored here.
        assertEquals(SimulatedMeter.NAME + "\nALP-0002\n", AppRun.texts(list));

        // The left swipe on row 0 reveals its tvRemove. That view is looked up after the swipe,
        // from the row that is then at index 0.
        AppRun.swipeLeft(list, list.getChildAt(0));
        View remove = list.getChildAt(0).findViewById(R.id.tvRemove);
        assertEquals(View.VISIBLE, remove.getVisibility());
        AppRun.click(remove);
        // After removal the adapter holds one item, and the row now at index 0 is ALP-0002.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("ALP-0002", ((TextView) list.getChildAt(0).findViewById(R.id.tvMeterName)).getText().toString());
        // The store keeps only ALP-0002, so removal reached the stored data and not just the list.
        assertEquals(List.of("ALP-0002"), MeterProfileManager.getInstance(activity).getAllDeviceName());
    }

    /** Remove all empties the list and the store. */
    @Test
    public void removeAllClearsEveryProfile() {
        // No meter is connected in this test, so only the two profiles added by hand are listed.
        MainActivity activity = AppRun.start();
        MeterProfileManager profiles = MeterProfileManager.getInstance(activity);
        profiles.addMeterProfile("LPE-0001", new ASMeterProfile());
        profiles.addMeterProfile("ALP-0002", new ASMeterProfile());
        AppRun.drawer(R.id.nav_setting);
        AppRun.click(AppRun.top().getView().findViewById(R.id.tvClearCache));
        RecyclerView list = AppRun.top().getView().findViewById(R.id.contentView);
        // The two profiles are listed in insertion order, LPE-0001 then ALP-0002.
        assertEquals("LPE-0001\nALP-0002\n", AppRun.texts(list));

        AppRun.click(AppRun.top().getView().findViewById(R.id.btRemoveAll));
        // Once the list is emptied, AppRun.texts returns the empty string.
        assertEquals("", AppRun.texts(list));
        assertEquals(List.of(), profiles.getAllDeviceName());
    }
}
