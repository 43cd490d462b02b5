/*
 * Gives fixed answers for any CompositionGroup's key, data and size: 0, null and 0. Child lookup
 * is passed to CompositionGroupFinder. Each *Value method calls the matching plain getter, so
 * changing a getter also changes its *Value twin.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionGroup;

public abstract class CompositionGroupHelpers {
    public static int getGroupKey(CompositionGroup compositionGroup) {
        return 0;
    }
    public static Object getGroupData(CompositionGroup compositionGroup) {
        return null;
    }
    public static int getGroupSize(CompositionGroup compositionGroup) {
        return 0;
    }
    /**
     * Returns whatever CompositionGroupFinder.findChildGroup gives for this group and the identity
     * object.
     */
    public static CompositionGroup findChildGroup(CompositionGroup compositionGroup, Object obj) {
        return CompositionGroupFinder.findChildGroup(compositionGroup, obj);
    }
    public static int getGroupKeyValue(CompositionGroup compositionGroup) {
        return getGroupKey(compositionGroup);
    }
    public static Object getGroupDataValue(CompositionGroup compositionGroup) {
        return getGroupData(compositionGroup);
    }
    public static int getGroupSizeValue(CompositionGroup compositionGroup) {
        return getGroupSize(compositionGroup);
    }
}
