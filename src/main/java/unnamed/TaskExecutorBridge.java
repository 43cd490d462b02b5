/*
 * Both methods use the TaskExecutor's serial executor: one submits a Runnable to it directly, and
 * the other wraps it as a coroutine dispatcher through ExecutorsKt.from, so coroutines on that
 * dispatcher run on the same serial executor.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public abstract class TaskExecutorBridge {

    public static void executeSerial(TaskExecutor receiver, Runnable runnable) {
        Executor executor = receiver.getSerialTaskExecutor();
        executor.execute(runnable);
    }

    public static CoroutineDispatcher asSerialDispatcher(TaskExecutor receiver) {
        Executor executor = receiver.getSerialTaskExecutor();
        return ExecutorsKt.from(executor);
    }
}
