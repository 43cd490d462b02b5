package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;

import kotlin.jvm.functions.Function1;

/**
 * Applies the default start and end indexes of forEach.
 */
public abstract class IntervalListForEachDefaults {
    // Each set bit in mask selects the default value for the matching argument.
    public static void forEachWithDefaults(IntervalList list, int startIndex, int endIndex, Function1 forEach, int mask, Object thisObj) {
        // A non-null thisObj means a super call, which this path rejects.
        if (thisObj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forEach");
        }
        // Bit 1 sets start to 0 and bit 2 sets end to size minus 1. For example, mask 3 on a list
        // of size 5 visits indexes 0 to 4.
        list.forEach((mask & 1) != 0 ? 0 : startIndex, (mask & 2) != 0 ? list.getSize() - 1 : endIndex, forEach);
    }
}
