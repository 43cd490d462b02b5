/*
 * Holds a static hook, onCleanup, whose body is empty.
 */
package unnamed;

public abstract class CleanupCallbacks {
    public static void onCleanup() {
    }
}
