/*
 * Holds a single static method, resetChi, whose body is empty.
 */
package unnamed;

public abstract class PlaceholderChi {
    public static void resetChi() {
    }
}
