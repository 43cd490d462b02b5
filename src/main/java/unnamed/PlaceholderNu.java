/*
 * Holds a single static method, resetSigma, whose body is empty.
 */
package unnamed;

public abstract class PlaceholderNu {
    public static void resetSigma() {
    }
}
