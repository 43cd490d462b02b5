/*
 * Wraps ComposeAnimationClock.setStateParameters with handling for a default-argument mask and a
 * super-call marker.
 */
package unnamed;

import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock;

public abstract class ComposeAnimationClockBridge {
    /**
     * Calls setStateParameters, using null for toState when bit 2 of the default mask is set.
     */
    public static void setStateParametersOrDefault(ComposeAnimationClock clock, Object fromState, Object toState, int defaultMask, Object superCallMarker) {
        // A non-null marker is rejected before the clock is touched, so no state is set.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setStateParameters");
        } else {
            // Example: a mask of 2 or 3 has (mask & 2) != 0, so toState becomes null; a mask of 1
            // keeps the given toState.
            if ((defaultMask & 2) != 0) {
                toState = (Object)null;
            }

            clock.setStateParameters(fromState, toState);
        }
    }
}
