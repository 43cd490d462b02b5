/*
 * Holds a single static method, resetDelta, whose body is empty.
 */
package unnamed;

public abstract class PlaceholderDelta {
    public static void resetDelta() {
    }
}
