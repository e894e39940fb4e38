/*
 * Contract that separates where use case work runs, through execute, from how success or failure
 * reaches the UseCaseCallback.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.base;

public interface UseCaseScheduler {
    void execute(Runnable runnable);

    <V extends UseCase.ResponseValue> void notifyResponse(final V response,
            final UseCase.UseCaseCallback<V> useCaseCallback);

    <V extends UseCase.ResponseValue> void onError(UseCase.UseCaseCallback<V> useCaseCallback);
}
