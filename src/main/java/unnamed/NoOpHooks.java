/*
 * perform has an empty body, so calling it has no effect.
 */
package unnamed;

public abstract class NoOpHooks {
    public static void perform() {
    }
}
