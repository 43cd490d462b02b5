/*
 * Loading the class reads ComposeUiNode.Companion; reset does nothing.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public abstract class ComposeUiNodeHelper {

    static {
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    }

    public static void reset() {
    }
}
