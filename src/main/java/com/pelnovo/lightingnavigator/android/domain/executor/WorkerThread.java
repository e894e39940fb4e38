package com.pelnovo.lightingnavigator.android.domain.executor;

import java.util.concurrent.ArrayBlockingQueue;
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
        // Two core threads. Extra threads, up to four, start only once two tasks are queued, and
        // they end after 30 idle seconds. With four running and two queued, the next task is
        // rejected.
        mThreadPoolExecutor = new ThreadPoolExecutor(POOL_SIZE,
                MAX_POOL_SIZE,
                TIMEOUT,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(POOL_SIZE));
    }
    @Override
    public void execute(Runnable runnable) {
        // submit wraps the task in a Future that is dropped, so an exception thrown by the task is
        // captured there and never surfaces.
        mThreadPoolExecutor.submit(runnable);
    }
}
