/*
 * Stand-in for wandersnail commons' PosterDispatcher (library not served here): runs a task on the
 * thread a ThreadMode names: the main thread, the executor, or at once.
 */
package cn.wandersnail.commons.poster;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public class PosterDispatcher {

    private final ExecutorService executorService;
    private final ThreadMode defaultMode;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PosterDispatcher(ExecutorService executorService, ThreadMode defaultMode) {
        this.executorService = executorService;
        this.defaultMode = defaultMode;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    /** Runs the task as mode says; null mode means the default one. */
    public void post(ThreadMode mode, Runnable task) {
        ThreadMode m = mode == null || mode == ThreadMode.POSTING && defaultMode != null ? defaultMode : mode;
        if (m == ThreadMode.MAIN) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                mainHandler.post(task);
            }
        } else if (m == ThreadMode.BACKGROUND) {
            executorService.execute(task);
        } else {
            task.run();
        }
    }
}
