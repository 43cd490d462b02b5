/*
 * Default bodies for an input transformation: applySemantics adds nothing to the semantics
 * receiver, and getKeyboardOptions returns null, so no keyboard options are supplied.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public abstract class InputTransformationDefaults {
    public static void applySemantics(InputTransformation transformation, SemanticsPropertyReceiver semantics) {
    }

    public static KeyboardOptions getKeyboardOptions(InputTransformation transformation) {
        return null;
    }
}
