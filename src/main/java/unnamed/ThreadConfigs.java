/*
 * Reads the background Executor option from a CameraX ThreadConfig. The first form requires the
 * option to be set, and the second returns defaultValue when it is absent.
 */
package unnamed;

import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

public abstract class ThreadConfigs {
    public static Executor getBackgroundExecutor(ThreadConfig config) {
        return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }

    public static Executor getBackgroundExecutorOrDefault(ThreadConfig config, Executor defaultValue) {
        return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, defaultValue);
    }
}
