/*
 * Adds reference watching to the ButterKnife MVP controller base. The controller is passed to the
 * application's refWatcher when destruction and a completed exit change have both happened,
 * whichever of them comes last. hasExited, updated at the end of every change, links the two
 * lifecycle callbacks.
 */
package com.galtevik.lightsensor.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.galtevik.lightsensor.LightSensorApplication;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public abstract class RefWatchingMvpController<V extends MvpView, P extends MvpPresenter<V>>
    extends ButterKnifeMvpController<V, P> {

    /**
     * true when the most recent finished change was an exit, false after an enter.
     */
    private boolean hasExited;

    protected RefWatchingMvpController() {}

    protected RefWatchingMvpController(Bundle args) {
        super(args);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // An exit change that has already finished means the controller should now be unreachable,
        // so it is watched.
        if (hasExited) LightSensorApplication.refWatcher.watch(this);
    }

    @Override
    protected void onChangeEnded(@NonNull ControllerChangeHandler changeHandler,
                                 @NonNull ControllerChangeType changeType) {
        super.onChangeEnded(changeHandler, changeType);
        hasExited = !changeType.isEnter;
        // Catches the order where destruction came first and the exit change ended afterwards.
        if (isDestroyed()) LightSensorApplication.refWatcher.watch(this);
    }

}
