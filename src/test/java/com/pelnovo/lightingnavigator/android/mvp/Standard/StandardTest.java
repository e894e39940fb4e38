package com.pelnovo.lightingnavigator.android.mvp.Standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.Measure.MeasureMvpController;
import com.pelnovo.lightingnavigator.android.mvp.MeasureResult.MeasureResultMvpController;
import com.pelnovo.simulation.SimulatedMeter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The Standard page from the app's start: Measure's standard summary leads to it, and the
 * standard chosen there is the one that Measure shows and evaluates against.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardTest {

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** Summary dialog, the tree of the seeded table, select; the result is rated against it. */
    @Test
    public void standardSelectedInTheTreeIsTheOneMeasureEvaluatesAgainst() {
        MainActivity activity = AppRun.start();
        SimulatedMeter.setLight(3000, 400);
        AppRun.connectMeter();
        AppRun.click(activity.findViewById(R.id.ivMeasure));

        AppRun.click(screen().findViewById(R.id.ivFilter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String summary = AppRun.texts(dialog.getWindow().getDecorView());
        assertTrue(summary, summary.contains("EN 12464-1:2011\n - Offices\n - Writing, typing, reading, data processing\n"
                + "Ra ≥ 80\nIlluminance ≥ 500 lx\nUniformity U0 ≥ 0.60\n"));
        AppRun.click(dialog.findViewById(R.id.tvFilterButton));
        assertFalse(dialog.isShowing());
        assertTrue(AppRun.top() instanceof StandardMvpLceController);

        View leaf = open("GB 50034-2013", "Office buildings", "Ordinary office");
        assertTrue(AppRun.texts(leaf).contains("CCT 4000 K\nRa ≥ 80\nIlluminance ≥ 300 lx\nR9 > 0\nSDCM < 5\n"
                + "Uniformity U0 ≥ 0.60\n"));
        AppRun.click(leaf.findViewById(R.id.tvStandardSelect));
        assertEquals("Standard selected", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.top() instanceof MeasureMvpController);
        assertTrue(AppRun.texts(screen()).contains("GB 50034-2013\n - Office buildings\n - Ordinary office\nCCT 4000 K\n"));

        MeasureResultMvpController result = AppRun.measure();
        // 400 lx meets the chosen 300 lx (and is below the first standard's 500 lx); 3000 K is
        // near its 4000 K (the first standard gives no CCT).
        assertEquals("Meets the standard", text(result, R.id.tvLuxEvaluation));
        assertEquals("Near the standard", text(result, R.id.tvCCTEvaluation));
        assertEquals("Meets the standard", text(result, R.id.tvRAEvaluation));
        assertEquals("50 or more", text(result, R.id.tvR9Evaluation));
    }

    /** Saved standards are listed newest first without duplicates; tapping one sets it. */
    @Test
    public void savedStandardsAreListedNewestFirstAndCanBeChosen() {
        MainActivity activity = AppRun.start();
        AppRun.click(activity.findViewById(R.id.ivMeasure));
        AppRun.click(screen().findViewById(R.id.ivFilter));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvFilterButton));
        StandardMvpLceController page = (StandardMvpLceController) AppRun.top();

        save(page, open("GB 50034-2013", "Office buildings", "Ordinary office"));
        save(page, open("EN 12464-1:2011", "Offices", "Technical drawing"));
        save(page, open("GB 50034-2013", "Office buildings", "Ordinary office"));
        List<String> saved = savedRows();
        assertEquals(List.of("EN 12464-1:2011\nOffices > Technical drawing",
                "GB 50034-2013\nOffice buildings > Ordinary office"), saved);

        AppRun.click(clickable(find(screen(), saved.get(1))));
        assertEquals("Standard selected", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.top() instanceof MeasureMvpController);
        assertTrue(AppRun.texts(screen()).contains("GB 50034-2013\n - Office buildings\n - Ordinary office\n"));

        // The saved list is kept: the page opened again lists it in the same order.
        AppRun.click(screen().findViewById(R.id.ivFilter));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvFilterButton));
        assertEquals(saved, savedRows());
    }

    /** The page stays usable when the app goes to the background and comes back while it is shown. */
    @Test
    public void standardPageOutlivesTheAppGoingToTheBackground() {
        MainActivity activity = AppRun.start();
        AppRun.click(activity.findViewById(R.id.ivMeasure));
        AppRun.click(screen().findViewById(R.id.ivFilter));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvFilterButton));

        AppRun.controller.pause().stop();
        AppRun.settle();
        AppRun.controller.start().resume();
        AppRun.settle();

        AppRun.click(open("GB 50034-2013", "Residential buildings", "Living room, general activity")
                .findViewById(R.id.tvStandardSelect));
        assertTrue(AppRun.top() instanceof MeasureMvpController);
        assertTrue(AppRun.texts(screen()).contains("GB 50034-2013\n - Residential buildings\n"));
    }

    private static View screen() {
        return AppRun.top().getView();
    }

    /** Taps each tree node in turn and returns the last one's node view, which holds its leaf. */
    private static View open(String... path) {
        View node = null;
        for (String name : path) {
            node = clickable(find(node == null ? screen() : node, name));
            AppRun.click(node);
        }
        return node;
    }

    /** Taps the leaf's Save; the page then shows the saved tab. */
    private static void save(StandardMvpLceController page, View leaf) {
        AppRun.click(leaf.findViewById(R.id.tvStandardSave));
        assertEquals(0, page.mViewPager.getCurrentItem());
        page.mViewPager.setCurrentItem(1);
        AppRun.settle();
    }

    private static List<String> savedRows() {
        List<String> rows = new ArrayList<>();
        collect(screen(), R.id.tvFrequentlyUsedStandardName, rows);
        return rows;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getId() == id) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The tree listens for taps on a node's whole row, not on its text. */
    private static View clickable(View view) {
        if (view == null) throw new AssertionError("not shown: " + AppRun.texts(screen()));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static String text(MeasureResultMvpController result, int id) {
        return ((TextView) result.getView().findViewById(id)).getText().toString();
    }
}
