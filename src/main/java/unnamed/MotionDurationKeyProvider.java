package unnamed;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

public abstract class MotionDurationKeyProvider {
    /**
     * Ignores its argument and always returns the shared Key.
     */
    public static CoroutineContext.Key getMotionDurationKey(MotionDurationScale scale) {
        return MotionDurationScale.Key;
    }
}
