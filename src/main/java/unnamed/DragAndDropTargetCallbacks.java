/*
 * Supplies empty static bodies for each DragAndDropTarget callback, from start, enter, move and
 * exit through end and drop. Each takes the target and the event and ignores both.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropTarget;

// No-op default bodies for DragAndDropTarget callbacks
public abstract class DragAndDropTargetCallbacks {
    /**
     * Neither argument is read, so any target or event, even null, is accepted with no effect.
     */
    public static void onDragStarted(DragAndDropTarget target, DragAndDropEvent event) {
    }

    public static void onDragEntered(DragAndDropTarget target, DragAndDropEvent event) {
    }

    public static void onDragMoved(DragAndDropTarget target, DragAndDropEvent event) {
    }

    public static void onDragExited(DragAndDropTarget target, DragAndDropEvent event) {
    }

    public static void onDragEnded(DragAndDropTarget target, DragAndDropEvent event) {
    }

    public static void onDragDrop(DragAndDropTarget target, DragAndDropEvent event) {
    }
}
