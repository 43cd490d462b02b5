/*
 * Reads a DoubleState either boxed or as a primitive; getDoubleValue goes through
 * getDoubleValueBoxed and then unboxes the same value.
 */
package unnamed;

import androidx.compose.runtime.DoubleState;

public abstract class DoubleStateHelper {
    public static Double getDoubleValueBoxed(DoubleState doubleState) {
        return doubleState.getDoubleValue();
    }

    public static Object getValueBoxed(DoubleState doubleState) {
        return doubleState.getValue();
    }

    public static double getDoubleValue(DoubleState doubleState) {
        return getDoubleValueBoxed(doubleState).doubleValue();
    }
}
