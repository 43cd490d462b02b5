/*
 * Reads and writes a MutableFloatState either as a primitive float or as a boxed value. setFloat
 * and setFloatRaw both write through setFloatValue.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

public abstract class MutableFloatStateHelper {
    public static float getFloat(MutableFloatState state) {
        return state.getFloatValue();
    }

    public static void setFloat(MutableFloatState state, float f) {
        state.setFloatValue(f);
    }

    public static Float getBoxedFloat(MutableFloatState state) {
        return Float.valueOf(state.getFloatValue());
    }

    public static Object getBoxedValue(MutableFloatState state) {
        return state.getValue();
    }

    public static void setFloatRaw(MutableFloatState state, float f) {
        state.setFloatValue(f);
    }

    /**
     * Accepts any Number, so an Integer 3 is stored as 3.0f. A value that is not a Number throws
     * ClassCastException.
     */
    public static void setBoxedValue(MutableFloatState state, Object value) {
        state.setValue(((Number) value).floatValue());
    }
}
