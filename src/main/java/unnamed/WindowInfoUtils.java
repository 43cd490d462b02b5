/*
 * Reads the global keyboard modifiers from WindowInfoImpl's shared state, ignoring the windowInfo
 * argument, and returns them unboxed as an int. noOp does nothing.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerKeyboardModifiers;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;

public abstract class WindowInfoUtils {
   public static int getKeyboardModifiers(WindowInfo windowInfo) {
      return ((PointerKeyboardModifiers) WindowInfoImpl.Companion.getGlobalKeyboardModifiers$ui_release().getValue()).unbox_impl();
   }

   public static void noOp() {
   }
}
