package unnamed;

/**
 * Marks the extra constructor that fills default arguments; it is only ever passed as null.
 */
public final class DefaultArgsMarker {
   private DefaultArgsMarker() {
   }
}
