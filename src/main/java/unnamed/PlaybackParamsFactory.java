/*
 * Creates a new PlaybackParams instance with default values on each call.
 */
package unnamed;

import android.media.PlaybackParams;

public abstract class PlaybackParamsFactory {
    public static PlaybackParams create() {
        return new PlaybackParams();
    }
}
