/*
 * Contract for running a Runnable; WorkerThread implements it with a thread pool.
 */
package com.galtevik.lightsensor.domain.executor;

public interface Executor {
    void execute(Runnable runnable);
}
