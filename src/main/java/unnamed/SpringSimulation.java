package unnamed;

/**
 * Declares an empty abstract class that can't be instantiated and holds no state.
 */
public abstract class SpringSimulation {
}
