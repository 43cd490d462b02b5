/*
 * reset has an empty body, so calling it has no effect.
 */
package unnamed;

public abstract class PlaceholderHelperOak {

    public static void reset() {
    }
}
