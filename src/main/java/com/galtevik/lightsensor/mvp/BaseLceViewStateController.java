/*
 * Gives Mosby LCE view-state controllers the same attach step as the plain base controller: on
 * each attach it pushes a title and a background to the hosting activity, then runs the base
 * attach. getActivity() is cast to TitleChanger, BackgroundChanger and ActionBarProvider, so the
 * host activity must implement each of them. Subclasses provide values by overriding getTitle and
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
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

public abstract class BaseLceViewStateController<CV extends View, M, V extends MvpLceView<M>,
    P extends MvpPresenter<V>>
    extends RefWatchingLceViewStateController<CV, M, V, P> {

    protected BaseLceViewStateController() {}

    protected BaseLceViewStateController(Bundle args) {
        super(args);
    }

    /**
     * Runs before the base attach on every attach, so a controller shown again gets its own title
     * and background back.
     */
    @Override protected void onAttach(@NonNull View view) {
        setTitle();
        setBackground();
        super.onAttach(view);
    }

    /**
     * The first BaseLceViewStateController ancestor with a non-null title ends the walk, so a
     * child nested inside a parent titled "Comparison" never applies its own title. Parents built
     * on the other base controllers are not checked.
     */
    private void setTitle() {
        Controller parent = getParentController();
        while (parent != null) {
            if (parent instanceof BaseLceViewStateController) {
                if (((BaseLceViewStateController) parent).getTitle() != null) return;
            }
            //noinspection ConstantConditions
            parent = parent.getParentController();
        }
        final String title = getTitle();
        if (title != null) ((TitleChanger) getActivity()).changeTitle(title);
    }

    /**
     * null means no title of its own.
     */
    protected String getTitle() {
        return null;
    }

    private void setBackground() {
        final BackgroundChanger activity = (BackgroundChanger) getActivity();
        // Does nothing while detached from an activity.
        if (activity != null) activity.setBackground(getBackgroundResId());
    }

    @DrawableRes protected int getBackgroundResId() {
        return R.drawable.bg;
    }


    protected ActionBar getActionBar() {
        final ActionBarProvider activity = (ActionBarProvider) getActivity();
        // null when the controller has no activity.
        return activity != null ? activity.getSupportActionBar() : null;
    }

}
