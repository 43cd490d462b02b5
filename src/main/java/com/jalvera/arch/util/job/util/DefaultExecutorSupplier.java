/*
 * Lazily builds one shared instance and hands out its two executors through the ExecutorSupplier
 * methods.
 */
package com.jalvera.arch.util.job.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Supplies the default background and main thread executors.
 */
public class DefaultExecutorSupplier implements ExecutorSupplier {
    public static DefaultExecutorSupplier instance;
    public Executor backgroundExecutor;
    public Executor mainThreadExecutor;

    public DefaultExecutorSupplier() {
        // At most two background tasks run at a time, and further tasks wait in the pool's queue.
        backgroundExecutor = Executors.newFixedThreadPool(2);
        mainThreadExecutor = new MainThreadExecutor();
    }

    /**
     * This method is synchronized so that concurrent first calls create only one instance, and
     * later calls return that same one.
     */
    public static synchronized ExecutorSupplier getInstance() {
        if (instance == null) {
            instance = new DefaultExecutorSupplier();
        }
        return instance;
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @Override
    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

}
