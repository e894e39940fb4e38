/*
 * Hides the soft keyboard for an activity through the single enum instance. It uses the focused
 * view's window token or, when nothing has focus, the token of a newly created view.
 */
package com.pelnovo.lightingnavigator.android.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public enum  SoftKeyboardHelper {
    INSTANCE;

    public void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);

        View view = context.getCurrentFocus();
        if (view == null) {
            view = new View(context);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
