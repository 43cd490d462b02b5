/*
 * All three methods have empty bodies and never call the PlatformTextInputService. No input
 * session starts or stops, and the focused rect is not reported. The Function1 callback passed to
 * startInput is never invoked.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public abstract class TextInputServiceHelper {
    public static void notifyFocusedRect(PlatformTextInputService service, Rect rect) {
    }

    public static void startInput(PlatformTextInputService service, TextFieldValue textFieldValue, OffsetMapping offsetMapping, TextLayoutResult textLayoutResult, Function1 function1, Rect rect, Rect rect2) {
    }

    public static void stopInput(PlatformTextInputService service) {
    }
}
