/*
 * Keeps the parent's reveal animation on newer Android versions and replaces it with a plain
 * cross-fade below API 21. Both constructors only forward to the parent, so the views given for
 * the reveal are stored there.
 */
package com.pelnovo.lightingnavigator.android.navigation.changehandler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class CircularRevealChangeHandlerCompat extends CircularRevealChangeHandler {

    public CircularRevealChangeHandlerCompat() { }

    public CircularRevealChangeHandlerCompat(View revealedView, View revealFromView) {
        super(revealedView, revealFromView);
    }

    @Override
    protected Animator getAnimator(final ViewGroup container, final View from, final View to, final boolean isPush, final boolean toAddedToContainer) {
        // From API 21 the parent's animator is returned as is; below that, the fade built in this
        // method is used instead.
        if (Build.VERSION.SDK_INT >= 21) {
            return super.getAnimator(container, from, to, isPush, toAddedToContainer);
        } else {
            final AnimatorSet animatorSet = new AnimatorSet();

            if (to != null) {
                // A newly added view starts fully transparent; a view already in the container
                // fades from its current alpha, for example 0.4 up to 1, so it does not jump.
                final float startAlpha = toAddedToContainer ? 0f : to.getAlpha();
                animatorSet.play(ObjectAnimator.ofFloat(to, View.ALPHA, startAlpha, 1f));
            }

            if (from != null) {
                // The leaving view fades from its current alpha to 0 while the incoming fade runs
                // at the same time.
                animatorSet.play(ObjectAnimator.ofFloat(from, View.ALPHA, 0f));
            }

            return animatorSet;
        }
    }
}
