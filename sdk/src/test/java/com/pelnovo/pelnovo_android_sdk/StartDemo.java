package com.pelnovo.pelnovo_android_sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelnovo.simulation.SimulatedMeter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK demo's start (README): runs the demo from its launcher intent on Robolectric with the
 * simulated meter and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDemo {

    @Test
    public void start() {
        MainActivity demo = MainActivityTest.start();
        StringBuilder out = new StringBuilder("\n== " + demo.getString(R.string.app_name) + "\n");
        describe(demo.getWindow().getDecorView(), out);
        Spinner tasks = demo.findViewById(R.id.spinner);
        out.append("-- tasks:");
        for (int i = 0; i < tasks.getCount(); i++) out.append(" [").append(tasks.getItemAtPosition(i)).append(']');
        System.out.println(out.append('\n'));
        SimulatedMeter.uninstall();
    }

    /** Visible texts and hints, with the class of each control. */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0 && view.getId() != android.R.id.title) {
                out.append('[').append(view.getClass().getSimpleName()).append("] ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) describe(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
