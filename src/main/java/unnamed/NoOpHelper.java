package unnamed;

/**
 * Provides a static method that does nothing and returns at once.
 */
public abstract class NoOpHelper {
   public static void noOp() {
   }
}
