/*
 * Uses Conductor's compat wrapper to run the arc-fade-move transition on API 21 and above, and a
 * plain FadeChangeHandler on older versions.
 */
package com.pelnovo.lightingnavigator.android.navigation.changehandler;

import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bluelinelabs.conductor.changehandler.TransitionChangeHandlerCompat;

public class ArcFadeMoveChangeHandlerCompat extends TransitionChangeHandlerCompat {
    public ArcFadeMoveChangeHandlerCompat() {
        super(new ArcFadeMoveChangeHandler(), new FadeChangeHandler());
    }
}
