/*
 * getKey returns null for every item info, without reading it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;

public abstract class LazyListItemInfoHelper {
    public static Object getKey(LazyListItemInfo info) {
        return null;
    }
}
