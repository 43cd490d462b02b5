/*
 * Abstract class with no members, holding no state or behavior.
 */
package unnamed;

public abstract class EmptyMarkerSand {
}
