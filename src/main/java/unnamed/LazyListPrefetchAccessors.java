/*
 * Returns a null PrefetchScheduler for every strategy, so callers have to handle null.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

public abstract class LazyListPrefetchAccessors {
    public static PrefetchScheduler getPrefetchScheduler(LazyListPrefetchStrategy strategy) {
        return null;
    }
}
