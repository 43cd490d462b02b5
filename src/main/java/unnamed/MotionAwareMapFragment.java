package unnamed;

/**
 * A map fragment whose touch handling can be switched off, so a surrounding scroll view gets the
 * gestures instead of the map.
 */
public interface MotionAwareMapFragment {

    /** Whether the fragment is attached to its activity. */
    boolean isFragmentAdded();

    /** True lets the map react to touches, false hands them on. */
    void setMapMotionActive(boolean motionActive);
}
