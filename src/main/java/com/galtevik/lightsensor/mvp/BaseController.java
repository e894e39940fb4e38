/*
 * Applies a screen title and a background drawable to the hosting activity each time a Conductor
 * controller attaches, and gives subclasses access to the activity's support action bar. The
 * activity is cast to TitleChanger, BackgroundChanger and ActionBarProvider, so the host activity
 * must implement all three. Subclasses supply their values by overriding getTitle and
 * getBackgroundResId.
 */
package com.galtevik.lightsensor.mvp;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.galtevik.lightsensor.ActionBarProvider;
import com.galtevik.lightsensor.BackgroundChanger;
import com.galtevik.lightsensor.R;
import com.galtevik.lightsensor.TitleChanger;

public abstract class BaseController extends RefWatchingController {

    protected BaseController() {}

    protected BaseController(Bundle args) {
        super(args);
    }


    /**
     * Title and background are set on every attach, before the base attach handling runs, so
     * coming back to this controller restores its own title and background.
     */
    @Override protected void onAttach(@NonNull View view) {
        setTitle();
        setBackground();
        super.onAttach(view);
    }

    /**
     * Walks up the parent chain. If any BaseController ancestor returns a non-null title, that
     * ancestor owns the title and this method returns without changing it. Ancestors of other
     * types are passed over and do not block this controller's title.
     */
    private void setTitle() {
        Controller parent = getParentController();
        while (parent != null) {
            if (parent instanceof BaseController) {
                if (((BaseController) parent).getTitle() != null) return;
            }
            //noinspection ConstantConditions
            parent = parent.getParentController();
        }
        final String title = getTitle();
        if (title != null) ((TitleChanger) getActivity()).changeTitle(title);
    }

    /**
     * Returning null means this controller sets no title, which also leaves nested child
     * controllers free to set theirs.
     */
    protected String getTitle() {
        return null;
    }

    private void setBackground() {
        final BackgroundChanger activity = (BackgroundChanger) getActivity();
        // Skipped when the controller has no activity.
        if (activity != null) activity.setBackground(getBackgroundResId());
    }

    @DrawableRes int getBackgroundResId() {
        return R.drawable.bg;
    }


    protected ActionBar getActionBar() {
        final ActionBarProvider activity = (ActionBarProvider) getActivity();
        // Returns null when there is no activity.
        return activity != null ? activity.getSupportActionBar() : null;
    }

}
