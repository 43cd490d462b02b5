package unnamed;

import android.graphics.Matrix;

import androidx.camera.core.ImageInfo;

/**
 * Returns a fresh identity Matrix for any ImageInfo, without reading its argument.
 */
public abstract class ImageInfoMatrix {
   public static Matrix getSensorToBufferTransformMatrix(ImageInfo imageInfo) {
      return new Matrix();
   }
}
