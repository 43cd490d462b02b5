/*
 * Builds and reads renderer capability bit sets as plain ints. The combine methods OR their inputs
 * together, and the getters AND the value with a fixed mask to pull out one bit group. The
 * listener and change callbacks do nothing.
 */
package unnamed;

import androidx.media3.exoplayer.RendererCapabilities;

public abstract class RendererCapabilitiesHelper {
    public static void onCapabilitiesChanged(RendererCapabilities rendererCapabilities) {
    }

    public static void setListener(RendererCapabilities rendererCapabilities, RendererCapabilities.Listener listener) {
    }

    public static int getFormatSupportMask(int i) {
        // Works out to i | 128; for example, 4 becomes 132.
        return getTunnelingSupportMask(i, 0, 0, 0);
    }

    public static int getAdaptiveSupportMask(int i, int i2, int i3) {
        return combineSupportFlags(i, i2, i3, 0, 128, 0);
    }

    public static int getTunnelingSupportMask(int i, int i2, int i3, int i4) {
        return combineSupportFlags(i, i2, i3, 0, 128, i4);
    }

    public static int getHardwareAccelerationMask(int i, int i2, int i3, int i4, int i5) {
        return combineSupportFlags(i, i2, i3, i4, i5, 0);
    }

    public static int combineSupportFlags(int i, int i2, int i3, int i4, int i5, int i6) {
        return i | i2 | i3 | i4 | i5 | i6;
    }

    public static int getDecoderSupportMask(int i) {
        // 24 keeps bits 3 and 4; the masks below keep bits 9 to 11 (3584), bits 7 and 8 (384), bit
        // 6 (64) and bit 5 (32).
        return i & 24;
    }

    public static int getHardwareSupportMask(int i) {
        return i & 3584;
    }

    public static int getSoftwareSupportMask(int i) {
        return i & 384;
    }

    public static int getFormatSupportLevel(int i) {
        return i & 7;
    }

    public static int getAudioOffloadMask(int i) {
        return i & 64;
    }

    public static int getVideoOffloadMask(int i) {
        return i & 32;
    }

    public static boolean isSupportedWithLevel(int i, boolean z) {
        int formatSupportLevel = getFormatSupportLevel(i);
        // Level 4 always passes, while level 3 passes only when z is true. For example, 0b10011
        // has level 3 and gives true only with z.
        return formatSupportLevel == 4 || (z && formatSupportLevel == 3);
    }
}
