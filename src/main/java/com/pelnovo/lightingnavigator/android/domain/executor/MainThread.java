package com.pelnovo.lightingnavigator.android.domain.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs runnables on the Android main looper, where views may be touched.
 */
public enum MainThread implements UIExecutor {
    INSTANCE;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    @Override
    public void postDelayed(Runnable runnable, int milliseconds) {
        mHandler.postDelayed(runnable, milliseconds);
    }
}
