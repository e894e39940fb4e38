/*
 * Checks the record form: filling it from a fresh measurement, opening a stored record read-only
 * and then editing it, how empty and imperial fields become stored values, and the photo slot's
 * picker. The tests reach the form in three ways: through a real measurement's next button,
 * through Records and a record's info item, or through openForm. Saved results are read back from
 * Realm with stored and single, which require exactly one record. Photos enter through the picker
 * intent that the form starts for a result, and the test answers it through the activity's shadow.
 */
package com.pelnovo.lightingnavigator.android.mvp.Introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.DummyActivityForRemovePhoto;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.DistanceModel;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.mvp.Home.HomeController;
import com.pelnovo.lightingnavigator.android.mvp.ImageBrowser.ImageBrowserController;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;
import com.pelnovo.lightingnavigator.android.util.BitmapUtil;
import com.pelnovo.lightingnavigator.android.util.DataFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class RecordFormTest {

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** A measurement's "next" opens the form in edit mode; its fields, GPS and a camera photo are saved and Home shows. */
    @Test
    public void aMeasurementIsSavedAsARecordAndHomeShows() throws Exception {
        // A last known GPS fix is set on the LocationManager shadow before the app starts; the
        // form prints it with six decimals, as "25.033000, 121.565400".
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.033);
        fix.setLongitude(121.5654);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity activity = AppRun.start();
        AppRun.connectMeter();
        // Measure opens the measuring screen, AppRun.measure takes a reading, and next opens the
        // form in edit mode.
        AppRun.click(activity.findViewById(R.id.ivMeasure));
        AppRun.measure();
        AppRun.click(view(R.id.ivNext));
        assertEquals("Edit record", title());
        assertEquals("25.033000, 121.565400", text(R.id.etGPS));

        type(R.id.etMeasureName, "Kitchen");
        // The product field opens a list; its first entry, stored below as "Light Cube", is
        // picked, and back returns to the form.
        AppRun.click(view(R.id.etProductName));
        RecyclerView entries = (RecyclerView) view(R.id.rvList);
        AppRun.click(entries.getChildAt(0).findViewById(R.id.tvTagName));
        activity.onBackPressed();
        AppRun.settle();
        type(R.id.etDistanceToLight, "2.5");
        type(R.id.etOtherNote, "by the window");
        AppRun.click(view(R.id.ivTakePicture));
        // The picker is captured before it is answered; the camera image is expected in the
        // external cache file "tempImage", so an 800×600 PNG is written there and the result
        // carries no data intent.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        writeImage(new File(activity.getExternalCacheDir(), "tempImage"), 800, 600);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, null);
        AppRun.settle();
        AppRun.menu(R.id.action_save);
        // Waits until only Home is left on the back stack.
        AppRun.until(() -> AppRun.router().getBackstackSize() == 1);

        assertTrue(AppRun.top() instanceof HomeController);
        assertTrue(AppRun.texts(AppRun.top().getView()).contains("Kitchen"));
        RecordModel record = single(stored());
        assertEquals("Kitchen", record.getMeasureName());
        assertEquals("Light Cube", record.getProductName());
        assertEquals(2.5f, record.getDistanceFromLightSource().getMetricDistance(), 1e-4);
        // 2.5 m is also stored in feet: 2.5 / 0.3048 = 8.2021, within 1e-3 of 8.202.
        assertEquals(8.202f, record.getDistanceFromLightSource().getImperialDistance(), 1e-3);
        assertEquals("by the window", record.getNote());
        assertEquals(25.033f, record.getLocation().getLatitude(), 1e-4);
        assertEquals(121.5654f, record.getLocation().getLongitude(), 1e-4);
        Bitmap photo = BitmapUtil.INSTANCE.convertByteArrayToBitMap(record.getPhoto());
        // The 800-pixel-wide camera image is stored 400 pixels wide.
        assertEquals(400, photo.getWidth());
        // The CCT is the simulated meter's reading, about 3000 within 60.
        assertEquals(3000, record.getMeasurement().getCCT(), 60);
    }

    /** A stored record opens read-only from its detail, shows its photo full size, and saves edits in place, which Records shows. */
    @Test
    public void aStoredRecordOpensReadOnlyAndSavesEditsInPlace() {
        MainActivity activity = AppRun.start();
        String uuid = store("Kitchen", 800, 600);
        AppRun.click(activity.findViewById(R.id.ivRecord));
        // Records lists the single stored record; its row opens the detail, whose info item opens
        // the form.
        RecyclerView list = (RecyclerView) view(R.id.content_record);
        AppRun.click(list.getChildAt(0).findViewById(R.id.clContainer));
        AppRun.menu(R.id.action_info);

        assertEquals("Record", title());
        assertEquals("Kitchen", text(R.id.etMeasureName));
        // In read-only mode the fields are disabled.
        assertFalse(view(R.id.etMeasureName).isEnabled());
        // In read-only mode a tap on the photo opens the image browser, which shows the stored
        // photo at its full 800-pixel width.
        AppRun.click(view(R.id.ivTakePicture));
        assertTrue(AppRun.top() instanceof ImageBrowserController);
        Bitmap shown = ((BitmapDrawable) ((ImageView) view(R.id.image_view)).getDrawable()).getBitmap();
        assertEquals(800, shown.getWidth());
        activity.onBackPressed();
        AppRun.settle();

        // The first save press only switches to edit mode, with the "Edit record" title; the
        // second saves and switches back to "Record".
        AppRun.menu(R.id.action_save);
        assertEquals("Edit record", title());
        assertTrue(view(R.id.etMeasureName).isEnabled());
        type(R.id.etMeasureName, "Kitchen east");
        AppRun.menu(R.id.action_save);
        assertEquals("Record", title());
        RecordModel record = single(stored());
        // The same UUID, with single proving there is no second record, shows that the edit
        // updated the record in place.
        assertEquals(uuid, record.getUUID());
        assertEquals("Kitchen east", record.getMeasureName());
        // Two backs return to Records, whose first row must show the new name.
        activity.onBackPressed();
        AppRun.settle();
        activity.onBackPressed();
        AppRun.settle();
        list = (RecyclerView) view(R.id.content_record);
        assertEquals("Kitchen east", ((TextView) list.getChildAt(0).findViewById(R.id.tvRecordName)).getText().toString());
    }

    /**
     * The rules by which fields become values: an empty name takes the shown time, an empty or
     * unreadable distance is -9999 in both units, a distance typed in feet is stored in metres too, and with the GPS
     * setting off no position is shown or stored.
     */
    @Test
    public void emptyAndImperialFieldsAreStoredByTheFormsRules() {
        AppRun.start();
        // Settings are written straight to Hawk after the start and before the form opens: GPS
        // off, and UNIT 1 for feet, which the label checked below confirms.
        Hawk.put(PreferenceKey.GPS.name(), false);
        Hawk.put(PreferenceKey.UNIT.name(), 1);
        openForm();
        assertEquals("No GPS position", text(R.id.etGPS));
        assertEquals("Distance to the light in ft", ((TextView) view(R.id.tvDistanceToLight)).getText().toString());
        type(R.id.etDistanceToLight, "10");
        // "." cannot be read as a number, so the distance to the ground is stored as -9999 in both
        // units.
        type(R.id.etDistanceToGround, ".");
        // The name is left empty, so the record must take this shown time as its name, and its
        // savedAt, formatted, must give the same text.
        String shownTime = text(R.id.etTimeNow);
        AppRun.menu(R.id.action_save);

        RecordModel record = single(stored());
        assertEquals(shownTime, record.getMeasureName());
        assertEquals(shownTime, DataFormat.SIMPLE_DATE_FORMAT.format(record.getSavedAt()));
        // 10 ft is stored as 10 × 0.3048 = 3.048 m alongside the 10 ft typed.
        assertEquals(3.048f, record.getDistanceFromLightSource().getMetricDistance(), 1e-4);
        assertEquals(10f, record.getDistanceFromLightSource().getImperialDistance(), 1e-4);
        assertEquals(-9999f, record.getDistanceFromGround().getMetricDistance(), 0);
        assertEquals(-9999f, record.getDistanceFromGround().getImperialDistance(), 0);
        assertNull(record.getLocation());
        // No picture was taken, so no photo bytes are stored.
        assertNull(record.getPhoto());
    }

    /**
     * The picker offers the gallery and the remove entry; a gallery image fills the slot, the remove
     * entry empties it, and an image that cannot be opened leaves it empty.
     */
    @Test
    public void thePhotoSlotTakesAGalleryImageAndTheRemoveEntryEmptiesIt() throws Exception {
        MainActivity activity = AppRun.start();
        // A made-up gallery activity is registered for ACTION_PICK on external images, so the
        // chooser has exactly one gallery intent to offer.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        openForm();

        AppRun.click(view(R.id.ivTakePicture));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // EXTRA_INITIAL_INTENTS carries the gallery entries, and EXTRA_INTENT the remove entry
        // aimed at DummyActivityForRemovePhoto.
        Parcelable[] offered = picker.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(1, offered.length);
        assertEquals("com.example.gallery", ((Intent) offered[0]).getPackage());
        Intent remove = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(DummyActivityForRemovePhoto.class.getName(), remove.getComponent().getClassName());
        File picked = new File(activity.getFilesDir(), "picked.png");
        // A 1200×400 image is picked, and the slot must show it 400 pixels wide.
        writeImage(picked, 1200, 400);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AppRun.settle();
        Bitmap slot = ((BitmapDrawable) ((ImageView) view(R.id.ivTakePicture)).getDrawable()).getBitmap();
        assertEquals(400, slot.getWidth());

        AppRun.click(view(R.id.ivTakePicture));
        picker = shadowOf(activity).getNextStartedActivityForResult();
        // The remove entry is run with its own intent; it finishes at once, and its result code
        // and intent are handed back as the picker's result.
        Activity removeEntry = Robolectric.buildActivity(DummyActivityForRemovePhoto.class, remove).setup().get();
        assertTrue(removeEntry.isFinishing());
        shadowOf(activity).receiveResult(picker.intent, shadowOf(removeEntry).getResultCode(), shadowOf(removeEntry).getResultIntent());
        AppRun.settle();
        // An empty slot shows the btn_image placeholder.
        assertEquals(R.drawable.btn_image, shadowOf(((ImageView) view(R.id.ivTakePicture)).getDrawable()).getCreatedFromResId());

        // An image that can no longer be opened leaves the slot empty.
        AppRun.click(view(R.id.ivTakePicture));
        // The file must exist and be deleted before the result arrives, so the Uri passed back
        // points at nothing.
        picker = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(picked.delete());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AppRun.settle();
        assertEquals(R.drawable.btn_image, shadowOf(((ImageView) view(R.id.ivTakePicture)).getDrawable()).getCreatedFromResId());
        // Saving after the failed pick must store no photo.
        AppRun.menu(R.id.action_save);
        assertNull(single(stored()).getPhoto());
    }

    /** The form for a fresh measurement, opened as the result screen's "next" opens it. */
    private static void openForm() {
        // Only CCT and LUX are set; every other field of the measurement keeps its default.
        MeasurementModel measurement = new MeasurementModel();
        measurement.setCCT(4000);
        measurement.setLUX(500);
        Bundle args = new Bundle();
        args.putParcelable(BundleKey.Measurement.name(), measurement);
        // Pushes the form on AppRun's router with the measurement under BundleKey.Measurement, as
        // the result screen's next does.
        NavigatorSingleton.INSTANCE.showIntroduction(AppRun.router(), args);
        AppRun.settle();
    }

    /** A record stored through the app's AddRecord use case, with a photo of the given size. */
    private static String store(String name, int width, int height) {
        // Records are stored directly rather than measured, so a test can open one without a
        // meter.
        RecordModel record = new RecordModel();
        record.setUUID(UUID.randomUUID().toString());
        record.setMeasureName(name);
        record.setSavedAt(new Date());
        // Both distances are DistanceModel(true, -9999f, -9999f), the same value the form stores
        // for an empty distance.
        record.setDistanceFromLightSource(new DistanceModel(true, -9999f, -9999f));
        record.setDistanceFromGround(new DistanceModel(true, -9999f, -9999f));
        MeasurementModel measurement = new MeasurementModel();
        measurement.setCCT(4000);
        measurement.setLUX(500);
        record.setMeasurement(measurement);
        // The photo is stored at the given size, which the image browser must show unscaled.
        record.setPhoto(BitmapUtil.INSTANCE.convertBitMapToByteArray(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
        AppRun.store(record);
        return record.getUUID();
    }

    private static void writeImage(File file, int width, int height) throws Exception {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static List<RecordModel> stored() {
        // Settles first so that a save started by the last tap lands before the query runs.
        AppRun.settle();
        return Realm.getDefaultInstance().where(RecordModel.class).findAll();
    }

    private static RecordModel single(List<RecordModel> records) {
        // Exactly one record: a save that added a record instead of updating one fails here.
        assertEquals(1, records.size());
        assertNotNull(records.get(0));
        return records.get(0);
    }

    private static View view(int id) {
        return AppRun.top().getView().findViewById(id);
    }

    private static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events, so only what the form reads on save is
     * exercised.
     */
    private static void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private static String title() {
        // The title lives in the activity's toolbar, so it is looked up in the activity rather
        // than in the top controller's view.
        return ((TextView) AppRun.controller.get().findViewById(R.id.tvToolBarTitle)).getText().toString();
    }
}
