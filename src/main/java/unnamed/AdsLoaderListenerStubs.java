/*
 * Static versions of the ads loader listener callbacks. All four take the listener plus event data
 * and do nothing, so callers can route interface methods here with no effect.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public abstract class AdsLoaderListenerStubs {
   public static void onAdClicked(AdsLoader.EventListener listener) {
   }

   public static void onAdLoadError(AdsLoader.EventListener listener, AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
   }

   public static void onAdPlaybackState(AdsLoader.EventListener listener, AdPlaybackState adPlaybackState) {
   }

   public static void onAdTapped(AdsLoader.EventListener listener) {
   }
}
