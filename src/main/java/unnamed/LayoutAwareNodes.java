package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;

/**
 * No-op default bodies for LayoutAwareModifierNode callbacks.
 */
public abstract class LayoutAwareNodes {

    // Receives the packed size; does nothing by default
    public static void onMeasuredSize(LayoutAwareModifierNode node, long size) {
    }

    // Receives the layout coordinates; does nothing by default
    public static void onLayoutCoordinatesChanged(LayoutAwareModifierNode node,
            LayoutCoordinates coordinates) {
    }
}
