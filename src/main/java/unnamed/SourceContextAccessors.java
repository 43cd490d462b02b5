/*
 * Reports inline source as disabled for every SourceContext, without reading its argument.
 */
package unnamed;

import androidx.compose.ui.tooling.data.SourceContext;

public abstract class SourceContextAccessors {
    public static boolean isInlineSourceEnabled(SourceContext context) {
        return false;
    }
}
