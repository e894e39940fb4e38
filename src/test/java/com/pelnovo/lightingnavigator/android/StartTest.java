/*
 * Checks through AppRun that the app starts on the Home controller with one back-stack entry and a
 * seven-item drawer. It also checks that selecting the settings item brings the Setting controller
 * to the top. AppRun.finish after each test closes what start opened.
 */
package com.pelnovo.lightingnavigator.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.pelnovo.lightingnavigator.android.mvp.Home.HomeController;
import com.pelnovo.lightingnavigator.android.mvp.Setting.SettingController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        AppRun.finish();
    }

    /** The app starts to Home, and the drawer's first item opens its screen. */
    @Test
    public void startsToHomeAndTheDrawerOpensSettings() {
        MainActivity activity = AppRun.start();
        assertTrue(AppRun.top() instanceof HomeController);
        assertEquals(1, AppRun.router().getBackstackSize());
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertEquals(7, drawer.size());

        // The item is handed straight to the activity's listener, as a drawer tap would be. settle
        // lets the push finish before the top controller is read.
        activity.onNavigationItemSelected(drawer.findItem(R.id.nav_setting));
        AppRun.settle();
        assertTrue(AppRun.top() instanceof SettingController);
    }
}
