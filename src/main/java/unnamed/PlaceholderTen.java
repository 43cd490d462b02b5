/*
 * Declares an abstract class with no members, so it can't be instantiated directly.
 */
package unnamed;

public abstract class PlaceholderTen {
}
