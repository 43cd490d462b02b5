/*
 * Holds a single static method, resetAlpha, whose body is empty.
 */
package unnamed;

public abstract class PlaceholderAlpha {
    public static void resetAlpha() {
    }
}
