package com.galtevik.lightsensor.domain.executor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Enum singleton, so one pool is built and shared by all callers.
 */
public enum WorkerThread implements Executor {

    INSTANCE;

    public static final int POOL_SIZE = 2;
    public static final int MAX_POOL_SIZE = 4;
    public static final int TIMEOUT = 30;

    private ThreadPoolExecutor mThreadPoolExecutor;

    /**
     * Four running plus two queued means a seventh concurrent task is rejected by the default
     * policy.
     */
    WorkerThread(){
        mThreadPoolExecutor = new ThreadPoolExecutor(
                POOL_SIZE,
                MAX_POOL_SIZE,
                TIMEOUT,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(POOL_SIZE));
    }


    @Override
    public void execute(Runnable runnable) {
        // submit() keeps any thrown exception inside the returned Future.
        mThreadPoolExecutor.submit(runnable);
    }
}
