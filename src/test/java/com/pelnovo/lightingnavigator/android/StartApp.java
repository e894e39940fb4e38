/*
 * Starts the app through AppRun and prints one report to standard output. The report gives the app
 * name and the class of the top controller. It then lists every visible text and named clickable
 * control found by walking the window's view tree, followed by the titles of the toolbar menu and
 * the drawer menu. It asserts nothing; its use is the printed listing of what the first screen
 * shows.
 */
package com.pelnovo.lightingnavigator.android;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): runs the app from the launcher intent on Robolectric with the simulated
 * meter and prints what the Home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = AppRun.start();
        StringBuilder out = new StringBuilder("\n== " + activity.getString(R.string.app_name) + ": "
                + AppRun.top().getClass().getSimpleName() + "\n");
        // The walk starts at the decor view so that both the toolbar and the screen's content are
        // covered. The drawer's own views are skipped during the walk and listed further down from
        // its menu instead.
        describe(activity.getWindow().getDecorView(), "", out);
        out.append("-- toolbar menu:");
        Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // Each title goes in brackets on one line, in menu order.
        for (int i = 0; i < menu.size(); i++) out.append(" [").append(menu.getItem(i).getTitle()).append(']');
        out.append("\n-- drawer:");
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) out.append(" [").append(drawer.getItem(i).getTitle()).append(']');
        System.out.println(out.append('\n'));
    }

    /** Visible texts, and the visible clickable controls by their id name. */
    private static void describe(View view, String indent, StringBuilder out) {
        // A hidden or gone view ends the walk for its whole subtree. The NavigationView is skipped
        // because its items are printed from its menu in start().
        if (view.getVisibility() != View.VISIBLE || view instanceof NavigationView) return;
        // Only ids whose top byte is 0x7f, the app's own resource package, are looked up by name.
        // Unset ids (not above zero) and framework ids give null, so such controls are left out of
        // the clickable listing.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : null;
        // A TextView with text is shown by its text even when it is also clickable. The else
        // branch therefore only names clickable views that have no text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(indent).append('"').append(((TextView) view).getText()).append("\"\n");
        } else if (view.isClickable() && id != null) {
            out.append(indent).append('[').append(id).append("] ").append(view.getClass().getSimpleName()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent, out);
            }
        }
    }
}
