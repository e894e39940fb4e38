/*
 * Hands each use case to one shared scheduler. execute first installs a wrapping callback on the
 * use case, then submits a task that runs it with the given values. When executeUseCase reports
 * success or error, the wrapper forwards the call to the scheduler's notifyResponse or onError,
 * which delivers it to the caller's callback.
 */
package com.pelnovo.lightingnavigator.android.domain.interactor.base;

import com.pelnovo.lightingnavigator.android.domain.interactor.UseCaseThreadPoolScheduler;

/**
 * Runs use cases on the worker pool. The caller's callback is wrapped so that success and error
 * reach it through the scheduler, on the main thread.
 */
public enum UseCaseHandler {
    INSTANCE;

    /**
     * INSTANCE is the only value, so every execute call goes through this one scheduler.
     */
    private final UseCaseScheduler mUseCaseScheduler = new UseCaseThreadPoolScheduler();

    public <T extends UseCase.RequestValues, R extends UseCase.ResponseValue> void execute(
            final UseCase<T, R> useCase, final T values, UseCase.UseCaseCallback<R> callback) {
        // The callback is set before the task is submitted because executeUseCase reports through
        // getUseCaseCallback(), which must already hold the wrapper when the work starts.
        useCase.setUseCaseCallback(new UiCallbackWrapper<>(callback, mUseCaseScheduler));
        mUseCaseScheduler.execute(() -> useCase.run(values));
    }

    private static final class UiCallbackWrapper<V extends UseCase.ResponseValue>
            implements UseCase.UseCaseCallback<V> {
        private final UseCase.UseCaseCallback<V> mCallback;
        private final UseCaseScheduler mUseCaseScheduler;

        UiCallbackWrapper(UseCase.UseCaseCallback<V> callback, UseCaseScheduler useCaseScheduler) {
            mCallback = callback;
            mUseCaseScheduler = useCaseScheduler;
        }

        @Override
        public void onSuccess(V response) {
            mUseCaseScheduler.notifyResponse(response, mCallback);
        }

        @Override
        public void onError() {
            mUseCaseScheduler.onError(mCallback);
        }
    }
}
