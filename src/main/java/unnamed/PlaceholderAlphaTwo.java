/*
 * Holds a single static method, resetOmega, whose body is empty.
 */
package unnamed;

public abstract class PlaceholderAlphaTwo {
    public static void resetOmega() {
    }
}
