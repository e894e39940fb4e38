/*
 * Gives plain MVP controllers the same attach-time title and background handling as the other base
 * controllers. Values come from the overridable getters getTitle and getBackgroundResId. The title
 * walk stops at the first ancestor BaseMvpController with a non-null title and then changes
 * nothing. setTitle is protected here, so subclasses may replace the whole rule.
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
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Common base Controller.
 * Set background image and title of the current controller.
 */
public abstract class BaseMvpController<V extends MvpView, P extends MvpPresenter<V>>
        extends RefWatchingMvpController<V, P> {
    protected BaseMvpController() {
        super();
    }

    protected BaseMvpController(Bundle argsBundle) {
        super(argsBundle);
    }

    /**
     * Returns null when detached; the activity must implement ActionBarProvider.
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

    /**
     * Runs on every attach, so coming back to this controller restores its own title and
     * background after another screen changed them.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        setTitle();
        setBackground();
        super.onAttach(view);
    }

    /**
     * Only ancestors of type BaseMvpController are asked for a title. Other controller types in
     * between are skipped, but the climb continues past them.
     */
    protected void setTitle() {
        Controller parentController = getParentController();
        while (parentController != null) {
            if (parentController instanceof BaseMvpController) {
                String parentControllerTitle = ((BaseMvpController) parentController).getTitle();
                if (parentControllerTitle != null) {
                    return;
                }
            }
            parentController = parentController.getParentController();
        }

        // A non-null title here requires the host activity to implement TitleChanger.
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

    protected String getTitle() {
        return null;
    }

    @DrawableRes
    protected int getBackgroundResId() {
        return R.drawable.bg;
    }
}
