/*
 * Drives the app from its start through AppRun: connects the simulated meter, opens Measure,
 * checks the shown standard and its summary dialog, then measures a light set on the simulated
 * meter and reads the measurement handed on to the result screen.
 */
package com.pelnovo.lightingnavigator.android.mvp.Measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.definition.BundleKey;
import com.pelnovo.lightingnavigator.android.model.entity.MeasurementModel;
import com.pelnovo.lightingnavigator.android.mvp.MeasureResult.MeasureResultMvpController;
import com.pelnovo.simulation.SimulatedMeter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Measure with the simulated meter, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MeasureTest {

    @After
    public void tearDown() {
        // JUnit runs this after each test, whether the test passed or failed.
        AppRun.finish();
    }

    /** Measure shows the current standard, its filter opens the standard's summary, and a tap measures the light. */
    @Test
    public void showsTheStandardAndMeasuresTheLight() {
        MainActivity activity = AppRun.start();
        AppRun.connectMeter();
        AppRun.click(activity.findViewById(R.id.ivMeasure));
        View screen = AppRun.top().getView();
        assertTrue(AppRun.texts(screen).contains("EN 12464-1:2011\n - Offices\n"));

        AppRun.click(screen.findViewById(R.id.ivFilter));
        Dialog summary = ShadowDialog.getLatestDialog();
        assertTrue(summary.isShowing());
        String texts = AppRun.texts(summary.getWindow().getDecorView());
        assertTrue(texts, texts.contains("EN 12464-1:2011\n - Offices\n"));
        assertTrue(texts, texts.contains("Illuminance ≥ 500 lx\n"));
        summary.dismiss();

        // The meter's light is set before AppRun.measure, so the reading it returns carries 2700 K
        // and 300 lx.
        SimulatedMeter.setLight(2700, 300);
        MeasureResultMvpController result = AppRun.measure();
        // The measured values reach the result controller in its arguments bundle, under the
        // Measurement key's name.
        MeasurementModel measured = result.getArgs().getParcelable(BundleKey.Measurement.name());
        // The tolerances allow for the simulated reading: 15 K around 2700 K, and 3 lx, one
        // percent, around 300 lx.
        assertEquals(2700, measured.getCCT(), 15);
        assertEquals(300, measured.getLUX(), 3);
        // The raw data is one string of values joined by " , ", and the test expects 401 of them.
        assertEquals(401, measured.getRawData().split(" , ").length);
    }
}
