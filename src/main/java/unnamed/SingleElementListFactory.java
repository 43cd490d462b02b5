package unnamed;

import java.util.List;

public abstract class SingleElementListFactory {

    /**
     * Builds a one-element list through the shared list factory.
     */
    public static List singletonList(Object element) {
        return ArrayListFactory.listOf(new Object[]{element});
    }
}
