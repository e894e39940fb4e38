package com.pelnovo.lightingnavigator.android.domain.interactor.base;

/**
 * A unit of work that takes request values Q and reports a response P. Subclasses do the work in
 * executeUseCase and report through getUseCaseCallback(). UseCaseHandler sets the callback and
 * starts the work.
 */
public abstract class UseCase<Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> {

    private UseCaseCallback<P> mUseCaseCallback;

    void setUseCaseCallback(UseCaseCallback<P> useCaseCallback) {
        mUseCaseCallback = useCaseCallback;
    }

    public UseCaseCallback<P> getUseCaseCallback() {
        return mUseCaseCallback;
    }

    void run(Q requestValues) {
        executeUseCase(requestValues);
    }

    protected abstract void executeUseCase(Q requestValues);

    /**
     * Data passed to a use case.
     */
    public interface RequestValues {
    }

    /**
     * Data received from a use case.
     */
    public interface ResponseValue {
    }

    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        void onError();
    }
}
