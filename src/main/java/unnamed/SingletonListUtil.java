package unnamed;

import java.util.List;

/**
 * Passes a one-element array to ArrayListFactory.listOf, exactly as ObjectListWrapper does.
 */
public abstract class SingletonListUtil {
   public static List singletonList(Object element) {
      return ArrayListFactory.listOf(new Object[]{element});
   }
}
