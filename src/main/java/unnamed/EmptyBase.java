/*
 * Abstract class with no members and nothing for subclasses to inherit.
 */
package unnamed;

public abstract class EmptyBase {
}
