/*
 * Runs the comparison of two records end to end. compare() measures Warm (2700 K, 300 lx) and Cool
 * (6500 K, 800 lx) with the connected meter, chooses them in that order and opens the result
 * controller. Its ViewPager pages are then read through page(), which finds the child whose pager
 * layout position matches. The tests check the evaluation texts and icons, and the spectrum
 * chart's HTML and JavaScript calls through Robolectric's WebView shadow. They also check the seek
 * bar's values against the stored raw spectra, and the parameters page. Shown values are compared
 * as numbers with number().
 */
package com.pelnovo.lightingnavigator.android.mvp.ComparisonResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;
import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.data.local.model.RecordModel;
import com.pelnovo.lightingnavigator.android.definition.PreferenceKey;
import com.pelnovo.lightingnavigator.android.mvp.Home.HomeController;
import com.pelnovo.lightingnavigator.android.mvp.Standard.StandardMvpLceController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.Scanner;

import io.realm.Realm;

/** The comparison of two records measured under different lights, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ComparisonResultTest {

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** Evaluation rates each record against the standard, Spectrum draws both, Parameters lists the standard and both. */
    @Test
    public void threePagesShowBothMeasurementsAgainstTheStandard() throws Exception {
        AppRun.start();
        ComparisonResultMvpController result = compare();
        // The default tab order is Evaluation, Spectrum, Parameters.
        assertEquals("Evaluation;Spectrum;Parameters;", titles(result));

        View scenario = page(result, 0);
        assertEquals("Warm", text(scenario, R.id.tvComparand1Name));
        assertEquals("Cool", text(scenario, R.id.tvComparand2Name));
        assertEquals("Lux 500 lx", text(scenario, R.id.tvLux));
        // Warm's 300 lx is under the 500 lx standard, so it gets the bad icon, while Cool's 800 lx
        // meets the standard.
        assertEquals("Below the standard", text(scenario, R.id.tvComparand1Lux));
        assertEquals(R.drawable.icon_bad, icon(scenario, R.id.tvComparand1Lux));
        assertEquals("Meets the standard", text(scenario, R.id.tvComparand2Lux));
        assertEquals(R.drawable.icon_ok, icon(scenario, R.id.tvComparand2Lux));

        select(result, 1);
        View spectrum = page(result, 1);
        assertEquals("Warm", text(spectrum, R.id.tvRecordName1));
        assertEquals("Cool", text(spectrum, R.id.tvRecordName2));
        // The shadow records the last HTML given to loadDataWithBaseURL, so the chart page can be
        // checked without rendering it.
        ShadowWebView chart = shadowOf((android.webkit.WebView) spectrum.findViewById(R.id.webView));
        assertEquals("file:///android_asset/html/spectrum_compare/", chart.getLastLoadDataWithBaseURL().baseUrl);
        String html = chart.getLastLoadDataWithBaseURL().data;
        // Each record's raw data is embedded as given, between the data:[ line and the closing
        // bracket.
        assertTrue(html.contains("{data:[\n" + raw("Warm") + "\n]"));
        assertTrue(html.contains("{data:[\n" + raw("Cool") + "\n]"));
        assertTrue(html.contains("var graph = $('#graph').spectrum_compare("));
        // On load the chart's marker starts at 0 and the spectra are normalised.
        assertTrue(html.contains("graph.moveBar(0);\ngraph.normalized(true);"));
        assertTrue(html.contains("<script src=\"spectrum_compare.js\"></script>"));
        // The script and stylesheet the page links to must exist in the assets folder named by the
        // base URL.
        assertTrue(asset("html/spectrum_compare/spectrum_compare.js").contains("$.fn.spectrum_compare = function (options)"));
        assertTrue(asset("html/spectrum_compare/spectrum_compare.css").contains("#graph"));
        // the warm light gives more red (650 nm) than blue (450 nm), the cool light more blue than red
        ((SeekBar) spectrum.findViewById(R.id.seekBar)).setProgress(70);
        AppRun.settle();
        // Progress 70 and 270 are 450 nm and 650 nm, by the same offset the next test asserts (175
        // gives 555 nm).
        String blue = text(spectrum, R.id.tvRecordValue1) + " " + text(spectrum, R.id.tvRecordValue2);
        ((SeekBar) spectrum.findViewById(R.id.seekBar)).setProgress(270);
        AppRun.settle();
        String red = text(spectrum, R.id.tvRecordValue1) + " " + text(spectrum, R.id.tvRecordValue2);
        String[] b = blue.split(" "), r = red.split(" ");
        // Warm's blue value must be below its red one, and Cool's must be above. If not, the
        // message shows both pairs.
        assertTrue(blue + " / " + red, number(b[0]) < number(r[0]) && number(b[1]) > number(r[1]));

        select(result, 2);
        View parameter = page(result, 2);
        assertEquals("Lux 500 lx", text(parameter, R.id.tvLux));
        // Parameters shows the measured CCT and lux within about one percent of what was set.
        assertEquals(2700, number(text(parameter, R.id.tvComparand1CCT)), 30);
        assertEquals(6500, number(text(parameter, R.id.tvComparand2CCT)), 60);
        assertEquals(300, number(text(parameter, R.id.tvComparand1Lux)), 3);
        assertEquals(800, number(text(parameter, R.id.tvComparand2Lux)), 8);
    }

    /**
     * Under the seek bar: each record's value at the chosen wavelength, relative to its own peak while
     * normalised and as measured when not; the chart's marker and scale follow.
     */
    @Test
    public void theSeekBarShowsBothValuesAtItsWavelength() {
        AppRun.start();
        ComparisonResultMvpController result = compare();
        select(result, 1);
        View spectrum = page(result, 1);
        ShadowWebView chart = shadowOf((android.webkit.WebView) spectrum.findViewById(R.id.webView));
        // The raw spectra are read back from the store to compute what the page should show.
        float[] warm = values(raw("Warm"));
        float[] cool = values(raw("Cool"));

        ((SeekBar) spectrum.findViewById(R.id.seekBar)).setProgress(175);
        AppRun.settle();
        // The label is the wavelength: 175 gives 555 nm and 400 gives 780 nm, which is 380 nm plus
        // the progress.
        assertEquals("555 nm ", text(spectrum, R.id.tvSeekBarProgress));
        // Each move is passed to the chart as a moveBar call carrying the progress.
        assertEquals("graph.moveBar(175);", chart.getLastEvaluatedJavascript());
        // The page is normalised by default: the shown value is the value at index 175 divided by
        // the record's largest value. The tolerance is just over half a hundredth.
        assertEquals(warm[175] / max(warm), number(text(spectrum, R.id.tvRecordValue1)), 0.0051);
        assertEquals(cool[175] / max(cool), number(text(spectrum, R.id.tvRecordValue2)), 0.0051);

        // Turning the switch off sends normalized(false) and shows the raw values at the same
        // index.
        AppRun.click(spectrum.findViewById(R.id.swNormalize));
        assertEquals("graph.normalized(false);", chart.getLastEvaluatedJavascript());
        assertEquals(warm[175], number(text(spectrum, R.id.tvRecordValue1)), 0.0051);
        assertEquals(cool[175], number(text(spectrum, R.id.tvRecordValue2)), 0.0051);

        ((SeekBar) spectrum.findViewById(R.id.seekBar)).setProgress(400);
        AppRun.settle();
        assertEquals("780 nm ", text(spectrum, R.id.tvSeekBarProgress));
        // After the move to 400 the values are still raw, because the switch stays off.
        assertEquals(warm[400], number(text(spectrum, R.id.tvRecordValue1)), 0.0051);
        assertEquals(cool[400], number(text(spectrum, R.id.tvRecordValue2)), 0.0051);
    }

    /**
     * The menu and the pages' order: with Parameters first set, the tabs are reversed; the filter shows the
     * current standard's summary, or opens the standards when none is set; share goes Home.
     */
    @Test
    public void theMenuShowsTheStandardOrLeadsToOneAndSharesHome() {
        MainActivity activity = AppRun.start();
        AppRun.drawer(R.id.nav_setting);
        // The path goes from Settings to the pager order setting, chooses Parameters first, then
        // returns Home before comparing.
        AppRun.click(AppRun.top().getView().findViewById(R.id.tvPagerOrderSetting));
        AppRun.click(AppRun.top().getView().findViewById(R.id.tvParameterFirst));
        AppRun.menu(R.id.action_home);
        ComparisonResultMvpController result = compare();
        // With Parameters first the tab order is fully reversed, so page 0 is Parameters and shows
        // Warm's CCT.
        assertEquals("Parameters;Spectrum;Evaluation;", titles(result));
        assertEquals(2700, number(text(page(result, 0), R.id.tvComparand1CCT)), 30);

        AppRun.menu(R.id.action_filter);
        // With a standard set, the filter shows a dialog whose texts include the standard and its
        // scenario.
        Dialog summary = ShadowDialog.getLatestDialog();
        assertTrue(summary.isShowing());
        assertTrue(AppRun.texts(summary.getWindow().getDecorView()).contains("EN 12464-1:2011\n - Offices\n"));
        summary.dismiss();

        // An id that matches no standard makes the filter open the standards list instead of the
        // dialog.
        Hawk.put(PreferenceKey.CurrentStandardID.name(), "no such standard");
        AppRun.menu(R.id.action_filter);
        assertTrue(AppRun.top() instanceof StandardMvpLceController);
        activity.onBackPressed();
        AppRun.settle();
        // Back returns to the same result controller instance, and its page 0 is still Parameters.
        assertTrue(AppRun.top() == result);
        assertEquals(6500, number(text(page(result, 0), R.id.tvComparand2CCT)), 60);

        // Share takes the router back to Home.
        AppRun.menu(R.id.action_share);
        assertTrue(AppRun.top() instanceof HomeController);
    }

    /** From Home: two records measured under a warm dim and a cool bright light, chosen warm first and compared. */
    private static ComparisonResultMvpController compare() {
        // The activity comes from AppRun's controller, so AppRun.start() must have run first.
        MainActivity activity = AppRun.controller.get();
        AppRun.connectMeter();
        AppRun.record("Warm", 2700, 300);
        AppRun.record("Cool", 6500, 800);
        AppRun.click(activity.findViewById(R.id.ivCompare));
        ViewGroup list = AppRun.top().getView().findViewById(R.id.contentView);
        // Warm is clicked first, so it becomes comparand 1 on every page.
        for (String name : new String[]{"Warm", "Cool"}) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (name.equals(text(list.getChildAt(i), R.id.tvRecordName))) AppRun.click(list.getChildAt(i));
            }
        }
        AppRun.menu(R.id.action_next);
        return (ComparisonResultMvpController) AppRun.top();
    }

    private static String titles(ComparisonResultMvpController result) {
        TabLayout tabs = result.getView().findViewById(R.id.tlCompareResult);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(tabs.getTabAt(i).getText()).append(';');
        return titles.toString();
    }

    private static void select(ComparisonResultMvpController result, int index) {
        ((ViewPager) result.getView().findViewById(R.id.vpCompareResult)).setCurrentItem(index);
        AppRun.settle();
    }

    /** The page at the position, as the pager holds it. */
    private static View page(ComparisonResultMvpController result, int position) {
        ViewPager pager = result.getView().findViewById(R.id.vpCompareResult);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // ViewPager's children are not kept in adapter order. Each page's adapter position
            // sits in the pager LayoutParams field position, which is read by reflection.
            if ((int) ReflectionHelpers.getField(child.getLayoutParams(), "position") == position) return child;
        }
        throw new AssertionError("no page " + position);
    }

    private static String asset(String path) throws Exception {
        // The \\A delimiter makes next() return the whole stream as one token; an empty asset
        // would make next() throw.
        try (InputStream in = AppRun.controller.get().getAssets().open(path);
             Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return all.next();
        }
    }

    private static String raw(String name) {
        return Realm.getDefaultInstance().where(RecordModel.class).equalTo("mMeasureName", name).findFirst()
                .getMeasurement().getRawData();
    }

    private static float[] values(String raw) {
        // The values are comma-separated, and trim removes the spaces around each one.
        String[] parts = raw.split(",");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) values[i] = Float.parseFloat(parts[i].trim());
        return values;
    }

    private static float max(float[] values) {
        // Starts from the first value, so all-negative data still gives its true maximum; an empty
        // array throws.
        float max = values[0];
        for (float v : values) max = Math.max(max, v);
        return max;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static int icon(View page, int id) {
        // Index 1 of the relative compound drawables is the top one, and the shadow tells which
        // drawable resource it was made from.
        return shadowOf(((TextView) page.findViewById(id)).getCompoundDrawablesRelative()[1]).getCreatedFromResId();
    }

    /** The leading number of a shown value such as "2699K", "300 lx" or "0.42". */
    private static double number(String shown) {
        // The regex keeps an optional minus and the digits and dots at the start, so 2699K gives
        // 2699 and 555 nm gives 555. Text with no leading number stays whole, and parseDouble
        // throws.
        return Double.parseDouble(shown.replaceAll("^(-?[0-9.]+).*$", "$1"));
    }
}
