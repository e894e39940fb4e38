/*
 * Single-method abstraction for running a Runnable; WorkerThread implements it with a thread pool.
 */
package com.pelnovo.lightingnavigator.android.domain.executor;

public interface Executor {
    void execute(final Runnable runnable);
}
