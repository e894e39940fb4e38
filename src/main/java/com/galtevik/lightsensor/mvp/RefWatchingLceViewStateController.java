/*
 * Adds reference watching to the ButterKnife LCE view-state controller base. A controller is
 * passed to the application's refWatcher when it is both destroyed and has completed an exit
 * change, whichever of these comes last. The hasExited flag, updated after every finished change,
 * ties the two callbacks together.
 */
package com.galtevik.lightsensor.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.galtevik.lightsensor.LightSensorApplication;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

public abstract class RefWatchingLceViewStateController<CV extends View, M, V extends MvpLceView<M>,
    P extends MvpPresenter<V>>
    extends ButterKnifeLceViewStateController<CV, M, V, P> {

    /**
     * Set from the latest completed change, so an enter after an earlier exit resets it to false.
     */
    private boolean hasExited;

    protected RefWatchingLceViewStateController() {}

    protected RefWatchingLceViewStateController(Bundle args) {
        super(args);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Watches only if an exit change has already finished, because an exit still in progress
        // is handled in onChangeEnded instead.
        if (hasExited) LightSensorApplication.refWatcher.watch(this);
    }

    @Override
    protected void onChangeEnded(@NonNull ControllerChangeHandler changeHandler,
                                 @NonNull ControllerChangeType changeType) {
        super.onChangeEnded(changeHandler, changeType);
        hasExited = !changeType.isEnter;
        // When the controller was destroyed before this change ended, the watch happens here
        // because onDestroy skipped it.
        if (isDestroyed()) LightSensorApplication.refWatcher.watch(this);
    }

}
