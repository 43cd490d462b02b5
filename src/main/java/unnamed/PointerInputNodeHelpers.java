/*
 * Both reset and cancel call the node's onCancelPointerInput, so they behave the same. The two
 * query methods answer false for any node.
 */
package unnamed;

import androidx.compose.ui.node.PointerInputModifierNode;

public abstract class PointerInputNodeHelpers {

    public static void resetPointerInput(PointerInputModifierNode node) {
        node.onCancelPointerInput();
    }

    public static void cancelPointerInput(PointerInputModifierNode node) {
        node.onCancelPointerInput();
    }

    public static boolean isSharingPointerInput(PointerInputModifierNode node) {
        return false;
    }

    public static boolean isCancellationPending(PointerInputModifierNode node) {
        return false;
    }
}
