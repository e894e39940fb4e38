/*
 * Adds the shared title and background attach step to Mosby MVP controllers. Each attach first
 * sets the activity's title, unless a titled BaseMvpController ancestor already owns it, then sets
 * the background drawable, then runs the base attach. The host activity must implement
 * TitleChanger, BackgroundChanger and ActionBarProvider, because getActivity() is cast to each.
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
import com.hannesdorfmann.mosby3.mvp.MvpView;

public abstract class BaseMvpController<V extends MvpView, P extends MvpPresenter<V>>
    extends RefWatchingMvpController<V, P> {

    protected BaseMvpController() {}

    protected BaseMvpController(Bundle args) {
        super(args);
    }

    /**
     * Ordering the two setters before super.onAttach means every re-attach re-applies this
     * controller's values.
     */
    @Override protected void onAttach(@NonNull View view) {
        setTitle();
        setBackground();
        super.onAttach(view);
    }

    /**
     * Protected here, so subclasses may call or override it. Only BaseMvpController ancestors are
     * consulted, and the first one with a non-null title stops this controller from setting its
     * own.
     */
    protected void setTitle() {
        Controller parent = getParentController();
        while (parent != null) {
            if (parent instanceof BaseMvpController) {
                if (((BaseMvpController) parent).getTitle() != null) return;
            }
            //noinspection ConstantConditions
            parent = parent.getParentController();
        }
        final String title = getTitle();
        if (title != null) ((TitleChanger) getActivity()).changeTitle(title);
    }

    /**
     * Default null: no title is set.
     */
    protected String getTitle() {
        return null;
    }

    private void setBackground() {
        final BackgroundChanger activity = (BackgroundChanger) getActivity();
        // Skipped when no activity is attached.
        if (activity != null) activity.setBackground(getBackgroundResId());
    }

    @DrawableRes protected int getBackgroundResId() {
        return R.drawable.bg;
    }


    protected ActionBar getActionBar() {
        final ActionBarProvider activity = (ActionBarProvider) getActivity();
        // null if there is no activity.
        return activity != null ? activity.getSupportActionBar() : null;
    }

}
