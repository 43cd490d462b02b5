/*
 * The first six methods each forward to one of the last six, so every result is a constant
 * whatever info is passed: the offsets and the item count are 0, the orientation is Vertical,
 * reverse layout is false, and the size is IntSize zero.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.ui.unit.IntSize;

/**
 * Default values for {@link LazyListLayoutInfo} properties, plus accessors delegating to them.
 */
public abstract class LazyListLayoutAccessors {
    /**
     * The receiver is never dereferenced along this path, so even null yields 0.
     */
    public static int getStartPadding(LazyListLayoutInfo receiver) {
        return getViewportStartOffset(receiver);
    }

    public static int getEndPadding(LazyListLayoutInfo receiver) {
        return getViewportEndOffset(receiver);
    }

    public static int getItemCount(LazyListLayoutInfo receiver) {
        return getTotalItemsCount(receiver);
    }

    public static Orientation getLayoutOrientation(LazyListLayoutInfo receiver) {
        return getOrientation(receiver);
    }

    public static boolean isLayoutReversed(LazyListLayoutInfo receiver) {
        return isReverseLayout(receiver);
    }

    public static long getLayoutSize(LazyListLayoutInfo receiver) {
        return getViewportSize(receiver);
    }

    public static int getViewportStartOffset(LazyListLayoutInfo info) {
        return 0;
    }

    public static int getViewportEndOffset(LazyListLayoutInfo info) {
        return 0;
    }

    public static int getTotalItemsCount(LazyListLayoutInfo info) {
        return 0;
    }

    public static Orientation getOrientation(LazyListLayoutInfo info) {
        return Orientation.Vertical;
    }

    public static boolean isReverseLayout(LazyListLayoutInfo info) {
        return false;
    }

    /**
     * IntSize is returned in its packed long form, here with zero width and zero height.
     */
    public static long getViewportSize(LazyListLayoutInfo info) {
        return IntSize.Companion.getZero_YbymL2g();
    }
}
