/*
 * Answers DrawContext queries with fixed values that never depend on the passed context: a new
 * EmptyCanvas per call, the default density, no graphics layer and left-to-right direction. The
 * setters leave the context untouched, so a value set through them is not what the matching getter
 * later returns.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawContextKt;
import androidx.compose.ui.graphics.drawscope.EmptyCanvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class DrawContextHelper {
    public static Canvas getCanvas(DrawContext context) {
        return new EmptyCanvas();
    }

    public static Density getDensity(DrawContext context) {
        return DrawContextKt.getDefaultDensity();
    }

    /**
     * Callers always receive null here, so they must handle the absence of a layer.
     */
    public static GraphicsLayer getGraphicsLayer(DrawContext context) {
        return null;
    }

    public static LayoutDirection getLayoutDirection(DrawContext context) {
        return LayoutDirection.Ltr;
    }

    public static void setCanvas(DrawContext context, Canvas canvas) {
    }

    public static void setDensity(DrawContext context, Density density) {
    }

    public static void setGraphicsLayer(DrawContext context, GraphicsLayer graphicsLayer) {
    }

    public static void setLayoutDirection(DrawContext context, LayoutDirection layoutDirection) {
    }
}
