/*
 * Chooses the animator for a controller change. On Lollipop and later it returns the parent's
 * circular reveal animator; on older releases it returns an alpha cross-fade.
 */
package com.galtevik.lightsensor.navigation.changehandler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

public class CircularRevealChangeHandlerCompat extends CircularRevealChangeHandler {

    public CircularRevealChangeHandlerCompat() {
        super();
    }

    /**
     * Both views go straight to the parent constructor; this class keeps no fields of its own.
     */
    public CircularRevealChangeHandlerCompat(@NonNull View fromView, @NonNull View anchorView) {
        super(fromView, anchorView);
    }

    @NonNull
    @Override
    protected Animator getAnimator(@NonNull ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return super.getAnimator(container, from, to, isPush, toAddedToContainer);
        } else {
            // Circular reveal is unavailable before Lollipop, so fall back to a cross-fade.
            AnimatorSet animatorSet = new AnimatorSet();

            if (to != null) {
                // A newly added view fades from 0 to 1. A view already in the container starts
                // from its current alpha, for example 0.4 to 1, so it does not flash.
                float startAlpha = toAddedToContainer ? 0f : to.getAlpha();
                animatorSet.play(ObjectAnimator.ofFloat(to, View.ALPHA, startAlpha, 1f));
            }

            if (from != null) {
                // With one value, the animator starts from the view's current alpha. The two
                // animators have no ordering in the set, so they run together.
                animatorSet.play(ObjectAnimator.ofFloat(from, View.ALPHA, 0f));
            }

            return animatorSet;
        }
    }

}
