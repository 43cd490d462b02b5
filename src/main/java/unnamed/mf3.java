package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * List helper: j gives a read-only list of the given elements in their order.
 */
public final class mf3 {
   private mf3() {
   }

   @SafeVarargs
   public static <T> List<T> j(T... elements) {
      return Collections.unmodifiableList(Arrays.asList(elements));
   }
}
