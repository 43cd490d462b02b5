package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Array-to-list conversion: a fixed-size list backed by the given array, nulls included.
 */
public final class ListConversions {
    private ListConversions() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
