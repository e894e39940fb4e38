/*
 * Lets other code reach the host's support action bar so it can adjust it.
 */
package com.galtevik.lightsensor;

import android.support.v7.app.ActionBar;

public interface ActionBarProvider {
    ActionBar getSupportActionBar();
}
