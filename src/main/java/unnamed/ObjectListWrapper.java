package unnamed;

import java.util.List;

/**
 * Passes a one-element array to ArrayListFactory.listOf and returns its list.
 */
public abstract class ObjectListWrapper {
   public static List wrapAsList(Object element) {
      return ArrayListFactory.listOf(new Object[]{element});
   }
}
