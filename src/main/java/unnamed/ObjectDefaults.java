/*
 * Returns the value when it is non-null and the default otherwise. The default must then be
 * non-null, or a NullPointerException with message defaultObj is thrown.
 */
package unnamed;

import java.util.Objects;

public abstract class ObjectDefaults {

    public static Object requireNonNullOrDefault(Object value, Object defaultValue) {
        if (value != null) {
            return value;
        }
        Objects.requireNonNull(defaultValue, "defaultObj");
        return defaultValue;
    }
}
