/*
 * Adapts a CameraX image analyzer. Each frame given to analyze goes to the static ImageAnalysis.c
 * together with the wrapped analyzer. The other three Analyzer members pass this wrapper to
 * AnalyzerDefaults.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class AnalyzerWrapper
        implements ImageAnalysis.Analyzer {
    /**
     * Set once in the constructor and passed unchanged on every analyze call.
     */
    public final ImageAnalysis.Analyzer $analyzer;

    public AnalyzerWrapper(ImageAnalysis.Analyzer analyzer) {
        this.$analyzer = analyzer;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.c(this.$analyzer, imageProxy);
    }

    @Override
    public int getTargetCoordinateSystem() {
        return AnalyzerDefaults.getTargetCoordinateSystem(this);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        AnalyzerDefaults.updateTransform(this, matrix);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return AnalyzerDefaults.getDefaultTargetResolution(this);
    }
}
