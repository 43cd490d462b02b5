/*
 * Creates a new MediaRecorder for the given Context on every call.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

public abstract class MediaRecorderFactory {

    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
