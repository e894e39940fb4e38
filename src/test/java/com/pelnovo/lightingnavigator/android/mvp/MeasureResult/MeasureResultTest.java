/*
 * Checks the measurement result screen end to end and its rating rules. Two tests drive the app
 * from its start through AppRun, set the simulated meter's light, measure, and then read pages
 * through the result controller's private PagerControllers array. The third test builds a
 * StandardModel directly and checks each compare strategy's text and icon at its boundaries. The
 * activity field is filled by measure and used by asset.
 */
package com.pelnovo.lightingnavigator.android.mvp.MeasureResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Controller;
import com.google.android.material.tabs.TabLayout;
import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.model.entity.standard.StandardModel;
import com.pelnovo.lightingnavigator.android.mvp.Introduction.IntroductionMvpController;
import com.pelnovo.lightingnavigator.android.util.comparator.CCTCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.CompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.LUXCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.R9CompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.RACompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.SDCMCompareStrategy;
import com.pelnovo.lightingnavigator.android.util.comparator.TCPComparator;
import com.pelnovo.simulation.SimulatedMeter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.Scanner;

/** The measurement result with the simulated meter, from the app's start, and its ratings. */
@RunWith(RobolectricTestRunner.class)
public class MeasureResultTest {
    /**
     * Stays null in ratesValuesAgainstTheStandard, which never starts the app, so asset works only
     * after measure.
     */
    private MainActivity activity;

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** The four pages, in the default order, show the measured light against the current standard. */
    @Test
    public void showsTheMeasurementOnFourPages() throws Exception {
        // The light, 4500 K and 600 lx, is set on the meter once the Measure screen is open.
        MeasureResultMvpController result = measure(4500, 600);
        TabLayout tabs = result.getView().findViewById(R.id.tlMeasureResult);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Evaluation", "Description", "Parameters", "Spectrum"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        View evaluation = page(result, 0);
        assertEquals("Light yellow", text(evaluation, R.id.tvCCTDesc));
        // At 4500 K the CCT gets no rating, while Ra and illuminance meet the current standard;
        // 600 lx is above the 500 lx shown on the parameters page.
        assertEquals("No standard value", text(evaluation, R.id.tvCCTEvaluation));
        assertEquals("Meets the standard", text(evaluation, R.id.tvRAEvaluation));
        assertEquals("Meets the standard", text(evaluation, R.id.tvLuxEvaluation));
        assertEquals(R.drawable.icon_ok, resId(evaluation, R.id.ivLuxEvaluation));

        View description = page(result, 1);
        assertEquals("CCT from 3000 K to 5000 K: neutral white light.", text(description, R.id.tvCCTDesc));
        // Only the ending is checked: the 300 to 750 lx range that 600 lx falls in.
        assertTrue(text(description, R.id.tvLUXDesc).endsWith(" lx: from 300 lx to 750 lx."));

        // ViewPager by default builds only the current page and its neighbours, so page 2 is
        // selected before its view is read, while pages 0 and 1 are read directly.
        select(result, 2);
        View parameters = page(result, 2);
        assertEquals(4500, number(text(parameters, R.id.tvCCTValue)), 15);
        assertEquals(600, number(text(parameters, R.id.tvLuxValue)), 6);
        assertEquals(100, number(text(parameters, R.id.tvRAValue)), 0.5);
        assertEquals("500 lx", text(parameters, R.id.tvLuxStandard));

        // the chart page loads the page built from the measured spectrum, whose scripts ship as assets
        select(result, 3);
        // The view is cast to the platform WebView so that shadowOf returns a ShadowWebView, which
        // records the last loadDataWithBaseURL call.
        ShadowWebView chart = shadowOf((android.webkit.WebView) page(result, 3).findViewById(R.id.webView));
        MeasurementModel measured = result.getArgs().getParcelable(BundleKey.Measurement.name());
        // This base URL makes the relative script path "../global/jquery/..." resolve to the
        // html/global folder among the assets.
        assertEquals("file:///android_asset/html/spectrum/", chart.getLastLoadDataWithBaseURL().baseUrl);
        String html = chart.getLastLoadDataWithBaseURL().data;
        // The raw data is embedded as a single-quoted array string, in the same " , "-joined form
        // the model holds.
        assertTrue(html.contains("'[" + measured.getRawData() + "]'"));
        assertTrue(html.contains("$('#graph').Spectrum("));
        assertTrue(html.contains("<script src=\"../global/jquery/jquery-3.1.1.min.js\">"));
        // These read the asset files themselves, so the page's script references point at files
        // that exist and have the expected content.
        assertTrue(asset("html/global/jquery/jquery-3.1.1.min.js").startsWith("/*! jQuery v3.1.1"));
        assertTrue(asset("html/spectrum/spectrum.js").contains("$.fn.Spectrum = function (options)"));
    }

