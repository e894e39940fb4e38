/*
 * Drives the app end to end under Robolectric, from AppRun.start to the Records projects tab, and
 * checks each project row's record count, uniformity text and colour, photo, search filtering and
 * removal. Projects are filled either through the new-project form on Home, with SimulatedMeter
 * light levels set before each measure, or by the tab's add dialog. The shared helpers come from
 * ProjectTest and find rows, texts and views on the top screen. Every test starts the app itself
 * and tearDown finishes it, so each test builds its own projects.
 */
package com.pelnovo.lightingnavigator.android.mvp.Record;

import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.addProjectByDialog;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.back;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.measureInto;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.menu;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.names;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.newProjectForm;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.newProjectTab;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.openProjects;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.pass;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.pickPhoto;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.row;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.screen;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.swipeAndRemove;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.text;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.toolbarTitle;
import static com.pelnovo.lightingnavigator.android.mvp.Project.ProjectTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.Home.HomeController;
import com.pelnovo.lightingnavigator.android.mvp.Project.ProjectMvpController;
import com.pelnovo.simulation.SimulatedMeter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

/** Records' projects tab and the uniformity it shows, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class RecordProjectTest {

    /**
     * Runs after each test, so the next test's AppRun.start begins from a finished run.
     */
    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** A project is listed with its photo, uniformity (min/mean lux, red below U0) and record count; a tap opens it. */
    @Test
    public void projectsAreListedWithPhotoUniformityAndCountAndOpenOnTap() throws IOException {
        AppRun.start();
        AppRun.connectMeter();
        newProjectTab();
        // Fills the form's first picture slot; the row must later show this photo rather than the
        // no_photo placeholder.
        pickPhoto(screen().findViewById(R.id.imageViewPicture0));
        type(R.id.project_name, "Hall");
        menu(R.id.action_next);
        // The two points are measured at 100 and 300 lx, so min is 100 and mean 200, giving the
        // 0.5 asserted below.
        SimulatedMeter.setLight(3000, 100);
        measureInto();
        SimulatedMeter.setLight(3000, 300);
        measureInto();
        menu(R.id.action_save);
        // until reports whether Home came to the top after saving; the projects tab is opened from
        // there next.
        assertTrue(AppRun.until(() -> AppRun.top() instanceof HomeController));

        openProjects();
        View hall = row(R.id.content_project, "Hall");
        // The count is the two measured points.
        assertEquals("2", text(hall, R.id.tvCount));
        TextView uniformity = hall.findViewById(R.id.tvUniformity);
        assertEquals("0.5", uniformity.getText().toString());
        // 0.5 is under the standard's U0, so the text is red.
        assertEquals(Color.RED, uniformity.getCurrentTextColor());
        Drawable photo = ((ImageView) hall.findViewById(R.id.ivProjectImage)).getDrawable();
        assertTrue(photo instanceof BitmapDrawable);
        // The drawable must not come from the no_photo resource, so the picked photo is what
        // shows.
        assertNotEquals(R.drawable.no_photo, shadowOf(photo).getCreatedFromResId());

        AppRun.click(hall);
        assertTrue(AppRun.top() instanceof ProjectMvpController);
        assertEquals("Hall", toolbarTitle());
        // The unnamed points are listed by their numbers, with the later one, 02, first.
        assertTrue(pass(() -> names(R.id.content_record, R.id.tvRecordName).equals(Arrays.asList("02", "01"))));
    }

    /**
     * Uniformity counts the project's own and its linked records; it is not red at or above the
     * standard's U0 (0.60 here), nor for a project without records, whose uniformity shows 0.
     */
    @Test
    public void uniformityCountsOwnAndLinkedRecordsAndIsRedOnlyBelowTheStandard() {
        AppRun.start();
        AppRun.connectMeter();
        // Desk is a standalone record at 100 lx, in no project yet; it is linked to Hall below.
        AppRun.record("Desk", 3000, 100);
        // Both of Hall's own points are then taken at 300 lx.
        SimulatedMeter.setLight(3000, 300);
        newProjectForm("Hall");
        measureInto();
        measureInto();
        menu(R.id.action_save);
        assertTrue(AppRun.until(() -> AppRun.top() instanceof HomeController));
        openProjects();
        addProjectByDialog("Empty");

        View empty = row(R.id.content_project, "Empty");
        // With no records there is nothing to average, and the row shows 0 in the normal colour.
        assertEquals("0", text(empty, R.id.tvUniformity));
        assertNotEquals(Color.RED, ((TextView) empty.findViewById(R.id.tvUniformity)).getCurrentTextColor());
        View hall = row(R.id.content_project, "Hall");
        // 300 and 300 lx give min 300 over mean 300, so 1.
        assertEquals("1", text(hall, R.id.tvUniformity));
        assertNotEquals(Color.RED, ((TextView) hall.findViewById(R.id.tvUniformity)).getCurrentTextColor());

        AppRun.click(hall);
        // add inside the project lists records that can be linked; tapping Desk links it, and two
        // backs return to the projects tab.
        menu(R.id.action_add);
        assertTrue(AppRun.until(() -> row(R.id.content_record, "Desk") != null));
        AppRun.click(row(R.id.content_record, "Desk"));
        back();
        back();
        // A count of 3 is Hall's two points plus the linked Desk.
        assertTrue(pass(() -> "3".equals(text(row(R.id.content_project, "Hall"), R.id.tvCount))));
        TextView uniformity = row(R.id.content_project, "Hall").findViewById(R.id.tvUniformity);
        // Now 300, 300 and 100 lx: min 100 over mean 233.33 is 0.4286, shown to two places as
        // 0.43, which is below U0 and so red.
        assertEquals("0.43", uniformity.getText().toString());
        assertEquals(Color.RED, uniformity.getCurrentTextColor());
    }

    /** The projects tab's search keeps the projects whose name holds the text, in any case. */
    @Test
    public void searchKeepsTheProjectsWhoseNameHoldsTheText() {
        AppRun.start();
        openProjects();
        addProjectByDialog("Hall");
        addProjectByDialog("Office");

        // The search box is the action view of the toolbar's search item, taken from the
        // activity's controller.
        Toolbar toolbar = AppRun.controller.get().findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // The query is set without submitting; the upper-case OFF still keeps Office, so the match
        // ignores case.
        search.setQuery("OFF", false);
        assertTrue(pass(() -> row(R.id.content_project, "Hall") == null));
        assertEquals(Arrays.asList("Office"), names(R.id.content_project, R.id.tvProjectName));
        // Clearing the query brings both projects back.
        search.setQuery("", false);
        assertTrue(pass(() -> names(R.id.content_project, R.id.tvProjectName).size() == 2));
    }

    /** With no projects, and for a search that matches none, the tab says "No projects" instead of a list. */
    @Test
    public void noProjectsAndASearchWithNoMatchShowNoProjects() {
        AppRun.start();
        openProjects();
        // Taken once and reused, so the same view is checked as shown, hidden and shown again.
        View noProjects = screen().findViewById(R.id.tvNoProject);
        assertTrue(pass(noProjects::isShown));
        assertEquals("No projects", ((TextView) noProjects).getText().toString());
        addProjectByDialog("Atrium");
        // Hidden as soon as the first project is added.
        assertFalse(noProjects.isShown());

        Toolbar toolbar = AppRun.controller.get().findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // A query matching no name shows the same message over an empty list.
        search.setQuery("none-such", false);
        assertTrue(pass(noProjects::isShown));
        assertTrue(names(R.id.content_project, R.id.tvProjectName).isEmpty());
        search.setQuery("", false);
        assertTrue(pass(() -> row(R.id.content_project, "Atrium") != null));
        assertFalse(noProjects.isShown());
    }

    /** "add" asks for a name and lists the new, empty project, also after Records is opened again. */
    @Test
    public void aProjectAddedByTheDialogIsListedEmpty() {
        AppRun.start();
        openProjects();
        addProjectByDialog("Hall");
        // A project made by the dialog has no records, so its count is 0.
        assertEquals("0", text(row(R.id.content_project, "Hall"), R.id.tvCount));

        // Leaving and reopening Records reads the project back, so it must have been stored, not
        // only listed.
        back();
        openProjects();
        assertTrue(pass(() -> row(R.id.content_project, "Hall") != null));
    }

    /** A project swiped away and removed is gone from the list and from the store. */
    @Test
    public void aSwipedProjectIsDeleted() {
        AppRun.start();
        openProjects();
        addProjectByDialog("Hall");
        addProjectByDialog("Office");

        // Removes Hall through the row's swipe and its remove action.
        swipeAndRemove(R.id.content_project, "Hall");
        assertEquals(Arrays.asList("Office"), names(R.id.content_project, R.id.tvProjectName));

        // Reopening shows Office alone, so Hall was removed from the store too.
        back();
        openProjects();
        assertTrue(pass(() -> row(R.id.content_project, "Office") != null));
        assertEquals(Arrays.asList("Office"), names(R.id.content_project, R.id.tvProjectName));
    }
}
