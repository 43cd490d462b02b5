/*
 * Gives zero dp as the spacing for any vertical arrangement; defaultSpacing forwards to
 * zeroSpacing, and neither reads its argument.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.DpKt;

public abstract class VerticalArrangementDefaults {
    public static float zeroSpacing(Arrangement.Vertical vertical) {
        return DpKt.getDp(0);
    }

    public static float defaultSpacing(Arrangement.Vertical vertical) {
        return zeroSpacing(vertical);
    }
}
