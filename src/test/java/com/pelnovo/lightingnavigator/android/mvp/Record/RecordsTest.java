/*
 * Checks the Records list of single measurements from the app's start: ordering by saved time,
 * photo scaling, rating icons, search, deletion in edit mode or by swipe, and the standard summary
 * with its dialog. Records enter either through the full measuring flow in saveMeasurement, which
 * goes through Home, the form, the tag list and a faked camera result, or straight into the store
 * through store with a chosen saved time. The private helpers read rows and views of the
 * controller on top of the router, and the Realm store; each test starts the app and tearDown
 * finishes it.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.mvp.SettingTag.TagSettingType;
import com.pelnovo.lightingnavigator.android.mvp.Standard.StandardMvpLceController;
import com.pelnovo.lightingnavigator.android.util.DataFormat;
import com.pelnovo.simulation.SimulatedMeter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /**
     * Two measurements saved with their own names, tags and photos are listed newest first
     * with their photos and ratings against the current standard; a search finds one; the newer is
     * deleted in edit mode.
     */
    @Test
    public void savedMeasurementsAreListedNewestFirstFoundBySearchAndDeleted() throws Exception {
        MainActivity activity = AppRun.start();
        // Tags are put under the TAG key before the form opens, so Warm and Cool are in the tag
        // list that saveMeasurement picks from.
        Hawk.put(TagSettingType.TAG.name(), Arrays.asList("Warm", "Cool"));
        AppRun.connectMeter();
        // Kitchen is measured at 4000 K and 800 lx, Hallway below at 3000 K and 100 lx; the lux
        // icons later assert ok for the first and bad for the second.
        SimulatedMeter.setLight(4000, 800);
        String kitchenTime = saveMeasurement(activity, "Kitchen", "Warm", 800, 600);
        // Records keep their time to the second; the next one must be later to be listed first.
        AppRun.until(() -> !DataFormat.SIMPLE_DATE_FORMAT.format(new Date()).equals(kitchenTime));
        SimulatedMeter.setLight(3000, 100);
        // Hallway's photo is wider, 1200 by 400, against Kitchen's 800 by 600.
        saveMeasurement(activity, "Hallway", "Cool", 1200, 400);

        AppRun.click(activity.findViewById(R.id.ivRecord));
        RecyclerView list = (RecyclerView) view(R.id.content_record);
        // Hallway, the later one, comes first.
        assertEquals(Arrays.asList("Hallway", "Kitchen"), names(list));
        // Both heights fit photos scaled to a width of 400 with the ratio kept: 400·400/1200 ≈ 133
        // and 600·400/800 = 300.
        assertEquals(133, photo(list.getChildAt(0)).getHeight());
        assertEquals(300, photo(list.getChildAt(1)).getHeight());
        assertEquals(R.drawable.icon_bad, icon(list.getChildAt(0), R.id.ivRecordLUXDesc));
        assertEquals(R.drawable.icon_ok, icon(list.getChildAt(1), R.id.ivRecordLUXDesc));
        assertEquals(R.drawable.icon_na, icon(list.getChildAt(1), R.id.ivRecordCCTDesc));
        assertEquals("Meets the standard", ((TextView) list.getChildAt(1).findViewById(R.id.tvRecordRADesc)).getText().toString());
        List<String> tags = new ArrayList<>();
        // The store returns Kitchen first, in save order, while the list puts the newest first;
        // each record keeps the one tag picked for it.
        for (RecordModel record : stored()) tags.add(record.getMeasureName() + ":" + record.getTags());
        assertEquals(Arrays.asList("Kitchen:Warm", "Hallway:Cool"), tags);

        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // Lower-case kit finds Kitchen; the rows are read only after settle, once the filter has
        // been applied.
        search.setQuery("kit", false);
        AppRun.settle();
        assertEquals(Arrays.asList("Kitchen"), names(list));
        search.setQuery("", false);
        AppRun.settle();
        assertEquals(Arrays.asList("Hallway", "Kitchen"), names(list));

        // Edit mode shows the delete button; tapping a row's container then selects that row.
        AppRun.menu(R.id.action_edit);
        assertEquals(View.VISIBLE, view(R.id.delete).getVisibility());
        AppRun.click(row(list, "Hallway").findViewById(R.id.clContainer));
        AppRun.click(view(R.id.delete));
        assertEquals(Arrays.asList("Kitchen"), names(list));
        // After deleting, the button is gone again and only Kitchen remains in the store.
        assertEquals(View.GONE, view(R.id.delete).getVisibility());
        assertEquals(1, stored().size());
        assertEquals("Kitchen", stored().get(0).getMeasureName());
    }

    /** A row swiped left shows its remove label, which deletes the record. */
    @Test
    public void aSwipedRowIsDeletedByItsRemoveLabel() {
        MainActivity activity = AppRun.start();
        // Stored straight into the store; Hallway's later saved time puts it first.
        store("Kitchen", new Date(1000000));
        store("Hallway", new Date(2000000));
        AppRun.click(activity.findViewById(R.id.ivRecord));
        RecyclerView list = (RecyclerView) view(R.id.content_record);

        // Swiping Kitchen, the second row, reveals its tvRemove label.
        AppRun.swipeLeft(list, row(list, "Kitchen"));
        View remove = row(list, "Kitchen").findViewById(R.id.tvRemove);
        assertEquals(View.VISIBLE, remove.getVisibility());
        AppRun.click(remove);
        assertEquals(Arrays.asList("Hallway"), names(list));
        // Only Hallway is left, both in the list and in the store.
        assertEquals("Hallway", stored().get(0).getMeasureName());
        assertEquals(1, stored().size());
    }

    /** The records page sums up the current standard; its button opens the standard's dialog, which leads to the standards. */
    @Test
    public void theStandardButtonOpensTheStandardSummary() {
        MainActivity activity = AppRun.start();
        AppRun.click(activity.findViewById(R.id.ivRecord));
        // The page shows the current standard's Ra limit before the dialog is opened.
        assertEquals("Ra ≥ 80", ((TextView) view(R.id.tvFilterStandardRA)).getText().toString());

        AppRun.click(view(R.id.standard_filter));
        // The dialog is read from its window's decor view, as it is not part of the controller's
        // view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(dialog).contains("Ra ≥ 80"));
        // The dialog's button leads on to the standards screen.
        AppRun.click(dialog.findViewById(R.id.tvFilterButton));
        assertTrue(AppRun.top() instanceof StandardMvpLceController);
    }

    /** From Home: measure, "next", the name, one tag from the tag list and a camera photo, then save. Returns the record's time. */
    private static String saveMeasurement(MainActivity activity, String name, String tag, int width, int height) throws Exception {
        // Measures from Home with the meter's current light, then next leads to the form for name,
        // tag and photo.
        AppRun.click(activity.findViewById(R.id.ivMeasure));
        AppRun.measure();
        AppRun.click(view(R.id.ivNext));
        ((EditText) view(R.id.etMeasureName)).setText(name);
        AppRun.click(view(R.id.etTagSetting));
        RecyclerView tags = (RecyclerView) view(R.id.rvList);
        // Only the entry whose text equals tag is tapped, so a single tag is chosen.
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView entry = tags.getChildAt(i).findViewById(R.id.tvTagName);
            if (tag.equals(entry.getText().toString())) AppRun.click(entry);
        }
        // Back closes the tag list and returns to the form.
        activity.onBackPressed();
        AppRun.settle();
        AppRun.click(view(R.id.ivTakePicture));
        // The camera request is taken from the shadow activity; the reply below reuses its intent.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The image is written as a PNG to tempImage in the external cache, so width and height
        // set the size of the photo the record ends up with.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalCacheDir(), "tempImage"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with no data; the photo comes from the file written above.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, null);
        AppRun.settle();
        // The form's time is read before saving and returned, so the caller can wait for a later
        // second.
        String time = ((TextView) view(R.id.etTimeNow)).getText().toString();
        AppRun.menu(R.id.action_save);
        // Saving pops back until a single controller is left on the back stack.
        AppRun.until(() -> AppRun.router().getBackstackSize() == 1);
        return time;
    }

    /**
     * Builds a record without measuring: the given saved time sets its place in the list, and 4000
     * K with 500 lx is its measurement.
     */
    private static void store(String name, Date savedAt) {
        RecordModel record = new RecordModel();
        record.setUUID(UUID.randomUUID().toString());
        record.setMeasureName(name);
        record.setSavedAt(savedAt);
        record.setDistanceFromLightSource(new DistanceModel(true, -9999f, -9999f));
        record.setDistanceFromGround(new DistanceModel(true, -9999f, -9999f));
        MeasurementModel measurement = new MeasurementModel();
        measurement.setCCT(4000);
        measurement.setLUX(500);
        record.setMeasurement(measurement);
        AppRun.store(record);
    }

    private static List<RecordModel> stored() {
        // Reads every stored record straight from the default Realm, not through the list.
        return Realm.getDefaultInstance().where(RecordModel.class).findAll();
    }

    /**
     * Only laid-out children are read, in screen order.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvRecordName)).getText().toString());
        }
        return names;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvRecordName)).getText().toString())) return row;
        }
        // A missing row fails the test at once instead of returning null.
        throw new AssertionError("no row " + name);
    }

    private static Bitmap photo(View row) {
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.ivRecordImage)).getDrawable()).getBitmap();
    }

    /**
     * The resource id the shown drawable was created from, as Robolectric's shadow records it.
     */
    private static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Looks in the top controller's view, not the activity, so it finds the current screen's
     * views.
     */
    private static View view(int id) {
        return AppRun.top().getView().findViewById(id);
    }
}
