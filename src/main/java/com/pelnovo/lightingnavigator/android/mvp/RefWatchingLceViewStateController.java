/*
 * Adds leak watching to LCE view-state controllers. A controller is passed to the application's
 * reference watcher only after it has both exited through a change and been destroyed.
 * onChangeEnded stores whether the latest change was an exit and watches immediately if the
 * controller is already destroyed. onDestroy covers the other order by watching when that exit was
 * seen earlier.
 */
package com.pelnovo.lightingnavigator.android.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelnovo.lightingnavigator.android.LightSensorApplication;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

/**
 * Common base Controller.
 * Watch reference with RefWatcher.
 */

abstract public class RefWatchingLceViewStateController<
        CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends ButterKnifeLceViewStateController<CV, M, V, P> {
    /**
     * Reflects only the most recent change: an exit sets it, an enter clears it.
     */
    private boolean hasExited = false;
    protected RefWatchingLceViewStateController() {
        super();
    }

    protected RefWatchingLceViewStateController(Bundle argsBundle) {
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
        // Recorded before the destroyed check so onDestroy can act on it if destruction comes
        // later.
        hasExited = !changeType.isEnter;
        if (isDestroyed()) {
            LightSensorApplication.refWatcher.watch(this);
        }
    }
}
