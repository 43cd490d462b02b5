/*
 * onCues ignores both the output and the cue list it receives.
 */
package unnamed;

import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

public abstract class TextOutputHelper {
    public static void onCues(TextOutput output, List list) {
    }
}
