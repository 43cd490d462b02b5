/*
 * Wraps one predicate and inverts its answer: test returns the opposite of the wrapped predicate's
 * result via PredicateCombinators.testNegated. The combining methods build new AndPredicate,
 * NotPredicate or OrPredicate objects around this one.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class NotPredicate implements Predicate {

    public final Predicate predicate;

    @Override
    public Predicate and(Predicate other) {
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

    public NotPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object obj) {
        return PredicateCombinators.testNegated(this.predicate, obj);
    }
}
