package unnamed;

import androidx.compose.runtime.tooling.CompositionGroup;

/**
 * Searches a composition group's subtree for a group by its identity.
 */
public abstract class CompositionGroupFinder {
    /**
     * Depth first over the child groups; the first group whose identity equals the one given, or
     * null when none does. The group itself is not compared.
     */
    public static CompositionGroup findChildGroup(CompositionGroup compositionGroup, Object identityToFind) {
        for (CompositionGroup child : compositionGroup.getCompositionGroups()) {
            if (identityToFind.equals(child.getIdentity())) {
                return child;
            }
            CompositionGroup found = findChildGroup(child, identityToFind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
