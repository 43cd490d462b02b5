package unnamed;

import java.util.List;

/**
 * Helpers for creating {@link java.util.List}s.
 */
public abstract class ListFactory {

    // Builds a list of the two given elements
    public static List listOfTwo(Object a, Object b) {
        // The array always has exactly two slots, and null arguments occupy them too.
        return ListConversions.asList(new Object[]{a, b});
    }

    // Builds a list of the one given element
    public static List singleItemList(Object a) {
        return ListConversions.asList(new Object[]{a});
    }
}
