/*
 * Pushes a title and a background drawable to the host activity each time the controller attaches,
 * before the superclass attach runs. Subclasses supply both by overriding getTitle and
 * getBackgroundResId. A null title leaves the current title alone. The title is also skipped when
 * any ancestor BaseController reports a non-null title, so a nested child never replaces its
 * parent's title.
 */
package com.pelnovo.lightingnavigator.android.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.pelnovo.lightingnavigator.android.ActionBarProvider;
import com.pelnovo.lightingnavigator.android.BackgroundChanger;
import com.pelnovo.lightingnavigator.android.R;
import com.pelnovo.lightingnavigator.android.TitleChanger;
import com.bluelinelabs.conductor.Controller;

/**
 * Common base Controller.
 * Set background image and title of the current controller.
 */

abstract public class BaseController extends RefWatchingController {
    protected BaseController() {
        super();
    }

    protected BaseController(Bundle argsBundle) {
        super(argsBundle);
    }

    /**
     * Returns null when the controller has no activity; otherwise the activity must implement
     * ActionBarProvider or the cast throws.
     */
    @SuppressWarnings("unused")
    protected ActionBar getActionBar() {
        ActionBarProvider actionBarProvider = (ActionBarProvider) getActivity();
        if (actionBarProvider != null) {
            return actionBarProvider.getSupportActionBar();
        } else {
            return null;
        }
    }

    @Override
    protected void onAttach(@NonNull View view) {
        setTitle();
        setBackground();
        super.onAttach(view);
    }

    /**
     * Walks up the parent chain. Ancestors of other controller types are passed over, and the
     * first BaseController ancestor with a non-null title ends the method with nothing changed.
     */
    private void setTitle() {
        Controller parentController = getParentController();
        while (parentController != null) {
            if (parentController instanceof BaseController) {
                String parentControllerTitle = ((BaseController) parentController).getTitle();
                if (parentControllerTitle != null) {
                    return;
                }
            }
            parentController = parentController.getParentController();
        }

        // Reached only when no ancestor had a title; a non-null title requires the activity to
        // implement TitleChanger.
        String title = getTitle();
        if (title != null) {
            ((TitleChanger) getActivity()).changeTitle(title);
        }
    }

    private void setBackground() {
        BackgroundChanger backgroundChanger = ((BackgroundChanger) getActivity());
        if (backgroundChanger != null) {
            backgroundChanger.setBackground(getBackgroundResId());
        }
    }

    /**
     * The default of null means this controller never changes the activity title.
     */
    protected String getTitle() {
        return null;
    }

    @DrawableRes int getBackgroundResId() {
        return R.drawable.bg;
    }
}
