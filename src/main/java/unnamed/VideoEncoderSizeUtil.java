package unnamed;

import androidx.camera.video.internal.encoder.VideoEncoderInfo;

public abstract class VideoEncoderSizeUtil {
   /**
    * Accepts a size the encoder supports as given or, when it allows swapping, with the sides
    * swapped; for example, 1080x1920 can pass as 1920x1080.
    */
   public static boolean isSizeSupportedEitherOrientation(VideoEncoderInfo info, int width, int height) {
      return info.isSizeSupported(width, height) || info.canSwapWidthHeight() && info.isSizeSupported(height, width);
   }
}
