/*
 * Returns a new, empty EditorBoundsInfo.Builder on every call.
 */
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class EditorBoundsInfoBuilderFactory {
   public static EditorBoundsInfo.Builder newBuilder() {
      return new EditorBoundsInfo.Builder();
   }
}
