/*
 * Runs use case work on the shared WorkerThread pool and passes each result or error back through
 * MainThread.post instead of calling the callback directly on the worker thread. The response
 * object goes to onSuccess unchanged, while onError receives no details of the failure.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor;

import com.pelnovo.lightingnavigator.android.domain.executor.MainThread;
import com.pelnovo.lightingnavigator.android.domain.executor.WorkerThread;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCase;
import com.pelnovo.lightingnavigator.android.domain.interactor.base.UseCaseScheduler;

public class UseCaseThreadPoolScheduler implements UseCaseScheduler {

    @Override
    public void execute(Runnable runnable) {
        WorkerThread.INSTANCE.execute(runnable);
    }

    @Override
    public <V extends UseCase.ResponseValue> void notifyResponse(final V response,
            final UseCase.UseCaseCallback<V> useCaseCallback) {
        MainThread.INSTANCE.post(() -> useCaseCallback.onSuccess(response));
    }

    @Override
    public <V extends UseCase.ResponseValue> void onError(
            final UseCase.UseCaseCallback<V> useCaseCallback) {
        MainThread.INSTANCE.post(() -> useCaseCallback.onError());
    }
}
