/*
 * Gives an empty ad overlay list for any AdViewProvider. The provider is never read, and the
 * result is Guava's immutable empty list, so callers can't add to it.
 */
package unnamed;

import androidx.media3.common.AdViewProvider;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class AdViewProviderHelper {

    public static List getAdOverlays(AdViewProvider provider) {
        return ImmutableList.of();
    }
}
