/*
 * Returns an AudioFocusRequest.Builder seeded from an existing request, so callers can change a
 * copy.
 */
package unnamed;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequestCopyBuilders {
    public static AudioFocusRequest.Builder newBuilderFrom(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }
}
