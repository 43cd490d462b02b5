/*
 * Gives each AudioSink.Listener event a static method that takes the listener and the event's
 * arguments, but no body reads them or calls the listener, so calling any of them has no effect on
 * it.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;

// Static hooks for AudioSink.Listener events; every one is a no-op.
public abstract class AudioSinkNotifier {
    public static void notifyPositionDiscontinuity(AudioSink.Listener listener) {}
    public static void notifyAudioSinkError(AudioSink.Listener listener, Exception exception) {}
    public static void notifyAudioTrackInitialized(AudioSink.Listener listener, AudioSink.AudioTrackConfig audioTrackConfig) {}
    public static void notifyAudioTrackReleased(AudioSink.Listener listener, AudioSink.AudioTrackConfig audioTrackConfig) {}
    public static void notifyAudioCapabilitiesChanged(AudioSink.Listener listener) {}
    public static void notifyAudioSinkReady(AudioSink.Listener listener) {}
    /**
     * The bufferMs value is accepted and then dropped; nothing is forwarded.
     */
    public static void notifyUnderrun(AudioSink.Listener listener, long bufferMs) {}
    public static void notifySkipSilenceEnabledChanged(AudioSink.Listener listener) {}
}
