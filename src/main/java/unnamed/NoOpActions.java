/*
 * run takes no arguments, touches no state and does nothing when called.
 */
package unnamed;

public abstract class NoOpActions {
    public static void run() {
    }
}
