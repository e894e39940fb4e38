/*
 * Cross-fades controller views while shrinking the outgoing one to 80% on both axes. Push and pop
 * use the same animation.
 */
package com.galtevik.lightsensor.navigation.changehandler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

public class ScaleFadeChangeHandler extends AnimatorChangeHandler {

    public ScaleFadeChangeHandler() {
        // -1 selects AnimatorChangeHandler's default duration; true removes the from view once a
        // push completes.
        super(-1, true);
    }

    @NonNull
    @Override
    protected Animator getAnimator(@NonNull ViewGroup container, @Nullable View from, @Nullable View to, boolean isPush, boolean toAddedToContainer) {
        AnimatorSet animatorSet = new AnimatorSet();

        if (to != null) {
            // A view already present fades from its current alpha, so it never snaps back to
            // transparent.
            float startAlpha = toAddedToContainer ? 0f : to.getAlpha();
            animatorSet.play(ObjectAnimator.ofFloat(to, View.ALPHA, startAlpha, 1f));
        }

        // The outgoing view fades out while shrinking.
        if (from != null) {
            animatorSet.play(ObjectAnimator.ofFloat(from, View.ALPHA, 0f));
            animatorSet.play(ObjectAnimator.ofFloat(from, View.SCALE_X, .8f));
            animatorSet.play(ObjectAnimator.ofFloat(from, View.SCALE_Y, .8f));
        }

        return animatorSet;
    }

    @Override
    protected void resetFromView(@NonNull View from) {

    }

}
