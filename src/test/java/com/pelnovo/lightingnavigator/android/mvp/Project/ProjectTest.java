package com.pelnovo.lightingnavigator.android.mvp.Project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.ProjectModel;
import com.pelnovo.lightingnavigator.android.mvp.Home.HomeController;
import com.pelnovo.lightingnavigator.android.mvp.Introduction.IntroductionMvpController;
import com.pelnovo.lightingnavigator.android.mvp.Measure.MeasureMvpController;
import com.pelnovo.lightingnavigator.android.mvp.ProjectInfo.ProjectInfoMvpController;
import com.pelnovo.lightingnavigator.android.mvp.Record.RecordMvpController;
import com.pelnovo.lightingnavigator.android.mvp.RecordDetail.RecordDetailMvpController;
import com.pelnovo.lightingnavigator.android.mvp.SelectRecord.SelectRecordMvpController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The project jobs, driven through the app's screens from its start with
 * the simulated meter; the other classes' tests use the helpers at the bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectTest {

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** A new project is named, measured into (01, 02), saved, and reopened from Records. */
    @Test
    public void aNewProjectIsMeasuredIntoSavedAndReopenedFromRecords() {
        AppRun.start();
        AppRun.connectMeter();
        newProjectForm("Hall");
        assertEquals("Hall", toolbarTitle());
        assertTrue(screen().findViewById(R.id.empty_text).isShown());

        measureInto();
        measureInto();
        assertEquals(Arrays.asList("02", "01"), names(R.id.content_record, R.id.tvRecordName));

        menu(R.id.action_save);
        assertTrue(AppRun.until(() -> AppRun.top() instanceof HomeController));

        openProjects();
        assertEquals("2", text(row(R.id.content_project, "Hall"), R.id.tvCount));
        AppRun.click(row(R.id.content_project, "Hall"));
        assertTrue(pass(() -> names(R.id.content_record, R.id.tvRecordName).size() == 2));
        assertEquals(Arrays.asList("02", "01"), names(R.id.content_record, R.id.tvRecordName));
        assertEquals("Hall", toolbarTitle());
    }

    /** Back on an unsaved project asks first; cancel stays, OK goes back to Measure. */
    @Test
    public void backOnAnUnsavedProjectAsksBeforeDiscardingIt() {
        MainActivity activity = AppRun.start();
        newProjectForm("Hall");

        activity.onBackPressed();
        AppRun.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.project_warning_discard_change),
                shadowOf(dialog).getMessage().toString());
        AppRun.click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(AppRun.top() instanceof ProjectMvpController);

        activity.onBackPressed();
        AppRun.settle();
        AppRun.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppRun.top() instanceof MeasureMvpController);
    }

    /**
     * A record of the unsaved project opens (detail, record form), its edit comes back to the
     * project list after the pushed screens, a swiped record drops out of what is saved, and the
     * next record takes the next name.
     */
    @Test
    public void recordsOfAnUnsavedProjectOpenAreEditedAndDroppedBySwipe() {
        AppRun.start();
        AppRun.connectMeter();
        newProjectForm("Hall");
        measureInto();
        measureInto();

        AppRun.click(row(R.id.content_record, "01"));
        assertTrue(AppRun.top() instanceof RecordDetailMvpController);
        back();
        assertEquals(Arrays.asList("02", "01"), names(R.id.content_record, R.id.tvRecordName));

        AppRun.click(row(R.id.content_record, "01"));
        menu(R.id.action_info);
        assertTrue(AppRun.top() instanceof IntroductionMvpController);
        assertEquals("01", ((EditText) screen().findViewById(R.id.etMeasureName)).getText().toString());
        menu(R.id.action_save);
        type(R.id.etMeasureName, "Door");
        menu(R.id.action_save);
        back();
        back();
        assertTrue(AppRun.top() instanceof ProjectMvpController);
        assertEquals(Arrays.asList("02", "Door"), names(R.id.content_record, R.id.tvRecordName));

        swipeAndRemove(R.id.content_record, "02");
        assertEquals(Arrays.asList("Door"), names(R.id.content_record, R.id.tvRecordName));
        measureInto();
        assertEquals(Arrays.asList("03", "Door"), names(R.id.content_record, R.id.tvRecordName));

        menu(R.id.action_save);
        assertTrue(AppRun.until(() -> AppRun.top() instanceof HomeController));
        openProjects();
        AppRun.click(row(R.id.content_project, "Hall"));
        assertTrue(pass(() -> names(R.id.content_record, R.id.tvRecordName).size() == 2));
        assertEquals(Arrays.asList("03", "Door"), names(R.id.content_record, R.id.tvRecordName));
    }

    /** "add" offers the stand-alone records; the chosen one is linked to the project and kept. */
    @Test
    public void anExistingRecordIsAddedToAnExistingProject() {
        AppRun.start();
        AppRun.connectMeter();
        AppRun.record("Desk", 3000, 500);
        openProjects();
        addProjectByDialog("Hall");
        AppRun.click(row(R.id.content_project, "Hall"));
        assertTrue(screen().findViewById(R.id.empty_text).isShown());

        menu(R.id.action_add);
        assertTrue(AppRun.top() instanceof SelectRecordMvpController);
        assertTrue(AppRun.until(() -> row(R.id.content_record, "Desk") != null));
        AppRun.click(row(R.id.content_record, "Desk"));
        back();
        assertTrue(AppRun.top() instanceof ProjectMvpController);
        assertEquals(Arrays.asList("Desk"), names(R.id.content_record, R.id.tvRecordName));

        back();
        assertTrue(pass(() -> "1".equals(text(row(R.id.content_project, "Hall"), R.id.tvCount))));
        AppRun.click(row(R.id.content_project, "Hall"));
        assertTrue(pass(() -> names(R.id.content_record, R.id.tvRecordName).equals(Arrays.asList("Desk"))));
    }

    /** A swiped linked record is unlinked and stays a stand-alone record; a swiped own record is deleted. */
    @Test
    public void aRemovedRecordIsUnlinkedIfLinkedAndDeletedIfTheProjectsOwn() {
        AppRun.start();
        AppRun.connectMeter();
        AppRun.record("Desk", 3000, 500);
        newProjectForm("Hall");
        measureInto();
        menu(R.id.action_save);
        assertTrue(AppRun.until(() -> AppRun.top() instanceof HomeController));
        openProjects();
        AppRun.click(row(R.id.content_project, "Hall"));
        menu(R.id.action_add);
        assertTrue(AppRun.until(() -> row(R.id.content_record, "Desk") != null));
        AppRun.click(row(R.id.content_record, "Desk"));
        back();
        assertTrue(pass(() -> names(R.id.content_record, R.id.tvRecordName).equals(Arrays.asList("01", "Desk"))));

        swipeAndRemove(R.id.content_record, "Desk");
        swipeAndRemove(R.id.content_record, "01");
        assertEquals(new ArrayList<String>(), names(R.id.content_record, R.id.tvRecordName));

        back();
        assertTrue(pass(() -> "0".equals(text(row(R.id.content_project, "Hall"), R.id.tvCount))));
        AppRun.click(row(R.id.content_project, "Hall"));
        menu(R.id.action_add);
        assertTrue(AppRun.until(() -> row(R.id.content_record, "Desk") != null));
        assertEquals(Arrays.asList("Desk"), names(R.id.content_record, R.id.tvRecordName));
    }

    /**
     * "info" shows the project; its edit saves name, description, distances and a photo,
     * and keeps the records linked to the project.
     */
    @Test
    public void theInfoShowsTheProjectAndItsEditSavesAndKeepsTheLinkedRecords() throws IOException {
        AppRun.start();
        AppRun.connectMeter();
        AppRun.record("Desk", 3000, 500);
        openProjects();
        addProjectByDialog("Hall");
        AppRun.click(row(R.id.content_project, "Hall"));
        menu(R.id.action_add);
        assertTrue(AppRun.until(() -> row(R.id.content_record, "Desk") != null));
        AppRun.click(row(R.id.content_record, "Desk"));
        back();

        menu(R.id.action_info);
        assertTrue(AppRun.top() instanceof ProjectInfoMvpController);
        assertEquals("Hall", field(R.id.project_name));
        assertFalse(screen().findViewById(R.id.project_name).isEnabled());

        menu(R.id.action_save);
        assertTrue(screen().findViewById(R.id.project_name).isEnabled());
        type(R.id.project_name, "Hall B");
        type(R.id.project_info, "North wing");
        type(R.id.project_lighting_distance, "3");
        type(R.id.project_distance_ground, "1.5");
        pickPhoto(screen().findViewById(R.id.imageViewPicture0));
        menu(R.id.action_save);
        assertTrue(AppRun.until(() -> AppRun.router().getBackstackSize() == 4));
        assertEquals("Hall B", field(R.id.project_name));
        assertEquals("North wing", field(R.id.project_info));
        assertEquals("3", field(R.id.project_lighting_distance));
        assertEquals("1.5", field(R.id.project_distance_ground));

        back();
        back();
        assertTrue(pass(() -> row(R.id.content_project, "Hall B") != null));
        View hall = row(R.id.content_project, "Hall B");
        assertEquals("1", text(hall, R.id.tvCount));
        Drawable photo = ((ImageView) hall.findViewById(R.id.ivProjectImage)).getDrawable();
        assertTrue(photo instanceof BitmapDrawable);
        assertNotEquals(R.drawable.no_photo, shadowOf(photo).getCreatedFromResId());
    }

    /**
     * The new-project form keeps its description, and its distances are typed in the unit setting
     * (feet here) and kept in both units (the info shows them in metres once the setting is back).
     */
    @Test
    public void theFormsDistancesAreTypedInTheUnitSettingAndKeptInBoth() {
        MainActivity activity = AppRun.start();
        unit(R.id.rbImperial);
        newProjectTab();
        assertEquals(activity.getString(R.string.measure_distance_ground, activity.getString(R.string.distance_unit_feet)),
                field(R.id.project_distance_ground_title));
        type(R.id.project_name, "Hall");
        type(R.id.project_info, "North wing");
        type(R.id.project_distance_ground, "10");
        type(R.id.project_lighting_distance, "20");
        menu(R.id.action_next);
        menu(R.id.action_save);
        assertTrue(AppRun.until(() -> AppRun.top() instanceof HomeController));

        unit(R.id.rbMetric);
        openProjects();
        AppRun.click(row(R.id.content_project, "Hall"));
        menu(R.id.action_info);
        assertEquals("North wing", field(R.id.project_info));
        assertEquals("3.048", field(R.id.project_distance_ground));
        assertEquals("6.096", field(R.id.project_lighting_distance));
    }

    /** The name is required: an empty one gives the warning and goes nowhere, on both project forms. */
    @Test
    public void anEmptyProjectNameIsRefusedWithAWarning() {
        MainActivity activity = AppRun.start();
        String warning = activity.getString(R.string.measure_warning_project_name);
        newProjectForm("");
        assertEquals(warning, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(AppRun.top() instanceof MeasureMvpController);

        ShadowAlertDialog.reset();
        back();
        openProjects();
        addProjectByDialog("Hall");
        AppRun.click(row(R.id.content_project, "Hall"));
        menu(R.id.action_info);
        menu(R.id.action_save);
        type(R.id.project_name, "");
        menu(R.id.action_save);
        assertEquals(warning, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(5, AppRun.router().getBackstackSize());
    }

    /** Record names count up in two digits, and the count goes on after the project travels in a bundle. */
    @Test
    public void recordNamesCountUpAndTheCountTravelsWithTheProject() {
        ProjectModel project = new ProjectModel("Hall", null, null, null);
        assertEquals("01", project.getNextRecordName());
        assertEquals("02", project.getNextRecordName());
        Bundle bundle = new Bundle();
        bundle.putParcelable("p", project);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle copy = parcel.readBundle(ProjectModel.class.getClassLoader());
        ProjectModel travelled = copy.getParcelable("p");
        for (int i = 3; i < 10; i++) travelled.getNextRecordName();
        assertEquals("10", travelled.getNextRecordName());
    }

    // Helpers, as the user drives the screens

    public static View screen() {
        return AppRun.controller.get().findViewById(R.id.controller_container);
    }

    public static String toolbarTitle() {
        return ((TextView) AppRun.controller.get().findViewById(R.id.tvToolBarTitle)).getText().toString();
    }

    /** Taps a toolbar menu item, which must be shown. */
    public static void menu(int id) {
        AppRun.settle();
        MenuItem item = ((Toolbar) AppRun.controller.get().findViewById(R.id.toolbar)).getMenu().findItem(id);
        assertNotNull("menu item " + id, item);
        assertTrue("menu item shown " + id, item.isVisible());
        AppRun.menu(id);
    }

    public static void back() {
        AppRun.controller.get().onBackPressed();
        AppRun.settle();
    }

    public static void type(int id, String text) {
        ((EditText) screen().findViewById(id)).setText(text);
    }

    public static String field(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return parent == null ? null : ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts of one view in each row of a list, top to bottom. */
    public static List<String> names(int listId, int textId) {
        List<String> names = new ArrayList<>();
        RecyclerView list = screen().findViewById(listId);
        if (list == null || list.getVisibility() != View.VISIBLE) return names;
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), textId));
        }
        return names;
    }

    /** The row of a list that shows the text, or null. */
    public static View row(int listId, String name) {
        RecyclerView list = screen().findViewById(listId);
        if (list == null || list.getVisibility() != View.VISIBLE) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Arrays.asList(AppRun.texts(row).split("\n")).contains(name)) return row.findViewById(R.id.clContainer);
        }
        return null;
    }

    /** Lets the clock run on (the Records screen loads each project's records 100 ms apart) until the condition holds. */
    public static boolean pass(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AppRun.settle();
        }
        return condition.getAsBoolean();
    }

    /** Swipes the row left with the finger, as the list's swipe manager takes it, and taps its remove button. */
    public static void swipeAndRemove(int listId, String name) {
        View row = row(listId, name);
        assertNotNull(name, row);
        View item = (View) row.getParent();
        AppRun.swipeLeft(screen().findViewById(listId), item);
        View remove = item.findViewById(R.id.tvRemove);
        assertTrue("remove shown for " + name, remove.isShown());
        AppRun.click(remove);
        pass(() -> row(listId, name) == null);
    }

    /** Taps a photo slot and answers the picker as a camera does: a picture in the temp file, RESULT_OK. */
    public static void pickPhoto(View slot) throws IOException {
        MainActivity activity = AppRun.controller.get();
        AppRun.click(slot);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull("picker started", started);
        File temp = new File(activity.getExternalCacheDir(), "tempImage");
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(temp)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
        AppRun.settle();
    }

    /** From Home: Settings in the drawer, the unit's radio button, and back. */
    public static void unit(int radioId) {
        AppRun.drawer(R.id.nav_setting);
        AppRun.click(screen().findViewById(radioId));
        back();
    }

    /** From Home: Measure, and its "new project" tab. */
    public static void newProjectTab() {
        AppRun.click(AppRun.controller.get().findViewById(R.id.ivMeasure));
        TabLayout tabs = screen().findViewById(R.id.tlMeasureResult);
        tabs.getTabAt(1).select();
        AppRun.settle();
    }

    /** From Home: Measure, its "new project" tab, the name typed, and "next". */
    public static void newProjectForm(String name) {
        newProjectTab();
        type(R.id.project_name, name);
        menu(R.id.action_next);
    }

    /** On a project in edit mode: the start button, and the new record in the list. */
    public static void measureInto() {
        int before = names(R.id.content_record, R.id.tvRecordName).size();
        AppRun.click(screen().findViewById(R.id.start));
        assertTrue("measured", AppRun.until(() -> names(R.id.content_record, R.id.tvRecordName).size() == before + 1));
        AppRun.settle();
    }

    /** From Home: Records and its projects tab, loaded. */
    public static void openProjects() {
        AppRun.click(AppRun.controller.get().findViewById(R.id.ivRecord));
        assertTrue(AppRun.top() instanceof RecordMvpController);
        TabLayout tabs = screen().findViewById(R.id.tlMeasureResult);
        tabs.getTabAt(1).select();
        AppRun.settle();
        pass(() -> !screen().findViewById(R.id.loadingView).isShown());
    }

    /** On Records' projects tab: "add", the name typed into the dialog, and its positive button. */
    public static void addProjectByDialog(String name) {
        menu(R.id.action_add);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText(name);
        AppRun.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(pass(() -> row(R.id.content_project, name) != null));
    }
}
