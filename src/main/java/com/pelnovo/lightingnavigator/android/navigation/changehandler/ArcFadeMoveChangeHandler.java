/*
 * Builds a Conductor transition in three sequential steps: the old screen fades out, matching
 * views move and resize, then the new screen fades in.
 */
package com.pelnovo.lightingnavigator.android.navigation.changehandler;

import android.annotation.TargetApi;
import androidx.annotation.NonNull;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeTransform;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.changehandler.TransitionChangeHandler;

@TargetApi(21)
public class ArcFadeMoveChangeHandler extends TransitionChangeHandler {

    @NonNull
    @Override
    protected Transition getTransition(@NonNull ViewGroup container, View from, View to, boolean isPush) {
        // Sequential ordering covers only the three outer steps; the inner set runs its bounds,
        // clip and transform changes together.
        TransitionSet set = new TransitionSet()
                .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                .addTransition(new Fade(Fade.OUT))
                .addTransition(new TransitionSet()
                        .addTransition(new ChangeBounds())
                        .addTransition(new ChangeClipBounds())
                        .addTransition(new ChangeTransform()))
                .addTransition(new Fade(Fade.IN));

        // Set on the outer set, the arc motion passes to the child transitions, so moving views
        // travel along curves rather than straight lines.
        set.setPathMotion(new ArcMotion());

        return set;
    }

}
