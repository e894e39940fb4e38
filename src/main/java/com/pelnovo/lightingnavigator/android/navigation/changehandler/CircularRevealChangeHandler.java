package com.pelnovo.lightingnavigator.android.navigation.changehandler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

/**
 * A push grows the new view as a circle from the centre of revealFromView; a pop shrinks the old
 * view back into that point. The centre is taken in the coordinates of revealedView, the view that
 * holds the changing views. With the no-argument constructor the circle starts at the top left.
 * ViewAnimationUtils requires API 21; the compat subclass handles older platforms.
 */
@TargetApi(21)
public class CircularRevealChangeHandler extends AnimatorChangeHandler {

    private int mCx;
    private int mCy;

    public CircularRevealChangeHandler() {
    }

    public CircularRevealChangeHandler(View revealedView, View revealFromView) {
        int[] revealedLocation = new int[2];
        int[] fromLocation = new int[2];
        revealedView.getLocationInWindow(revealedLocation);
        revealFromView.getLocationInWindow(fromLocation);
        mCx = fromLocation[0] - revealedLocation[0] + revealFromView.getWidth() / 2;
        mCy = fromLocation[1] - revealedLocation[1] + revealFromView.getHeight() / 2;
    }

    @Override
    protected Animator getAnimator(final ViewGroup container, final View from, final View to, final boolean isPush, final boolean toAddedToContainer) {
        // The radius reaches the container corner farthest from the centre.
        final float radius = (float) Math.hypot(
                Math.max(mCx, container.getWidth() - mCx),
                Math.max(mCy, container.getHeight() - mCy));

        if (isPush && to != null) {
            return ViewAnimationUtils.createCircularReveal(to, mCx, mCy, 0, radius);
        } else if (!isPush && from != null) {
            return ViewAnimationUtils.createCircularReveal(from, mCx, mCy, radius, 0);
        }
        // Nothing to reveal: an empty set ends the change at once.
        return new AnimatorSet();
    }

    @Override
    protected void resetFromView(final View from) {
        // A pop removes the shrunk view and a push does not clip it, so nothing is restored.
    }
}
