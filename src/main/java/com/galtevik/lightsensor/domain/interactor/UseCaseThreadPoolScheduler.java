/*
 * Sends use case work to the shared WorkerThread pool and hands every success or error callback to
 * MainThread.post instead of invoking it directly.
 */
package com.galtevik.lightsensor.domain.interactor;

import com.galtevik.lightsensor.domain.executor.MainThread;
import com.galtevik.lightsensor.domain.executor.WorkerThread;
import com.galtevik.lightsensor.domain.interactor.base.UseCase;
import com.galtevik.lightsensor.domain.interactor.base.UseCaseScheduler;

public class UseCaseThreadPoolScheduler implements UseCaseScheduler {

    @Override
    public void execute(Runnable runnable) {
        WorkerThread.INSTANCE.execute(runnable);
    }

    @Override
    public <V extends UseCase.ResponseValue> void notifyResponse(V response, UseCase.UseCaseCallback<V> callback) {
        MainThread.INSTANCE.post(() -> callback.onSuccess(response));
    }

    @Override
    public <V extends UseCase.ResponseValue> void onError(UseCase.UseCaseCallback<V> callback) {
        // The error path carries no value or exception, so callbacks learn only that the work
        // failed.
        MainThread.INSTANCE.post(callback::onError);
    }
}
