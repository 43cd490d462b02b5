/*
 * Returns a new AudioFocusRequest.Builder for the given focus gain; callers set the rest.
 */
package unnamed;

import android.media.AudioFocusRequest;

public abstract class AudioFocusBuilders {
    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
