/*
 * A contract for handing out a main-thread executor and a background executor.
 */
package com.jalvera.arch.util.job.util;

import java.util.concurrent.Executor;

public interface ExecutorSupplier {
    Executor getMainThreadExecutor();

    Executor getBackgroundExecutor();
}
