/*
 * Reads an IntState's current value as an int, an Integer or an Object.
 */
package unnamed;

import androidx.compose.runtime.IntState;

public abstract class IntStateUtils {
    public static int unboxedValue(IntState intState) {
        // Boxes through boxedValue, then auto-unboxes on return.
        return boxedValue(intState);
    }

    public static Integer boxedValue(IntState intState) {
        return intState.getIntValue();
    }

    public static Object stateValue(IntState intState) {
        return intState.getValue();
    }
}
