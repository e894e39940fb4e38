package com.galtevik.lightsensor.domain.executor;

import java.util.concurrent.LinkedBlockingQueue;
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
     * Core threads run tasks while further tasks wait in an unbounded queue, so none is
     * rejected.
     */
    WorkerThread(){
        mThreadPoolExecutor = new ThreadPoolExecutor(
                POOL_SIZE,
                MAX_POOL_SIZE,
                TIMEOUT,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
    }


    @Override
    public void execute(Runnable runnable) {
        // execute() passes any thrown exception to the worker thread's uncaught exception handler.
        mThreadPoolExecutor.execute(runnable);
    }
}
