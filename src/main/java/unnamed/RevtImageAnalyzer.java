/*
 * CameraX image analyzer whose analyze hands each frame to RevtBaseViewOperation.discardImage.
 * Target resolution, coordinate system and transform updates are delegated to AnalyzerDefaults
 * with this analyzer.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.jalmera.core.view.operation.RevtBaseViewOperation;

public final class RevtImageAnalyzer implements ImageAnalysis.Analyzer {
    @Override
    public final void analyze(ImageProxy imageProxy) {
        // Every incoming ImageProxy goes to this one call, and nothing else here reads the frame.
        RevtBaseViewOperation.discardImage(imageProxy);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return AnalyzerDefaults.getDefaultTargetResolution(this);
    }

    @Override
    public int getTargetCoordinateSystem() {
        return AnalyzerDefaults.getTargetCoordinateSystem(this);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        AnalyzerDefaults.updateTransform(this, matrix);
    }
}