    /**
     * Measuring again replaces the pages' measurement and keeps the tab, warns below 50 lx; the filter
     * shows the standard's summary and next opens the record form with the new measurement.
     */
    @Test
    public void measuresAgainAndGoesOnToTheRecordForm() {
        MeasureResultMvpController result = measure(2700, 300);
        // Page 2 is selected before the second measurement so the test can check afterwards that
        // the pager stays on it.
        select(result, 2);
        assertEquals(2700, number(text(page(result, 2), R.id.tvCCTValue)), 15);

        // 6500 K and 30 lx differ from the first reading in both values, and 30 lx is low enough
        // to bring up the warning.
        SimulatedMeter.setLight(6500, 30);
        AppRun.click(result.getView().findViewById(R.id.ivMeasure));
        // The tap does not show the dialog at once, so the test waits with AppRun.until for a
        // showing dialog, then settles pending work before reading it.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        AppRun.settle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(warning.getWindow().getDecorView()).startsWith("Low illuminance\n"));
        warning.dismiss();
        // The pager stays on index 2 while its page shows the new values, so the page is refreshed
        // in place.
        assertEquals(2, ((ViewPager) result.getView().findViewById(R.id.vpMeasureResult)).getCurrentItem());
        assertEquals(6500, number(text(page(result, 2), R.id.tvCCTValue)), 30);
        assertEquals(30, number(text(page(result, 2), R.id.tvLuxValue)), 1);
        assertEquals(98, number(text(page(result, 2), R.id.tvRAValue)), 0.5);

        AppRun.click(result.getView().findViewById(R.id.ivFilter));
        Dialog summary = ShadowDialog.getLatestDialog();
        assertTrue(summary.isShowing());
        assertTrue(AppRun.texts(summary.getWindow().getDecorView()).contains("EN 12464-1:2011\n - Offices\n"));
        summary.dismiss();

        AppRun.click(result.getView().findViewById(R.id.ivNext));
        assertTrue(AppRun.top() instanceof IntroductionMvpController);
        // The introduction controller's private mMeasurementModel field is read by reflection, to
        // confirm that next carried the second measurement and not the first.
        MeasurementModel carried = ReflectionHelpers.getField(AppRun.top(), "mMeasurementModel");
        assertEquals(6500, carried.getCCT(), 30);
        assertEquals(30, carried.getLUX(), 1);
    }

