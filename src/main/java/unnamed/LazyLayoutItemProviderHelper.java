/*
 * Answers item-provider lookups without consulting the provider. Any index has a null content
 * type, and any key maps to index -1. Default keys come from
 * Lazy_androidKt.getDefaultLazyLayoutKey for the given index.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;

public abstract class LazyLayoutItemProviderHelper {
    public static Object getContentType(LazyLayoutItemProvider provider, int i) {
        return null;
    }

    public static int getIndex(LazyLayoutItemProvider provider, Object key) {
        return -1;
    }

    public static Object getDefaultKey(LazyLayoutItemProvider provider, int i) {
        return Lazy_androidKt.getDefaultLazyLayoutKey(i);
    }
}
