/*
 * Tests whether an object is null.
 */
package unnamed;

import androidx.core.util.Predicate;

/**
 * Predicate that holds only for null.
 */
public final class IsNullPredicate implements Predicate {

    @Override
    public Predicate and(Predicate other) {
        // and, negate and or forward to PredicateCombinators, passing this predicate as the left
        // side.
        return PredicateCombinators.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateCombinators.or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        // The result comes from PredicateCombinators.isNull.
        return PredicateCombinators.isNull(obj);
    }
}
