package unnamed;

import java.util.List;

public abstract class SingleItemListFactory {

    /**
     * Goes through the shared list factory, not a fixed-size singleton.
     */
    public static List singletonList(Object item) {
        return ArrayListFactory.listOf(new Object[]{item});
    }
}
