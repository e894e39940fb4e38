/*
 * Hands the controller to the application's reference watcher once it has both left the screen and
 * been destroyed. The two events can come in either order. onChangeEnded records whether the last
 * change was an exit and watches at once if destruction already happened. onDestroy watches only
 * if an exit was recorded first.
 */
package com.pelnovo.lightingnavigator.android.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pelnovo.lightingnavigator.android.LightSensorApplication;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;

/**
 * Common base Controller.
 * Watch reference with RefWatcher.
 */

abstract public class RefWatchingController extends ButterKnifeController {
    /**
     * True after a change that removed this controller; reset to false by any later entering
     * change.
     */
    private boolean hasExited = false;
    protected RefWatchingController() {
        super();
    }

    protected RefWatchingController(Bundle argsBundle) {
        super(argsBundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasExited) {
            LightSensorApplication.refWatcher.watch(this);
        }
    }

    @Override
    protected void onChangeEnded(
            @NonNull ControllerChangeHandler changeHandler,
            @NonNull ControllerChangeType changeType) {
        super.onChangeEnded(changeHandler, changeType);
        hasExited = !changeType.isEnter;
        if (isDestroyed()) {
            LightSensorApplication.refWatcher.watch(this);
        }
    }
}
