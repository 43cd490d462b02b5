package unnamed;

import androidx.compose.runtime.FloatState;

public abstract class FloatStateHelper {
    public static float getFloat(FloatState state) {
        return state.getFloatValue();
    }

    public static Float getBoxedFloat(FloatState state) {
        return Float.valueOf(state.getFloatValue());
    }

    public static Object getBoxedValue(FloatState state) {
        // Returns whatever getValue gives, without the explicit boxing used in getBoxedFloat.
        return state.getValue();
    }
}
