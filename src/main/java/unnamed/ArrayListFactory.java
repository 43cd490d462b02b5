package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds growable lists for the small list helpers.
 */
public abstract class ArrayListFactory {
    /**
     * A new ArrayList holding the elements in order; nulls are kept.
     */
    public static List listOf(Object[] elements) {
        List list = new ArrayList(elements.length);
        Collections.addAll(list, elements);
        return list;
    }
}
