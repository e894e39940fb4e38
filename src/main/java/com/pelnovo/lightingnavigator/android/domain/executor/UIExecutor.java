/*
 * Abstraction for running a Runnable at once, or after a delay given in milliseconds.
 */
package com.pelnovo.lightingnavigator.android.domain.executor;

public interface UIExecutor {
    void post(final Runnable runnable);
    void postDelayed(final Runnable runnable, int milliseconds);
}
