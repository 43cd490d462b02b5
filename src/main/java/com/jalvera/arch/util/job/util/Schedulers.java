/*
 * Static shortcuts that fetch both executors from the shared DefaultExecutorSupplier, creating it
 * on first use.
 */
package com.jalvera.arch.util.job.util;

import java.util.concurrent.Executor;

public class Schedulers {

    public static Executor getBackgroundExecutor() {
        return DefaultExecutorSupplier.getInstance().getBackgroundExecutor();
    }

    public static Executor getMainThreadExecutor() {
        return DefaultExecutorSupplier.getInstance().getMainThreadExecutor();
    }

}
