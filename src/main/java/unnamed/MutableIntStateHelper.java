/*
 * Reads and writes a MutableIntState either as a primitive int or as a boxed value. setInt and
 * setIntRaw both write through setIntValue.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public abstract class MutableIntStateHelper {
    public static int getInt(MutableIntState state) {
        return state.getIntValue();
    }

    public static void setInt(MutableIntState state, int i) {
        state.setIntValue(i);
    }

    public static Integer getBoxedInt(MutableIntState state) {
        return Integer.valueOf(state.getIntValue());
    }

    public static Object getBoxedValue(MutableIntState state) {
        return state.getValue();
    }

    public static void setIntRaw(MutableIntState state, int i) {
        state.setIntValue(i);
    }

    /**
     * intValue narrows the value, so a Double 2.9 stores 2. A value that is not a Number throws
     * ClassCastException.
     */
    public static void setBoxedValue(MutableIntState state, Object value) {
        state.setValue(((Number) value).intValue());
    }
}
