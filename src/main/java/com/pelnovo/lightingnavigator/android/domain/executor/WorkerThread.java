package com.pelnovo.lightingnavigator.android.domain.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * An enum singleton, so one shared pool is created when the class first loads.
 */
public enum  WorkerThread implements Executor {
    INSTANCE;

    public static final int POOL_SIZE = 2;
    public static final int MAX_POOL_SIZE = 4;
    public static final int TIMEOUT = 30;
    private ThreadPoolExecutor mThreadPoolExecutor;

    WorkerThread() {
        // Two core threads run tasks while further tasks wait in an unbounded queue, so none is
        // rejected.
        mThreadPoolExecutor = new ThreadPoolExecutor(POOL_SIZE,
                MAX_POOL_SIZE,
                TIMEOUT,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }
    @Override
    public void execute(Runnable runnable) {
        // execute runs the task directly, so an exception thrown by the task reaches the worker
        // thread's uncaught exception handler.
        mThreadPoolExecutor.execute(runnable);
    }
}
