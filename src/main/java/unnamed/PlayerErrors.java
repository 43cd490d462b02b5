/*
 * Returns the player's current PlaybackException, or null when getPlayerError reports none.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

public abstract class PlayerErrors {
    public static PlaybackException getPlayerError(ExoPlayer player) {
        return player.getPlayerError();
    }
}
