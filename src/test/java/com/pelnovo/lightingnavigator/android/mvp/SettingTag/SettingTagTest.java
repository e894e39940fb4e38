/*
 * Exercises the entry picker, SettingTagController, which opens from the fields of a measurement's
 * introduction form. openForm builds a measurement with a CCT of 4000 and shows the form through
 * NavigatorSingleton. addEntry types names into the add menu's AlertDialog, and rows are found by
 * their tvTagName text. Choices are stored in Hawk under TagSettingType names, and the second test
 * seeds Hawk before opening the form so the picker lists those entries. The tests check that the
 * tag field keeps several checked entries joined with ", ", while the product field keeps only
 * one.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingTag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.navigation.NavigatorSingleton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Every test starts the app, opens the introduction form through openForm, and ends with
 * AppRun.finish in tearDown.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTagTest {

    @After
    public void tearDown() {
        // Runs after every test, even a failed one.
        AppRun.finish();
    }

    /** H: entries are added through the dialog and checked, a swiped entry is removed, and the choice returns to the form. */
    @Test
    public void tagsAreAddedCheckedAndRemovedAndTheChoiceReturnsToTheForm() {
        MainActivity activity = AppRun.start();
        openForm();
        // Tapping the tag field replaces the form with the picker, which the next line checks.
        AppRun.click(view(R.id.etTagSetting));
        assertTrue(AppRun.top() instanceof SettingTagController);
        addEntry("Warm");
        addEntry("Office");
        // "Spare" is added only so that it can be removed.
        addEntry("Spare");
        RecyclerView list = (RecyclerView) view(R.id.rvList);
        // Tapping an entry's name checks it, so Warm and Office end up checked.
        AppRun.click(row(list, "Warm").findViewById(R.id.tvTagName));
        AppRun.click(row(list, "Office").findViewById(R.id.tvTagName));
        AppRun.swipeLeft(list, row(list, "Spare"));
        View remove = row(list, "Spare").findViewById(R.id.tvRemove);
        assertEquals(View.VISIBLE, remove.getVisibility());
        AppRun.click(remove);
        // Two rows remain after Spare is removed. getChildCount counts the rows laid out, which
        // here are all of them.
        assertEquals(2, list.getChildCount());

        activity.onBackPressed();
        AppRun.settle();
        // The form shows the checked tags joined with ", " in list order: "Warm, Office".
        assertEquals("Warm, Office", ((TextView) view(R.id.etTagSetting)).getText().toString());
        // Hawk holds ["Warm", "Office"] under TAG's name, and the removed "Spare" is not among
        // them.
        assertEquals(Arrays.asList("Warm", "Office"), Hawk.get(TagSettingType.TAG.name()));
    }

    /** Product and manufacturer take one entry and tags take many; the entries the form names start checked. */
    @Test
    public void productTakesOneEntryTagsTakeManyAndTheFormsChoiceStartsChecked() {
        MainActivity activity = AppRun.start();
        // Seeding happens before openForm, so the form and picker read these stored lists.
        Hawk.put(TagSettingType.PRODUCT_NAME.name(), Arrays.asList("Panel", "Spot"));
        Hawk.put(TagSettingType.TAG.name(), Arrays.asList("Warm", "Cool"));
        openForm();

        AppRun.click(view(R.id.etProductName));
        RecyclerView list = (RecyclerView) view(R.id.rvList);
        // There are three rows for two seeded product names. The later check on "Light Cube" would
        // throw in row() if that name were not listed, so it is the third row.
        assertEquals(3, list.getChildCount());
        AppRun.click(row(list, "Panel").findViewById(R.id.tvTagName));
        // Tapping Spot after Panel moves the single product choice to Spot and unchecks Panel.
        AppRun.click(row(list, "Spot").findViewById(R.id.tvTagName));
        assertFalse(checked(list, "Panel"));
        assertTrue(checked(list, "Spot"));
        activity.onBackPressed();
        AppRun.settle();
        // The product field shows only "Spot".
        assertEquals("Spot", ((TextView) view(R.id.etProductName)).getText().toString());
        AppRun.click(view(R.id.etProductName));
        list = (RecyclerView) view(R.id.rvList);
        // When the picker reopens, the form's current choice, Spot, starts checked and the other
        // rows do not.
        assertTrue(checked(list, "Spot"));
        assertFalse(checked(list, "Light Cube"));
        activity.onBackPressed();
        AppRun.settle();

        AppRun.click(view(R.id.etTagSetting));
        list = (RecyclerView) view(R.id.rvList);
        AppRun.click(row(list, "Warm").findViewById(R.id.tvTagName));
        // Unlike product, tags accumulate, so both Warm and Cool stay checked.
        AppRun.click(row(list, "Cool").findViewById(R.id.tvTagName));
        assertTrue(checked(list, "Warm"));
        assertTrue(checked(list, "Cool"));
        activity.onBackPressed();
        AppRun.settle();
        // Both tags return to the form in list order: "Warm, Cool".
        assertEquals("Warm, Cool", ((TextView) view(R.id.etTagSetting)).getText().toString());
    }

    /** The form for a fresh measurement, opened as the result screen's "next" opens it. */
    private static void openForm() {
        // A new measurement with only its CCT set, 4000, is passed under the BundleKey.Measurement
        // name.
        MeasurementModel measurement = new MeasurementModel();
        measurement.setCCT(4000);
        Bundle args = new Bundle();
        args.putParcelable(BundleKey.Measurement.name(), measurement);
        // The form is pushed on AppRun's router, and AppRun.settle follows before any view is
        // read.
        NavigatorSingleton.INSTANCE.showIntroduction(AppRun.router(), args);
        AppRun.settle();
    }

    private static void addEntry(String name) {
        // Each call opens its own dialog and uses ShadowDialog's latest one, so the calls must not
        // overlap. The name is written into the first EditText found in the dialog's decor view,
        // then the positive button is pressed.
        AppRun.menu(R.id.action_add);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(name);
        AppRun.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * A depth-first search that returns the first EditText in child order, or null when the tree
     * has none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Only rows currently attached to the list are searched, and the text must match exactly. A
     * missing name fails the test with an AssertionError that names it.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvTagName)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private static boolean checked(RecyclerView list, String name) {
        // Reads the row's cbSelector box; a row that is not shown fails through row().
        return ((CheckBox) row(list, name).findViewById(R.id.cbSelector)).isChecked();
    }

    private static View view(int id) {
        // Reads from whichever screen is on top when called.
        return AppRun.top().getView().findViewById(id);
    }
}
