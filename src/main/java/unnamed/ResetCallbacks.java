/*
 * Holds a static hook, onReset, whose body is empty.
 */
package unnamed;

public abstract class ResetCallbacks {
    public static void onReset() {
    }
}
