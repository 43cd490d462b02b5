/*
 * Gives a static, empty body for each Player.Listener callback. Every method takes the listener,
 * named apply, and the event's values, then returns at once without reading any of them. Calling
 * any method here therefore changes nothing in the player or the listener. Because nothing is
 * dereferenced, null arguments do not fail.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public abstract class PlayerListenerDispatch {

    /**
     * The repeat mode value is ignored, like every argument in this class.
     */
    public static void onRepeatModeChanged(Player.Listener apply, int repeatMode) {
    }

    public static void onSeekBackIncrementChanged(Player.Listener apply, long seekBackIncrementMs) {
    }

    public static void onSeekForwardIncrementChanged(Player.Listener apply, long seekForwardIncrementMs) {
    }

    public static void onShuffleModeEnabledChanged(Player.Listener apply, boolean shuffleModeEnabled) {
    }

    public static void onSkipSilenceEnabledChanged(Player.Listener apply, boolean skipSilenceEnabled) {
    }

    /**
     * width comes before height; both are ints, so swapped arguments compile, and with this empty
     * body the swap has no visible effect.
     */
    public static void onSurfaceSizeChanged(Player.Listener apply, int width, int height) {
    }

    public static void onTimelineChanged(Player.Listener apply, Timeline timeline, int timelineChangeReason) {
    }

    public static void onTrackSelectionParametersChanged(Player.Listener apply, TrackSelectionParameters parameters) {
    }

    public static void onTracksChanged(Player.Listener apply, Tracks tracks) {
    }

    public static void onVideoSizeChanged(Player.Listener apply, VideoSize videoSize) {
    }

    public static void onVolumeChanged(Player.Listener apply, float volume) {
    }

    public static void onAudioAttributesChanged(Player.Listener apply, AudioAttributes audioAttributes) {
    }

    public static void onPlaybackSuppressionReasonChanged(Player.Listener apply, int playbackSuppressionReason) {
    }

    public static void onAvailableCommandsChanged(Player.Listener apply, Player.Commands commands) {
    }

    /**
     * The CueGroup form is onCues, and the List form has its own name, onCueListChanged, so the
     * two do not overload each other.
     */
    public static void onCues(Player.Listener apply, CueGroup cueGroup) {
    }

    public static void onCueListChanged(Player.Listener apply, List cues) {
    }

    public static void onDeviceInfoChanged(Player.Listener apply, DeviceInfo deviceInfo) {
    }

    public static void onDeviceVolumeChanged(Player.Listener apply, int volume, boolean muted) {
    }

    public static void onEvents(Player.Listener apply, Player player, Player.Events events) {
    }

    /**
     * onIsLoadingChanged and onLoadingChanged have the same parameter list and both do nothing, so
     * routing an event to either gives the same result.
     */
    public static void onIsLoadingChanged(Player.Listener apply, boolean isLoading) {
    }

    public static void onIsPlayingChanged(Player.Listener apply, boolean isPlaying) {
    }

    public static void onLoadingChanged(Player.Listener apply, boolean isLoading) {
    }

    public static void onMaxSeekToPreviousPositionChanged(Player.Listener apply, long maxSeekToPreviousPositionMs) {
    }

    public static void onMediaItemTransition(Player.Listener apply, MediaItem mediaItem, int reason) {
    }

    public static void onMediaMetadataChanged(Player.Listener apply, MediaMetadata mediaMetadata) {
    }

    public static void onMetadata(Player.Listener apply, Metadata metadata) {
    }

    public static void onPlayWhenReadyChanged(Player.Listener apply, boolean playWhenReady, int reason) {
    }

    public static void onPlaybackParametersChanged(Player.Listener apply, PlaybackParameters playbackParameters) {
    }

    public static void onPlaybackStateChanged(Player.Listener apply, int playbackState) {
    }

    public static void onShuffleModeChanged(Player.Listener apply, int shuffleModeEnabled) {
    }

    /**
     * onPlayerError and onPlayerErrorChanged both take a PlaybackException and are equally empty.
     */
    public static void onPlayerError(Player.Listener apply, PlaybackException error) {
    }

    public static void onPlayerErrorChanged(Player.Listener apply, PlaybackException error) {
    }

    /**
     * Carries playWhenReady and playbackState together, while onPlayWhenReadyChanged and
     * onPlaybackStateChanged carry them separately.
     */
    public static void onPlayerStateChanged(Player.Listener apply, boolean playWhenReady, int playbackState) {
    }

    public static void onPlaylistMetadataChanged(Player.Listener apply, MediaMetadata mediaMetadata) {
    }

    public static void onRenderedFirstFrame(Player.Listener apply, int renderedFirstFrame) {
    }

    /**
     * oldPosition comes before newPosition, and both are Player.PositionInfo, so their order at a
     * call site is not checked by the types.
     */
    public static void onPositionDiscontinuity(Player.Listener apply, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    /**
     * The only method here that takes just the listener and no event value.
     */
    public static void onPlayerReleased(Player.Listener apply) {
    }
}
