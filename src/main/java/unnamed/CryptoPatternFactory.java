/*
 * Builds a MediaCodec.CryptoInfo.Pattern from the number of encrypted blocks and the number of
 * skipped blocks, in that argument order.
 */
package unnamed;

import android.media.MediaCodec;

public abstract class CryptoPatternFactory {

    public static MediaCodec.CryptoInfo.Pattern createPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }
}
