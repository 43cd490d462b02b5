/*
 * Tests each object as a ComponentName through IntentSanitizer.Builder.j. It builds negated,
 * and-combined and or-combined predicates through PredicateCombinators.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate
        implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // Any non-null argument that is not a ComponentName makes this cast throw
        // ClassCastException.
        return IntentSanitizer.Builder.j((ComponentName) obj);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }
}
