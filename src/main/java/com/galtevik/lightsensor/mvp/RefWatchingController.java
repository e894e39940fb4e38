/*
 * Hands a controller to the application's refWatcher once it has both been destroyed and finished
 * an exit change, whichever of the two comes last. hasExited records whether the most recently
 * finished change was an exit. onDestroy and onChangeEnded each check the condition the other one
 * sets.
 */
package com.galtevik.lightsensor.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.galtevik.lightsensor.LightSensorApplication;

public abstract class RefWatchingController extends ButterKnifeController {

    /**
     * true when the latest completed change took this controller off screen.
     */
    private boolean hasExited;

    protected RefWatchingController() {}

    protected RefWatchingController(Bundle args) {
        super(args);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Covers the case where the exit change finished before destruction.
        if (hasExited) LightSensorApplication.refWatcher.watch(this);
    }

    @Override
    protected void onChangeEnded(@NonNull ControllerChangeHandler changeHandler,
                                 @NonNull ControllerChangeType changeType) {
        super.onChangeEnded(changeHandler, changeType);
        hasExited = !changeType.isEnter;
        // Covers the case where destruction came before this change ended.
        if (isDestroyed()) LightSensorApplication.refWatcher.watch(this);
    }

}
