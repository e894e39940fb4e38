/*
 * Hides the soft keyboard for an activity's window through the input method service.
 */
package com.galtevik.lightsensor.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public enum SoftKeyboardHelper {

    INSTANCE;

    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View created here supplies the window token instead.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
