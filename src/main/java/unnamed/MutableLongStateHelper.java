/*
 * Reads and writes a MutableLongState either as a primitive long or as a boxed value. setLong and
 * setLongRaw both write through setLongValue.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;

public abstract class MutableLongStateHelper {
    public static long getLong(MutableLongState state) {
        return state.getLongValue();
    }

    public static void setLong(MutableLongState state, long j) {
        state.setLongValue(j);
    }

    public static Long getBoxedLong(MutableLongState state) {
        return Long.valueOf(state.getLongValue());
    }

    public static Object getBoxedValue(MutableLongState state) {
        return state.getValue();
    }

    public static void setLongRaw(MutableLongState state, long j) {
        state.setLongValue(j);
    }

    /**
     * longValue drops any fraction, so a Float 7.8 stores 7. A value that is not a Number throws
     * ClassCastException.
     */
    public static void setBoxedValue(MutableLongState state, Object value) {
        state.setValue(((Number) value).longValue());
    }
}
