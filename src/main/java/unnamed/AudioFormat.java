package unnamed;

/**
 * Abstract and declares no members, so it cannot hold state.
 */
public abstract class AudioFormat {
}
