/*
 * Returns zero dp as the spacing for any horizontal-or-vertical arrangement; defaultSpacing simply
 * forwards to zeroSpacing, and neither reads its argument.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.DpKt;

public abstract class HorizontalArrangementDefaults {
    public static float zeroSpacing(Arrangement.HorizontalOrVertical horizontalOrVertical) {
        return DpKt.getDp(0);
    }

    public static float defaultSpacing(Arrangement.HorizontalOrVertical horizontalOrVertical) {
        return zeroSpacing(horizontalOrVertical);
    }
}
