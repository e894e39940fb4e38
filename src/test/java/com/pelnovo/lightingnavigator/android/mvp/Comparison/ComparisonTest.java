/*
 * Drives the comparison chooser from Home with AppRun. Records are made either by measuring with
 * the connected meter (AppRun.record) or by storing models directly (store), and then the compare
 * icon opens the list. Helpers find the RecyclerView's rows by their name text and read each row's
 * checkbox. A record's UUID is looked up in Realm by name, so expected UUIDs come from the store
 * rather than from the screen.
 */
package com.pelnovo.lightingnavigator.android.mvp.Comparison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.mvp.ComparisonResult.ComparisonResultMvpController;
import com.pelnovo.lightingnavigator.android.mvp.RecordDetail.RecordDetailMvpController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.realm.Realm;

/** Choosing two records to compare, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ComparisonTest {

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** The measured records are listed; info opens one, search narrows the list, and the two chosen are compared. */
    @Test
    public void twoMeasuredRecordsAreChosenAndCompared() {
        MainActivity activity = AppRun.start();
        AppRun.connectMeter();
        AppRun.record("Warm", 2700, 300);
        AppRun.record("Cool", 6500, 800);
        AppRun.click(activity.findViewById(R.id.ivCompare));
        // Both measured records are listed.
        assertEquals(2, names().size());

        AppRun.click(row("Warm").findViewById(R.id.ivInfo));
        assertTrue(AppRun.top() instanceof RecordDetailMvpController);
        // The detail screen gets the tapped record's UUID and measurement in its arguments. The
        // CCT may be up to 30 K away from the 2700 K that was measured.
        assertEquals(uuid("Warm"), AppRun.top().getArgs().getString(BundleKey.UUID.name()));
        MeasurementModel shown = AppRun.top().getArgs().getParcelable(BundleKey.Measurement.name());
        assertEquals(2700, shown.getCCT(), 30);
        activity.onBackPressed();
        AppRun.settle();

        // The search view is the action view of the toolbar's search item.
        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        search.setQuery("WAR", false);
        // The query is matched in any case, so WAR keeps only Warm; until waits for the list to
        // update.
        assertTrue(AppRun.until(() -> names().equals(Arrays.asList("Warm"))));
        search.setQuery("", false);
        assertTrue(AppRun.until(() -> names().size() == 2));

        AppRun.click(row("Warm"));
        AppRun.click(row("Cool"));
        AppRun.menu(R.id.action_next);
        assertTrue(AppRun.top() instanceof ComparisonResultMvpController);
        // The chosen UUIDs are passed on in the order they were chosen, Warm first.
        assertEquals(Arrays.asList(uuid("Warm"), uuid("Cool")), AppRun.top().getArgs().getStringArrayList("Selected_Items"));
    }

    /** At most two are chosen, a third choice drops the oldest; a chosen row's tap takes it back; "next" asks for two. */
    @Test
    public void aThirdChoiceDropsTheOldestAndNextNeedsTwo() {
        MainActivity activity = AppRun.start();
        store("A", 1000000);
        store("B", 2000000);
        store("C", 3000000);
        AppRun.click(activity.findViewById(R.id.ivCompare));
        // The save times of 1000000, 2000000 and 3000000 ms list newest first: C, B, A.
        assertEquals(Arrays.asList("C", "B", "A"), names());

        AppRun.click(row("A"));
        AppRun.click(row("B"));
        // The third choice drops A, the first one chosen. C and B stay checked and are listed in
        // row order.
        AppRun.click(row("C"));
        assertEquals(Arrays.asList("C", "B"), checked());
        // Tapping a checked row unchecks it, leaving only B.
        AppRun.click(row("C"));
        assertEquals(Arrays.asList("B"), checked());

        // With one record chosen, next stays on this screen and shows a snackbar asking for two.
        AppRun.menu(R.id.action_next);
        assertFalse(AppRun.top() instanceof ComparisonResultMvpController);
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Select two records to compare.", snackbar.getText().toString());

        AppRun.click(row("A"));
        AppRun.menu(R.id.action_next);
        assertTrue(AppRun.top() instanceof ComparisonResultMvpController);
        // The order of choice decides the order passed on, and B was chosen before A.
        assertEquals(Arrays.asList(uuid("B"), uuid("A")), AppRun.top().getArgs().getStringArrayList("Selected_Items"));
    }

    /** A stand-alone record with a small spectrum, stored through the app's AddRecord use case. */
    private static void store(String name, long savedAt) {
        RecordModel record = new RecordModel();
        // The UUID is built from the name, so the names must differ within a test.
        record.setUUID(name + "-uuid");
        record.setMeasureName(name);
        record.setSavedAt(new Date(savedAt));
        MeasurementModel measurement = new MeasurementModel();
        measurement.setRawData("0.1 , 0.2 , 0.3");
        record.setMeasurement(measurement);
        AppRun.store(record);
    }

    private static RecyclerView list() {
        // Rows are read from the top controller's view, so the list screen must be on top.
        return AppRun.top().getView().findViewById(R.id.contentView);
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        RecyclerView list = list();
        // Only rows the RecyclerView has laid out are its children, so a row off screen is neither
        // listed nor found.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvRecordName)).getText().toString());
        }
        return names;
    }

    private static List<String> checked() {
        List<String> names = new ArrayList<>();
        for (String name : names()) {
            // Names are walked in row order, so checked() lists the chosen rows top to bottom, not
            // in the order they were chosen.
            if (((CheckBox) row(name).findViewById(R.id.cbSelector)).isChecked()) names.add(name);
        }
        return names;
    }

    private static View row(String name) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvRecordName)).getText().toString())) return row;
        }
        // A missing row fails the test with its name instead of a null pointer.
        throw new AssertionError("no row " + name);
    }

    private static String uuid(String name) {
        // findFirst takes the first record with that name, and each test gives every record a
        // distinct name.
        return Realm.getDefaultInstance().where(RecordModel.class).equalTo("mMeasureName", name).findFirst().getUUID();
    }
}
