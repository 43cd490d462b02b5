/*
 * Resolves any Uri to itself: the resolver is ignored and the input is returned unchanged.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.ResolvingDataSource;

public abstract class ResolverDefaults {
    public static Uri passThroughResolve(ResolvingDataSource.Resolver resolver, Uri dataSpec) {
        return dataSpec;
    }
}
