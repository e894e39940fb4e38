/*
 * Contract that separates where use case work runs from how its success response or bare error
 * reaches the callback.
 */
package com.galtevik.lightsensor.domain.interactor.base;

public interface UseCaseScheduler {
    void execute(Runnable runnable);
    <V extends UseCase.ResponseValue> void notifyResponse(final V response, final UseCase.UseCaseCallback<V> useCaseCallback);
    <V extends UseCase.ResponseValue> void onError(final UseCase.UseCaseCallback<V> useCaseCallback);
}
