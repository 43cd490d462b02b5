/*
 * Its static initialize method has an empty body, so calling it does nothing beyond loading the
 * class.
 */
package unnamed;

public abstract class NoOpInitializerA {

    public static void initialize() {
    }
}
