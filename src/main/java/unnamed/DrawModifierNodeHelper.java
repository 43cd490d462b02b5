/*
 * drawNode returns immediately without reading or drawing the given node.
 */
package unnamed;

import androidx.compose.ui.node.DrawModifierNode;

public abstract class DrawModifierNodeHelper {
    public static void drawNode(DrawModifierNode node) {
    }
}