    /** The ratings of a measured value against a standard of 4000 K, Ra 80, 500 lx, R9 > 0, SDCM < 5. */
    @Test
    public void ratesValuesAgainstTheStandard() {
        StandardModel standard = new StandardModel();
        standard.setCct(4000);
        standard.setRa(80);
        standard.setLux(500);
        standard.setR9(1);
        standard.setSdcm(5);
        CCTCompareStrategy cct = new CCTCompareStrategy(standard);
        // Against 4000 K the tested bands are: low at 2799 K, ok from 2800 K, good from 3600 K
        // through 4399 K, ok again at 4400 K, and high at 5200 K. So good runs from 400 K below
        // the standard up to, but not including, 400 K above it.
        assertRating(R.string.compare_cct_low, R.drawable.icon_low, cct.compare(2799));
        assertRating(R.string.compare_cct_ok, R.drawable.icon_ok, cct.compare(2800));
        assertRating(R.string.compare_cct_good, R.drawable.icon_good, cct.compare(3600));
        assertRating(R.string.compare_cct_good, R.drawable.icon_good, cct.compare(4399));
        assertRating(R.string.compare_cct_ok, R.drawable.icon_ok, cct.compare(4400));
        assertRating(R.string.compare_cct_high, R.drawable.icon_high, cct.compare(5200));
        assertRating(R.string.compare_ra_ok, R.drawable.icon_ok, new RACompareStrategy(standard).compare(80));
        // Ra and illuminance have just two ratings: the standard value itself passes, and one
        // below it fails.
        assertRating(R.string.compare_ra_bad, R.drawable.icon_bad, new RACompareStrategy(standard).compare(79));
        assertRating(R.string.compare_lux_ok, R.drawable.icon_ok, new LUXCompareStrategy(standard).compare(500));
        assertRating(R.string.compare_lux_bad, R.drawable.icon_bad, new LUXCompareStrategy(standard).compare(499));
        R9CompareStrategy r9 = new R9CompareStrategy(standard);
        // The tested boundary between ok and good is 50, not the standard's value of 1, and a
        // negative value is rated low with the bad icon.
        assertRating(R.string.compare_r9_low, R.drawable.icon_bad, r9.compare(-1));
        assertRating(R.string.compare_r9_ok, R.drawable.icon_ok, r9.compare(49));
        assertRating(R.string.compare_r9_good, R.drawable.icon_good, r9.compare(50));
        SDCMCompareStrategy sdcm = new SDCMCompareStrategy(standard);
        // An SDCM of 0 gets the none text and the not-applicable icon; the standard's 5 itself
        // passes and 6 fails.
        assertRating(R.string.compare_sdcm_none, R.drawable.icon_na, sdcm.compare(0));
        assertRating(R.string.compare_sdcm_ok, R.drawable.icon_ok, sdcm.compare(5));
        assertRating(R.string.compare_sdcm_bad, R.drawable.icon_bad, sdcm.compare(6));

        // a standard without a value rates every reading "no reference"
        StandardModel none = new StandardModel();
        for (CompareStrategy strategy : new CompareStrategy[]{new CCTCompareStrategy(none), new RACompareStrategy(none),
                new LUXCompareStrategy(none), new R9CompareStrategy(none), new SDCMCompareStrategy(none)}) {
            // One reading, 100, is enough, since none of these strategies has a standard value to
            // compare with.
            assertRating(R.string.compare_no_reference, R.drawable.icon_na, strategy.compare(100));
        }

        // the colour names of CCT bands, upper bounds included; none above 10000 K
        assertEquals(R.string.color_orange, TCPComparator.compare(3000));
        assertEquals(R.string.color_dark_yellow, TCPComparator.compare(3001));
        assertEquals(R.string.color_navy_blue, TCPComparator.compare(10000));
        // 0 is returned where no band matches, as for 10001 K.
        assertEquals(0, TCPComparator.compare(10001));
    }

    /** From the start: connects the meter, gives it the light and measures from the Measure screen. */
    private MeasureResultMvpController measure(double cct, double lux) {
        // Each call starts a new app run, connects the meter and opens Measure before the light is
        // set; AppRun.measure then returns the result controller.
        activity = AppRun.start();
        AppRun.connectMeter();
        AppRun.click(activity.findViewById(R.id.ivMeasure));
        SimulatedMeter.setLight(cct, lux);
        return AppRun.measure();
    }

    private static void select(MeasureResultMvpController result, int index) {
        ((ViewPager) result.getView().findViewById(R.id.vpMeasureResult)).setCurrentItem(index);
        AppRun.settle();
    }

    private static View page(MeasureResultMvpController result, int index) {
        // The private array holds the page controllers in tab order. getView is called without a
        // null check, so the page's view must already be built.
        Controller[] pages = ReflectionHelpers.getField(result, "PagerControllers");
        return pages[index].getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static int resId(View page, int id) {
        // Compares by the resource id that Robolectric recorded when the drawable was created, not
        // by the drawable's pixels.
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The leading number of a shown value such as "2699K" or "300 lx". */
    private static double number(String shown) {
        // The regex keeps the leading run of digits and dots: "2699K" gives 2699 and "300 lx"
        // gives 300. A text that does not start with a digit is left whole, and parseDouble then
        // throws.
        return Double.parseDouble(shown.replaceAll("^([0-9.]+).*$", "$1"));
    }

    private String asset(String path) throws Exception {
        // The \A delimiter matches only at the start of input, so next returns the whole file as
        // one token, and an empty file throws NoSuchElementException. Both the scanner and the
        // stream close when the method returns.
        try (InputStream in = activity.getAssets().open(path); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return all.next();
        }
    }

    private static void assertRating(int text, int icon, CompareStrategy.CompareResult result) {
        assertEquals(text, result.getStringId());
        assertEquals(icon, result.getIconId());
    }
}
