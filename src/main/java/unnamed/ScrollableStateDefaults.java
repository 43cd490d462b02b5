/*
 * Supplies default bodies for ScrollableState members. Two helpers report true and two report
 * false, and four fallbacks forward to them. scrollWithDefaults resolves a default priority before
 * calling the state's own scroll.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Default bodies for ScrollableState members.
 */
public abstract class ScrollableStateDefaults {

    // Both report true
    public static boolean supportsForwardScroll(ScrollableState state) {
        return true;
    }
    public static boolean supportsBackwardScroll(ScrollableState state) {
        return true;
    }

    // Both report false
    public static boolean blocksForwardScroll(ScrollableState state) {
        return false;
    }
    public static boolean blocksBackwardScroll(ScrollableState state) {
        return false;
    }

    // Delegate to the supports* defaults
    public static boolean canScrollForwardFallback(ScrollableState state) {
        // Always true, because it only returns supportsForwardScroll.
        return supportsForwardScroll(state);
    }
    public static boolean canScrollBackwardFallback(ScrollableState state) {
        // Always true through supportsBackwardScroll.
        return supportsBackwardScroll(state);
    }

    // Delegate to the blocks* defaults
    public static boolean canScrollForwardAlt(ScrollableState state) {
        // Always false through blocksForwardScroll, so the Alt and Fallback pairs give opposite
        // answers.
        return blocksForwardScroll(state);
    }
    public static boolean canScrollBackwardAlt(ScrollableState state) {
        // Always false through blocksBackwardScroll.
        return blocksBackwardScroll(state);
    }

    // Bit 0 of defaultsMask selects the default priority
    public static Object scrollWithDefaults(ScrollableState state, MutatePriority priority, Function2 block,
                               Continuation continuation, int defaultsMask, Object superHandler) {
        // A non-null superHandler throws UnsupportedOperationException before scroll is ever
        // reached.
        if (superHandler != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: scroll");
        } else {
            // With defaultsMask 1 or 3, bit 0 is set and MutatePriority.Default replaces the given
            // priority. With 0 or 2, the caller's priority is used as passed.
            return state.scroll((defaultsMask & 1) != 0 ? MutatePriority.Default : priority, block, continuation);
        }
    }
}
