/*
 * Lets a screen reach the host activity's support action bar.
 */
package com.pelnovo.lightingnavigator.android;

import androidx.appcompat.app.ActionBar;

public interface ActionBarProvider {

    ActionBar getSupportActionBar();
}
