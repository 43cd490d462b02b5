/*
 * Holds one static method with an empty body; calling it has no effect.
 */
package unnamed;

public abstract class NoOpHelperTwo {
    // Intentionally empty
    public static void onNoOpAlt() {}
}
