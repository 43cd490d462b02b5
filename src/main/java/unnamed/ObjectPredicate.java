/*
 * Predicate whose test passes its argument, of any type and without a cast, to
 * IntentSanitizer.Builder.o and returns that boolean; and, negate and or delegate to
 * PredicateCombinators with this as the left-hand predicate.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.o(obj);
    }
}
