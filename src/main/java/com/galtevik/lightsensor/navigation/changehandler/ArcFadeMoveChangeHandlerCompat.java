/*
 * Runs ArcFadeMoveChangeHandler where framework transitions exist, and a plain FadeChangeHandler
 * on older releases.
 */
package com.galtevik.lightsensor.navigation.changehandler;

import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bluelinelabs.conductor.changehandler.TransitionChangeHandlerCompat;

public class ArcFadeMoveChangeHandlerCompat extends TransitionChangeHandlerCompat {

    public ArcFadeMoveChangeHandlerCompat() {
        super(new ArcFadeMoveChangeHandler(), new FadeChangeHandler());
    }

}
