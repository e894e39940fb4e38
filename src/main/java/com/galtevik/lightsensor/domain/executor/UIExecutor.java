/*
 * Contract for posting a Runnable now, or after a delay given in milliseconds.
 */
package com.galtevik.lightsensor.domain.executor;

public interface UIExecutor {
    void post(Runnable runnable);
    void postDelayed(Runnable runnable, int delayInMillis);
}
