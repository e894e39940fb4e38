/*
 * Opens each of the drawer's help items in turn and checks the loaded asset URL, the toolbar title
 * and the asset's language tag. ITEMS and PAGES are parallel arrays: index i pairs a drawer item
 * with its asset path, written without the postfix. Each locale test runs the same loop under a
 * Robolectric qualifier. The loop goes back to Home through the toolbar before the next item, so
 * every page is opened from Home.
 */
package com.pelnovo.lightingnavigator.android.mvp.HtmlPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.pelnovo.lightingnavigator.android.AppRun;
import com.pelnovo.lightingnavigator.android.MainActivity;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.mvp.Home.HomeController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The drawer's six help pages: each opens in HtmlPageController from the asset page for the
 * locale's postfix (TW: _zh_hant, CN: _zh_hans, any other: _en), titled as its drawer item.
 */
@RunWith(RobolectricTestRunner.class)
public class HtmlPageTest {
    /**
     * Kept in the same order as PAGES; an item added here needs its path at the same index there.
     */
    private static final int[] ITEMS = {R.id.nav_knowledge, R.id.nav_instruction, R.id.nav_version,
            R.id.nav_contact_us, R.id.nav_faq, R.id.nav_other_software};
    private static final String[] PAGES = {"Knowledge/knowledge", "Instruction/Instruction", "Version/version",
            "Contact_US/contact_us", "FAQ/faq", "Other_APPs_Android/apps"};

    @After
    public void tearDown() {
        AppRun.finish();
    }

    @Test
    public void pagesOpenInEnglish() throws IOException {
        openEachPage("_en.html", "lang=\"en\"");
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void pagesOpenInTraditionalChineseInTaiwan() throws IOException {
        openEachPage("_zh_hant.html", "lang=\"zh-Hant\"");
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void pagesOpenInSimplifiedChineseInChina() throws IOException {
        openEachPage("_zh_hans.html", "lang=\"zh-Hans\"");
    }

    private static void openEachPage(String postfix, String lang) throws IOException {
        MainActivity activity = AppRun.start();
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        for (int i = 0; i < ITEMS.length; i++) {
            // The drawer is opened before each item so the test can check that choosing the item
            // closes it.
            drawerLayout.openDrawer(GravityCompat.START);
            AppRun.settle();
            drawer.performIdentifierAction(ITEMS[i], 0);
            AppRun.settle();
            assertTrue(AppRun.top() instanceof HtmlPageController);
            assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
            assertEquals(drawer.findItem(ITEMS[i]).getTitle().toString(),
                    ((TextView) activity.findViewById(R.id.tvToolBarTitle)).getText().toString());

            // The URL is read from the WebView shadow, which records the last loadUrl call.
            String url = shadowOf((WebView) AppRun.top().getView().findViewById(R.id.wvHtmlPage)).getLastLoadedUrl();
            assertEquals("file:///android_asset/html/" + PAGES[i] + postfix, url);
            String page = asset(activity, url.substring("file:///android_asset/".length()));
            // The URL is the failure message, so a failure names the page; "</body>" shows that
            // the whole file was read.
            assertTrue(url, page.contains(lang) && page.contains("</body>"));

            ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_home, 0);
            // Home must be back on top before the drawer is used for the next item.
            AppRun.settle();
            assertTrue(AppRun.top() instanceof HomeController);
        }
    }

    private static String asset(MainActivity activity, String path) throws IOException {
        // try-with-resources closes the asset stream even if reading fails, and the whole file is
        // decoded as UTF-8.
        try (InputStream in = activity.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
