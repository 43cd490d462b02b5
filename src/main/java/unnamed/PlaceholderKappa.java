/*
 * An abstract class with no members, so it holds no state.
 */
package unnamed;

public abstract class PlaceholderKappa {
}
