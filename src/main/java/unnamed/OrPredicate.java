package unnamed;

import androidx.core.util.Predicate;

/**
 * Predicate that holds for an object when either stored predicate holds.
 */
public final class OrPredicate implements Predicate {

    public final Predicate first;
    public final Predicate second;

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

    public OrPredicate(Predicate predicate, Predicate other) {
        this.first = predicate;
        this.second = other;
    }

    /**
     * Short-circuits, so second is never tested when first returns true.
     */
    @Override
    public final boolean test(Object obj) {
        return PredicateCombinators.testOr(this.first, this.second, obj);
    }
}
