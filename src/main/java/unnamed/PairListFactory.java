/*
 * Puts two objects into a list, in argument order, using ArrayListFactory.listOf.
 */
package unnamed;

import java.util.List;

public abstract class PairListFactory {

    public static List createList(Object first, Object second) {
        return ArrayListFactory.listOf(new Object[]{first, second});
    }
}
