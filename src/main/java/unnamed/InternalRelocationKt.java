/*
 * Declares an empty abstract class that can't be instantiated and holds no state.
 */
package unnamed;

public abstract class InternalRelocationKt {
}
