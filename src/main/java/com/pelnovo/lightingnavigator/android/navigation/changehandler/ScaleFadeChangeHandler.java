/*
 * Animates a controller change by fading the incoming view in while the outgoing view fades out
 * and shrinks. It passes -1 for the duration and true for removing the outgoing view, so that view
 * leaves the container when the change ends.
 */
package com.pelnovo.lightingnavigator.android.navigation.changehandler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

public class ScaleFadeChangeHandler extends AnimatorChangeHandler {

    public ScaleFadeChangeHandler() {
        // Default duration, remove the from view when done
        super(-1L, true);
    }

    @Override
    protected Animator getAnimator(final ViewGroup container, final View from, final View to, final boolean isPush, final boolean toAddedToContainer) {
        final AnimatorSet animatorSet = new AnimatorSet();

        if (to != null) {
            // A newly added view fades from 0, and one already shown fades from its current alpha,
            // for example 0.5 up to 1.
            final float startAlpha = toAddedToContainer ? 0f : to.getAlpha();
            animatorSet.play(ObjectAnimator.ofFloat(to, View.ALPHA, startAlpha, 1f));
        }

        if (from != null) {
            animatorSet.play(ObjectAnimator.ofFloat(from, View.ALPHA, 0f));
            // Each animator is added by its own play call with no ordering, so the fade and the
            // shrink to 80 percent on both axes all run together.
            animatorSet.play(ObjectAnimator.ofFloat(from, View.SCALE_X, 0.8f));
            animatorSet.play(ObjectAnimator.ofFloat(from, View.SCALE_Y, 0.8f));
        }

        return animatorSet;
    }

    @Override
    protected void resetFromView(final View from) {
        // The from view's alpha and scale are left as they are
    }

}
