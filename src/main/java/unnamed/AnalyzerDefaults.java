package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;

/**
 * The ImageAnalysis.Analyzer members the analyzers do not set themselves: no preferred resolution,
 * frames in the original coordinate system, and no transform kept.
 */
public abstract class AnalyzerDefaults {
    public static Size getDefaultTargetResolution(ImageAnalysis.Analyzer analyzer) {
        return null;
    }

    public static int getTargetCoordinateSystem(ImageAnalysis.Analyzer analyzer) {
        return ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL;
    }

    public static void updateTransform(ImageAnalysis.Analyzer analyzer, Matrix matrix) {
    }
}
