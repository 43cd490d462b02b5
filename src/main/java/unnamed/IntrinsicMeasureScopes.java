/*
 * Always returns false, ignoring the scope it is given.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

public abstract class IntrinsicMeasureScopes {
    public static boolean usesIntrinsicSize(IntrinsicMeasureScope scope) {
        return false;
    }
}
