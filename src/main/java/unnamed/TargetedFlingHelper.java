/*
 * Runs a targeted fling with the report callback fixed to TargetedFlingBehaviorKt.NoOnReport.
 * Callers supply only the scroll scope, the starting velocity and the continuation. fling is a
 * second entry point that forwards to the same call.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;

import kotlin.coroutines.Continuation;

public abstract class TargetedFlingHelper {

    // Performs a fling that ignores remaining-distance updates
    public static Object performFlingInScope(TargetedFlingBehavior targetedFlingBehavior,
                                       ScrollScope scrollScope, float initialVelocity,
                                       Continuation<? super Float> continuation) {
        // The Object from performFling, either the resulting Float or a coroutine suspension
        // marker, is returned unchanged.
        return targetedFlingBehavior.performFling(scrollScope, initialVelocity,
                TargetedFlingBehaviorKt.NoOnReport, continuation);
    }

    // Delegates to performFlingInScope
    public static Object fling(TargetedFlingBehavior targetedFlingBehavior,
                        ScrollScope scrollScope, float initialVelocity,
                        Continuation<? super Float> continuation) {
        // Adds nothing, so both entry points behave identically for every velocity, including
        // zero.
        return performFlingInScope(targetedFlingBehavior, scrollScope, initialVelocity, continuation);
    }
}
