/*
 * Gives empty bodies for the two ExoPlayer audio-offload callbacks, so calling either with any
 * listener or flag does nothing.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public abstract class AudioOffloadListeners {
    public static void onSleepingForOffloadChanged(ExoPlayer.AudioOffloadListener listener, boolean sleepingForOffload) {
    }

    public static void onOffloadedPlaybackChanged(ExoPlayer.AudioOffloadListener listener, boolean offloadedPlayback) {
    }
}
