/*
 * Drives the app from the Settings drawer entry to the result-page order screen, picks Parameters
 * first, and checks both the Settings summary and the tab order of a later measurement result. The
 * single test moves through the screens in sequence: Settings, the order screen, back to Settings,
 * the order screen again, Home through the menu, then a connected meter and a measurement. The
 * view and text helpers look up ids in the view of AppRun.top(), so they read whichever screen is
 * on top at the moment of the call.
 */
package com.pelnovo.lightingnavigator.android.mvp.SettingPagerOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.Home.HomeController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result pages' order, opened from Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingPagerOrderTest {

    /**
     * JUnit runs this after every test, even one whose assertion failed, so AppRun.finish always
     * follows AppRun.start.
     */
    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** Parameters first puts the Parameters tab first on the measurement result. */
    @Test
    public void parametersFirstOrdersTheResultTabs() {
        MainActivity activity = AppRun.start();
        AppRun.drawer(R.id.nav_setting);
        // Before any choice is made, the Settings summary reads "Evaluation first".
        assertEquals("Evaluation first", text(R.id.tvPagerOrder));
        AppRun.click(view(R.id.tvPagerOrderSetting));
        assertTrue(AppRun.top() instanceof SettingPagerOrderController);
        // Tapping the label selects the option. The two checks that follow show the boxes act as
        // one choice: Parameters checked leaves Scenario unchecked.
        AppRun.click(view(R.id.tvParameterFirst));
        assertTrue(((CheckBox) view(R.id.cbParameterFirst)).isChecked());
        assertFalse(((CheckBox) view(R.id.cbScenarioFirst)).isChecked());
        // Back returns to Settings, and AppRun.settle runs before the summary is read again.
        activity.onBackPressed();
        AppRun.settle();
        assertEquals("Parameters first", text(R.id.tvPagerOrder));

        // Home from this screen
        AppRun.click(view(R.id.tvPagerOrderSetting));
        // The order screen is opened a second time only to check that its Home menu item leads to
        // HomeController.
        AppRun.menu(R.id.action_home);
        assertTrue(AppRun.top() instanceof HomeController);

        AppRun.connectMeter();
        AppRun.click(activity.findViewById(R.id.ivMeasure));
        AppRun.measure();
        TabLayout tabs = (TabLayout) view(R.id.tlMeasureResult);
        StringBuilder titles = new StringBuilder();
        // Each tab title is followed by ';', so four tabs give
        // "Parameters;Description;Evaluation;Spectrum;". A missing, extra or reordered tab changes
        // the string.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(tabs.getTabAt(i).getText()).append(';');
        assertEquals("Parameters;Description;Evaluation;Spectrum;", titles.toString());
    }

    private static View view(int id) {
        // The lookup resolves against whichever controller is on top when it is called, so a call
        // made right after navigating sees the new screen.
        return AppRun.top().getView().findViewById(id);
    }

    private static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
