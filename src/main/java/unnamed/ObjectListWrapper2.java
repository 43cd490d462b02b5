/*
 * Wraps a single item in a one-element list using ArrayListFactory.listOf.
 */
package unnamed;

import java.util.List;

public abstract class ObjectListWrapper2 {

    public static List singletonList(Object item) {
        return ArrayListFactory.listOf(new Object[]{item});
    }
}
