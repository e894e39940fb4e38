/*
 * Hands plain MVP controllers to the application's reference watcher after they have exited and
 * been destroyed. The flag set in onChangeEnded links the two callbacks. Whichever of them runs
 * second, the change end or onDestroy, triggers the watch. A controller destroyed without any exit
 * change is never watched by onDestroy.
 */
package com.pelnovo.lightingnavigator.android.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pelnovo.lightingnavigator.android.LightSensorApplication;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Common base Controller.
 * Watch reference with RefWatcher.
 */
public abstract class RefWatchingMvpController<V extends MvpView, P extends MvpPresenter<V>>
        extends ButterKnifeMvpController<V, P> {
    /**
     * Set from the latest change type: true after an exit, false after an enter.
     */
    private boolean hasExited = false;
    protected RefWatchingMvpController() {
        super();
    }

    protected RefWatchingMvpController(Bundle argsBundle) {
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
        // Covers destruction that happened before this exit change finished.
        if (isDestroyed()) {
            LightSensorApplication.refWatcher.watch(this);
        }
    }
}
