/*
 * Gives LCE view-state controllers the same attach-time behaviour: the title and background come
 * from overridable getters and are pushed to the host activity before the superclass attach. The
 * title walk only looks at ancestors that are themselves BaseLceViewStateController. A titled
 * parent of another base type therefore does not stop this controller from setting its own title.
 * The activity is cast to ActionBarProvider, TitleChanger and BackgroundChanger.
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
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

/**
 * Common base Controller.
 * Set background image and title of the current controller.
 */

abstract public class BaseLceViewStateController<
        CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends RefWatchingLceViewStateController<CV, M, V, P> {
    protected BaseLceViewStateController() {
        super();
    }

    protected BaseLceViewStateController(Bundle argsBundle) {
        super(argsBundle);
    }

    /**
     * Returns null while detached from an activity; the cast requires the activity to implement
     * ActionBarProvider.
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
     * Example: a child whose parent is a BaseLceViewStateController returning "A" stops here, and
     * "A" stays as the title. If the parent returns null, the walk continues to the grandparent
     * and beyond.
     */
    private void setTitle() {
        Controller parentController = getParentController();
        while (parentController != null) {
            if (parentController instanceof BaseLceViewStateController) {
                String parentControllerTitle =
                        ((BaseLceViewStateController) parentController).getTitle();
                if (parentControllerTitle != null) {
                    return;
                }
            }
            parentController = parentController.getParentController();
        }

        String title = getTitle();
        if (title != null) {
            ((TitleChanger) getActivity()).changeTitle(title);
        }
    }

    /**
     * Skipped when the controller has no activity, so a detached controller changes nothing.
     */
    private void setBackground() {
        BackgroundChanger backgroundChanger = ((BackgroundChanger) getActivity());
        if (backgroundChanger != null) {
            backgroundChanger.setBackground(getBackgroundResId());
        }
    }

    protected String getTitle() {
        return null;
    }

    /**
     * Subclasses override this to show a different drawable while attached; it is re-applied on
     * every attach.
     */
    @DrawableRes
    protected int getBackgroundResId() {
        return R.drawable.bg;
    }
}
